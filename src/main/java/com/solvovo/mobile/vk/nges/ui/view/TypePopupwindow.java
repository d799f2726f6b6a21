/*
 * Shows a drop-down grid of game types, three per row, as radio buttons with one selected at a
 * time. The constructor restyles the caller's text view and icon, builds a focusable window and
 * makes the shadow area close it. addItem supplies the list and a fresh adapter. The selected
 * index lives in the adapter, and getSelectTypeId and getSelectType read the item at that index
 * from the shared list.
 */
package com.solvovo.mobile.vk.nges.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.nges.model.GameTypes;
import com.solvovo.mobile.vk.nges.util.GridDividerItemDecoration;

import java.util.ArrayList;

public class TypePopupwindow {
	private Context context;
	private WindowManager wm;
	private PopupWindow popupWindow;
	private TextView textView;
	private RecyclerView recyclerView;
	private TypeAdapter tAdapter;
	private View view, shadow;
	private ImageView img;
	/**
	 * Starts as an empty list and is replaced by whatever list addItem receives, including null.
	 */
	private ArrayList<GameTypes> data;
	Drawable rightDrawable;
	private int height;

	public TypePopupwindow(Context mContext, TextView mTextView, ImageView mImg) {
		this.context = mContext;
		this.textView = mTextView;
		this.img = mImg;

		view = LayoutInflater.from(context).inflate(
				R.layout.gametype_popupwindow, null);

		recyclerView = (RecyclerView) view.findViewById(R.id.rv_game_type);
		shadow = view.findViewById(R.id.view_shadow_type);
		data = new ArrayList<GameTypes>();
		// The caller's views are restyled as soon as the popup is constructed, before it is shown.
		textView.setTextColor(ApplicationHelper.getInstance().getResources()
				.getColor(R.color.green_txt));
		img.setBackgroundResource(R.mipmap.btn_pull);
		popupWindow = new PopupWindow(view,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A zero colour gives a transparent PaintDrawable as the window background.
		popupWindow.setBackgroundDrawable(new PaintDrawable(0));
		popupWindow.getContentView().measure(0, 0);
		shadow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void showPopupwindow(View parent) {
		popupWindow.showAsDropDown(parent, 0, 0);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
	}

	public String getSelectTypeId() {
		// Only addItem can make the list non-empty, and it also creates tAdapter, so tAdapter is
		// set here; a null or empty list returns an empty string.
		if (data != null && data.size() > 0) {
			return data.get(tAdapter.getmSelectedItem()).getId();
		} else {
			return "";
		}
	}

	public String getSelectType() {
		if (data != null && data.size() > 0) {
			return data.get(tAdapter.getmSelectedItem()).getName();
		} else {
			return "";
		}
	}

	public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
		popupWindow.setOnDismissListener(onDismissListener);
	}

	public void dismiss() {
		popupWindow.dismiss();
	}

	/**
	 * The list is kept by reference. Each call builds a new adapter, with selection back at item
	 * 0; the divider decoration is added on the first call only.
	 */
	public void addItem(ArrayList<GameTypes> List) {
		ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
		// This must be read before tAdapter is replaced below, or it would never be true.
		boolean firstCall = tAdapter == null;
		data = List;
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		recyclerView.setLayoutParams(lp);

		tAdapter = new TypeAdapter();
		recyclerView
				.setLayoutManager(new GridLayoutManager(context, 3));
		// Decorations accumulate on a RecyclerView, so adding one per call would stack the divider
		// spacing.
		if (firstCall) {
			recyclerView.addItemDecoration(new GridDividerItemDecoration(18,
					Color.WHITE));
		}
		recyclerView.setAdapter(tAdapter);
		tAdapter.notifyDataSetChanged();
	}

		class TypeAdapter extends
				RecyclerView.Adapter<TypeAdapter.TViewHolder> {

			private int mSelectedItem = 0;

			public int getmSelectedItem() {
				return mSelectedItem;
			}

			public void setmSelectedItem(int mSelectedItem) {
				this.mSelectedItem = mSelectedItem;
			}

			@Override
			public TViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

				return new TViewHolder(LayoutInflater.from(context).inflate(R.layout.item_type, null));
			}

			@Override
			public void onBindViewHolder(TViewHolder holder,
					final int position) {
				holder.rb.setText(data.get(position).getName());
				// Only the row at mSelectedItem is checked; every other bound row is unchecked,
				// which clears any check left on a reused row.
				holder.rb.setChecked(position == mSelectedItem);
				setmSelectedItem(mSelectedItem);
			}

			@Override
			public int getItemCount() {
				return data != null ? data.size() : 0;
			}

			class TViewHolder extends RecyclerView.ViewHolder implements
					View.OnClickListener {
				public RadioButton rb;

				public TViewHolder(View itemView) {
					super(itemView);
					rb = (RadioButton) itemView.findViewById(R.id.rb_item);
					rb.setOnClickListener(this);
				}

				@Override
				public void onClick(View v) {
					// getAdapterPosition gives the clicked row at click time, and rebinding every
					// row moves the check mark from the old row to the new one.
					mSelectedItem = getAdapterPosition();
					notifyItemRangeChanged(0, data.size());
				}
			}
		}
	}
