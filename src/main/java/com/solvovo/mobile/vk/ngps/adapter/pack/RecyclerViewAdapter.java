/*
 * Binds a list of Inventory entries to pack item rows, each with a selection checkbox, an icon, a
 * name, an amount and a struck-through price. The constructor keeps the caller's ArrayList by
 * reference, so the caller, addItem and removeItem all change the same list. The two listener
 * setters only take effect for rows bound after they are called, because listeners are attached in
 * onBindViewHolder. Clicks report holder.getAdapterPosition(), the row's position at click time,
 * not the position it was bound at.
 */
package com.solvovo.mobile.vk.ngps.adapter.pack;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnCheckboxChangeListner;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.pack.Inventory;

import java.util.ArrayList;

public class RecyclerViewAdapter extends
		RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

	private ArrayList<Inventory> datas;
	private OnItemClickLitener mOnItemClickLitener;
	private OnCheckboxChangeListner onCheckboxChangeListner;

	public RecyclerViewAdapter(ArrayList<Inventory> packDetailBeans) {
		datas = packDetailBeans;
	}

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

	public void setCheckedChangeListener(OnCheckboxChangeListner mCheckboxLitener) {
		this.onCheckboxChangeListner = mCheckboxLitener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.fragment_pack_game_item, null);

		final ViewHolder vh = new ViewHolder(v);
		return vh;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {

		final Inventory inventory = datas.get(position);
		if (inventory != null) {
			// The check state is set from isIs_selector on every bind, because a recycled holder
			// still shows the check state of its last row.
			if (inventory.isIs_selector()) {
				holder.mCheckBox.setChecked(true);
			} else {
				holder.mCheckBox.setChecked(false);
			}
			ImageLoader.getInstance().displayImage(inventory.getIcon_url(),
					holder.imageView,
					ApplicationHelper.getInstance().pictureOptions);
			// An empty or null tmoney shows ￥0.00; otherwise the raw string gets a prefix with no
			// reformatting, so "12.5" shows as ￥12.5.
			if (TextUtils.isEmpty(inventory.getTmoney())) {
				holder.mTmoney.setText("￥0.00");
			} else {
				holder.mTmoney.setText("￥" + inventory.getTmoney());
			}
			if (!TextUtils.isEmpty(inventory.getMarket_name())) {
				holder.tvName.setText(inventory.getMarket_name());
			} else {
				holder.tvName.setText("");
			}
			// setFlags replaces all paint flags with strike-through plus anti-aliasing, so
			// repeating it on recycled rows changes nothing further.
			holder.priceMoney.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG
							| Paint.ANTI_ALIAS_FLAG);

			if (TextUtils.isEmpty(inventory.getPrice())) {
				holder.priceMoney.setText("￥0.00");
			} else {
				holder.priceMoney.setText("￥" + inventory.getPrice());
			}
			// The listener is attached only if one exists at bind time, and each bind replaces the
			// recycled row's earlier listener with a new one.
			if (mOnItemClickLitener != null) {
				holder.rightBnt.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						mOnItemClickLitener.onItemClick(holder.itemView,
								holder.getAdapterPosition());
					}
				});
			}
			if (onCheckboxChangeListner != null) {
				holder.rl_chckbox_out.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// performClick toggles the CheckBox first, so the callback sees the new
						// checked state; updating the Inventory's selection flag is left to the
						// callback.
						holder.mCheckBox.performClick();
						onCheckboxChangeListner.onCheckboxClick(
								holder.itemView, holder.getAdapterPosition(),
								inventory, holder.mCheckBox);
					}
				});
			}
			// The tag keeps the position from bind time, which can go stale after inserts or
			// removals until the row is bound again.
			holder.item.setTag(position);
		}
	}

	@Override
	public int getItemCount() {
		return datas.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		public View item;
		public TextView tvName,mTmoney,priceMoney;
		public CheckBox mCheckBox;
		public ImageView imageView;
		public RelativeLayout rl_chckbox_out;
		public RelativeLayout rightBnt;

		public ViewHolder(View view) {
			super(view);
			item = view;
			tvName = (TextView) view.findViewById(R.id.ng_discount);
			mCheckBox = (CheckBox) view.findViewById(R.id.checkbox_pack_list);
			imageView = (ImageView) view.findViewById(R.id.iv_image);
			mTmoney = (TextView) view.findViewById(R.id.tv_tmoney);
			rightBnt = (RelativeLayout) view.findViewById(R.id.rl_riht_bnt);
			rl_chckbox_out = (RelativeLayout) view
					.findViewById(R.id.rl_chckbox_out);
			priceMoney = (TextView) view.findViewById(R.id.tv_price_money);
		}
	}

	/**
	 * Inserts into the shared list and notifies that same position so RecyclerView animates the
	 * new row; position must be within 0..size.
	 */
	public void addItem(Inventory s, int position) {
		datas.add(position, s);
		// 使用动画展示插入过程
		notifyItemInserted(position);
	}

	/**
	 * Removes by list index (0..size-1), then notifies so the row animates out.
	 */
	public void removeItem(int position) {
		datas.remove(position);
		// 使用动画展示移除过程
		notifyItemRemoved(position);
	}
}
