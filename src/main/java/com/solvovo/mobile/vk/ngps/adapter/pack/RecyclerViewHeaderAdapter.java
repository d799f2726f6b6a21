/*
 * Binds Inventory entries to pack item rows in the same way as a plain list adapter, and can add
 * an optional header view before the rows and a footer view after them. When a header is set,
 * adapter positions and list indexes differ by one: getItemCount adds a slot for each extra view,
 * getItemViewType marks the first and last slots, and onBindViewHolder shifts the position back
 * before reading the list. Header and footer holders are recognised by view identity and are never
 * bound to data.
 */
package com.solvovo.mobile.vk.ngps.adapter.pack;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnCheckboxChangeListner;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.pack.Inventory;
import com.solvovo.mobile.yplaf.ui.widget.image.SWImageView;

import java.util.ArrayList;

public class RecyclerViewHeaderAdapter extends
		RecyclerView.Adapter<RecyclerViewHeaderAdapter.ViewHolder> {

	private ArrayList<Inventory> datas;
	private OnItemClickLitener mOnItemClickLitener;
	private OnCheckboxChangeListner onCheckboxChangeListner;
	private View mHeaderView;
	private View mFooterView;
	public static final int TYPE_HEADER = 0;
	public static final int TYPE_NORMAL = 2;

	public static final int TYPE_FOOTER = 1;

	public View getHeaderView() {
		return mHeaderView;
	}

	public void setHeaderView(View headerView) {
		mHeaderView = headerView;
		notifyItemInserted(0);
	}

	public View getFooterView() {
		return mFooterView;
	}

	public void setFooterView(View footerView) {
		mFooterView = footerView;
		// getItemCount is read after the field is set, so this notifies the new last slot: with 3
		// items and no header, the count becomes 4 and position 3 is reported inserted.
		notifyItemInserted(getItemCount() - 1);
	}

	public RecyclerViewHeaderAdapter(ArrayList<Inventory> packDetailBeans) {
		datas = packDetailBeans;
	}

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

	public void setCheckedChangeListener(
			OnCheckboxChangeListner mCheckboxLitener) {
		this.onCheckboxChangeListner = mCheckboxLitener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewHolder holder = null;
		// A header or footer type falls back to an inflated item row when the matching view is not
		// set.
		if (mHeaderView != null && viewType == TYPE_HEADER) {
			holder = new ViewHolder(mHeaderView);
		} else if (mFooterView != null && viewType == TYPE_FOOTER) {
			holder = new ViewHolder(mFooterView);
		} else {
			View layout = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.fragment_pack_game_item, parent, false);
			holder = new ViewHolder(layout);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		// Header and footer holders have no row fields, so they must return here, before any field
		// is used.
		if (holder.itemView == mHeaderView || holder.itemView == mFooterView) {
			return;
		}
		// Converts an adapter position to a list index: with a header set, adapter position 1
		// reads datas index 0.
		if (mHeaderView != null) {
			position -= 1;
		}
		final Inventory inventory = datas.get(position);
		if (holder instanceof ViewHolder && inventory != null) {
			if (inventory.isIs_selector()) {
				holder.mCheckBox.setChecked(true);
			} else {
				holder.mCheckBox.setChecked(false);
			}
			ImageLoader.getInstance().displayImage(inventory.getIcon_url(),
					holder.imageView,
					ApplicationHelper.getInstance().options);

			// An empty or null tmoney shows "--"; otherwise the raw string is shown without a
			// currency prefix.
			if (TextUtils.isEmpty(inventory.getTmoney())) {
				holder.mTmoney.setText("--");
			} else {
				holder.mTmoney.setText(inventory.getTmoney());
			}
			holder.tvName.setText(inventory.getMarket_name());

			// 如果设置了回调，则设置点击事件
			if (mOnItemClickLitener != null) {
				holder.rightBnt.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						// getAdapterPosition counts the header slot, so it is one more than the
						// list index when a header is set.
						mOnItemClickLitener.onItemClick(holder.itemView,
								holder.getAdapterPosition());
					}
				});
			}
			if (onCheckboxChangeListner != null) {
				holder.rl_chckbox_out.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The CheckBox is toggled before the callback so the callback sees the new
						// state; updating the Inventory flag is left to the callback.
						holder.mCheckBox.performClick();
						onCheckboxChangeListner.onCheckboxClick(
								holder.itemView, holder.getAdapterPosition(),
								inventory, holder.mCheckBox);
					}
				});
			}
			// Unlike the click callbacks, the tag stores the list index after the header shift.
			holder.item.setTag(position);
		}
	}

	@Override
	public int getItemCount() {
		// Counts the list items plus one for each header or footer that is set: 3 items with both
		// views give 5.
		return (mHeaderView == null && mFooterView == null) ? datas.size()
				: (mHeaderView == null && mFooterView != null) ? datas.size() + 1
						: (mHeaderView != null && mFooterView == null) ? datas
								.size() + 1 : datas.size() + 2;
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		public View item;
		public TextView tvName, mTmoney;
		public CheckBox mCheckBox;
		public SWImageView imageView;
		public RelativeLayout rl_chckbox_out;
		public LinearLayout rightBnt;

		public ViewHolder(View view) {
			super(view);
			// The enclosing adapter's views decide this: header and footer holders return early,
			// so all their row fields stay null.
			if (itemView == mHeaderView) {
				return;
			}
			if (itemView == mFooterView) {
				return;
			}

			item = view;
			tvName = (TextView) view.findViewById(R.id.ng_discount);
			mCheckBox = (CheckBox) view.findViewById(R.id.checkbox_pack_list);
			imageView = (SWImageView) view.findViewById(R.id.iv_image);
			mTmoney = (TextView) view.findViewById(R.id.tv_tmoney);
			rightBnt = (LinearLayout) view.findViewById(R.id.rl_riht_bnt);
			rl_chckbox_out = (RelativeLayout) view
					.findViewById(R.id.rl_chckbox_out);
		}
	}

	public void addItem(Inventory s, int position) {
		datas.add(position, s);
		// 使用动画展示插入过程
		notifyItemInserted(position);
	}

	@Override
	public int getItemViewType(int position) {
		// With neither view set, every slot is an item; otherwise slot 0 is TYPE_HEADER and the
		// last slot is TYPE_FOOTER, even when only one of the two views is set.
		if (mHeaderView == null && mFooterView == null) {
			return TYPE_NORMAL;
		}
		if (position == 0) {
			// 第一个item应该加载Header
			return TYPE_HEADER;
		}
		if (position == getItemCount() - 1) {
			// 最后一个,应该加载Footer
			return TYPE_FOOTER;
		}
		return TYPE_NORMAL;
	}

	/**
	 * The same index is used for the list removal and for the notification, with no header offset
	 * applied.
	 */
	public void removeItem(int position) {
		datas.remove(position);
		// 使用动画展示移除过程
		notifyItemRemoved(position);
	}
}
