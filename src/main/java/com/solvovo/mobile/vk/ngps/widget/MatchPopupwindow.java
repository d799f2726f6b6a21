/*
 * Shows a drop-down filter panel with two single-choice grids: match types, three per row, and
 * match states, four per row. The caller fills both grids with addItem, shows the panel under an
 * anchor view, and from its confirm listener reads the picks with getSelectType and
 * getSelectState. Each grid's adapter keeps its own selected index. It starts from the index saved
 * in ApplicationHelper and mirrors it into match_select or match_status. The two getters copy
 * those values back into ApplicationHelper, so the next adapter starts at the same pick. Reset
 * puts both grids back on their first entry.
 */
package com.solvovo.mobile.vk.ngps.widget;

import android.content.Context;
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

public class MatchPopupwindow {
    private Context context;
    private PopupWindow popupWindow;
    private View view;
    private ImageView img;
    private ArrayList<GameTypes> data;
    private ArrayList<String> stateList;
    private RecyclerView mRecyclerview;
    private RecyclerView sRecyclerview;
    private TypeItemAdapter tAdapter;
    private StateItemAdapter sAdapter;
    private TextView tvEn, tvReset;
    private WindowManager wm;
    private int height;
    /**
     * Latest selected indices reported through the adapters' setters; the getters store them in
     * ApplicationHelper.
     */
    private int match_select,match_status;

    @SuppressWarnings("deprecation")
    public MatchPopupwindow(Context context, ImageView img) {
        this.context = context;
        this.img = img;
        view = LayoutInflater.from(context).inflate(R.layout.filter_type_popupwindow, null);
        mRecyclerview = (RecyclerView) view.findViewById(R.id.rv_type_choice);
        sRecyclerview = (RecyclerView) view.findViewById(R.id.rv_match_state);
        tvEn = (TextView) view.findViewById(R.id.tv_window_ensure);
        tvReset = (TextView) view.findViewById(R.id.tv_window_reset);

        data = new ArrayList<>();
        stateList = new ArrayList<>();

        // Runs before the PopupWindow exists; it touches only the passed-in image and views from
        // the inflated layout.
        initWidget();
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        // 透明背景
        popupWindow.setBackgroundDrawable(new PaintDrawable(0));
        // 测量内容视图
        popupWindow.getContentView().measure(0, 0);
    }

    private void initWidget() {
        img.setBackgroundResource(R.mipmap.btn_pull_es);
        // 重置
        tvReset.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Uses both adapters, so addItem must have run before reset is tapped. Going
                // through the setters also resets match_select and match_status to 0.
                tAdapter.setmSelectedItem(0);
                tAdapter.notifyDataSetChanged();
                sAdapter.setmSelectedItem(0);
                sAdapter.notifyDataSetChanged();
            }
        });
    }

    public void showPopupwindow(View parent) {
        // Opens below the anchor with no offset. The focus and outside-touch flags are set after
        // showing, so update() is what applies them to the visible window.
        popupWindow.showAsDropDown(parent, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    /**
     * Confirm has no behaviour of its own; whatever listener the caller passes here runs on tap.
     */
    public void setOnclickListener(View.OnClickListener listener) {
        tvEn.setOnClickListener(listener);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void addItem(ArrayList<GameTypes> items, ArrayList<String> list) {
        ViewGroup.LayoutParams params = mRecyclerview.getLayoutParams();
        // Checked before tAdapter is replaced, so it is true only on the first call. Each
        // addItemDecoration call stacks another divider on the same RecyclerView, so the dividers
        // are added just once.
        boolean firstCall = tAdapter == null;
        data = items;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mRecyclerview.setLayoutParams(params);
        // A fresh adapter on each call reads its starting selection from ApplicationHelper again,
        // so a pick the getters have not saved is dropped.
        tAdapter = new TypeItemAdapter();
        mRecyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        if (firstCall) {
            mRecyclerview.addItemDecoration(new GridDividerItemDecoration(18, 0));
        }
        mRecyclerview.setAdapter(tAdapter);
        tAdapter.notifyDataSetChanged();

        ViewGroup.LayoutParams params2 = sRecyclerview.getLayoutParams();
        stateList = list;
        params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        sRecyclerview.setLayoutParams(params2);
        sAdapter = new StateItemAdapter();
        sRecyclerview.setLayoutManager(new GridLayoutManager(context, 4));
        if (firstCall) {
            sRecyclerview.addItemDecoration(new GridDividerItemDecoration(18, 0));
        }
        sRecyclerview.setAdapter(sAdapter);
        sAdapter.notifyDataSetChanged();
    }

    public String getSelectType() {
        // Returns "" when no types are loaded. Otherwise it saves the index and the chosen type's
        // id in ApplicationHelper and returns the id; for example, index 1 of types [A, B, C]
        // returns B's id. Needs addItem to have run, since it reads tAdapter.
        if (data != null && data.size() != 0) {
            ApplicationHelper.matchSelect = match_select;
            ApplicationHelper.matchSelectId = data.get(tAdapter.getmSelectedItem()).getId();
            return ApplicationHelper.matchSelectId;
        }
        return "";
    }
    public String getSelectState() {
        // Saves the state index before mapping it: indices 0 to 3 become "0" to "3", and any other
        // value, such as 5, falls back to "0". Needs addItem to have run, since it reads sAdapter.
        ApplicationHelper.matchStatus=match_status;
        switch (sAdapter.getmSelectedItem()) {
            case 0:
                return "0";
            case 1:
                return "1";
            case 2:
                return "2";
            case 3:
                return "3";
        }
        return "0";
    }

    /**
     * RecyclerView 展示赛事类型
     */
    class TypeItemAdapter extends RecyclerView.Adapter<TypeItemAdapter.ItemViewHolder> {

        /**
         * Starts at the last saved type index, so the previous pick shows as checked when the grid
         * is rebuilt.
         */
        private int mSelectedItem=ApplicationHelper.matchSelect;

        public int getmSelectedItem() {
            return mSelectedItem;
        }

        public void setmSelectedItem(int mSelectedItem) {
            match_select = mSelectedItem;
            this.mSelectedItem = mSelectedItem;
        }

        @Override
        public TypeItemAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_type, null);
            TypeItemAdapter.ItemViewHolder holder = new TypeItemAdapter.ItemViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(final TypeItemAdapter.ItemViewHolder holder, final int position) {
            holder.rb.setText(data.get(position).getName());
            holder.rb.setChecked(position == mSelectedItem);
            // Rebinding after a click copies into match_select the index the click handler wrote
            // directly to the field; this is how a tap reaches the outer field.
            setmSelectedItem(mSelectedItem);
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            public RadioButton rb;

            public ItemViewHolder(View itemView) {
                super(itemView);
                rb = (RadioButton) itemView.findViewById(R.id.rb_item);

                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Written to the field, not through the setter; the rebind triggered below
                        // syncs match_select. Redrawing every row unchecks the radio button that
                        // was checked before.
                        mSelectedItem = getAdapterPosition();
                        // 通知adapter数据变化
                        notifyItemRangeChanged(0, data.size());
                    }
                };

                // Both the row and its radio button select the entry, so a tap anywhere on the row
                // counts.
                itemView.setOnClickListener(clickListener);
                rb.setOnClickListener(clickListener);

            }
        }
    }

    /**
     * RecyclerView展示比赛状态
     */
    class StateItemAdapter extends RecyclerView.Adapter<StateItemAdapter.ItemViewHolder> {

        /**
         * Starts at the last saved state index.
         */
        private int mSelectedItem=ApplicationHelper.matchStatus;

        public int getmSelectedItem() {
            return mSelectedItem;
        }

        public void setmSelectedItem(int mSelectedItem) {
            match_status = mSelectedItem;
            this.mSelectedItem = mSelectedItem;
        }

        @Override
        public StateItemAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_type, null);
            StateItemAdapter.ItemViewHolder holder = new StateItemAdapter.ItemViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(final StateItemAdapter.ItemViewHolder holder, final int position) {
            holder.rb.setText(stateList.get(position));
            holder.rb.setChecked(position == mSelectedItem);
            setmSelectedItem(mSelectedItem);
        }

        @Override
        public int getItemCount() {
            return stateList != null ? stateList.size() : 0;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public RadioButton rb;

            public ItemViewHolder(View itemView) {
                super(itemView);
                rb = (RadioButton) itemView.findViewById(R.id.rb_item);
                // Only the radio button listens here, unlike the type grid, where the whole row is
                // tappable.
                rb.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                mSelectedItem = getAdapterPosition();
                // 通知adapter数据变化
                notifyItemRangeChanged(0, stateList.size());
            }
        }
    }

}
