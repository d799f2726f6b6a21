/*
 * Feeds a ListView-style widget with recharge methods, one row each, showing a logo, a type name
 * and a check mark that follow the item's checked flag. Each row view is inflated once, its views
 * are cached in a holder stored as the view's tag, and the row is rebound on reuse. Clicks on a
 * row's content area go to the optional item click listener with the row index. After the caller
 * changes the list or the checked flags, refresh() makes the widget redraw.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.account.AccountRecharge;

import java.util.ArrayList;

public class MethodAdapter extends BaseAdapter {

    private ArrayList<AccountRecharge> data;
    private Context context;
    private int arg;

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public MethodAdapter(Context context, ArrayList<AccountRecharge> data) {

        super();
        this.data = data;
        this.context = context;

    }

    /**
     * Sends both notifications: the first tells observers that the data changed, the second that
     * the current data is no longer valid.
     */
    public void refresh() {
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows instead of failing.
        if ( data != null ) {
            return data.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public View getView(final int i, View contentView, ViewGroup parent) {
        MethodViewHolder holder = null;

        // A null convertView means a fresh row: inflate it, look up its views once and keep them
        // in the tag. Otherwise, reuse the holder from the recycled view.
        if(contentView == null){
            holder = new MethodViewHolder();

            contentView = View.inflate(context, R.layout.item_recharge_method,null);
            holder.ivIcon = (ImageView)contentView.findViewById(R.id.iv_method);
            holder.tvMethod = (TextView)contentView.findViewById(R.id.tv_method);

            holder.mCheckbox = (TextView)contentView.findViewById(R.id.cb_method);

            holder.llContent = (LinearLayout)contentView.findViewById(R.id.ll_content);

            contentView.setTag(holder);
        }else{
            holder = (MethodViewHolder)contentView.getTag();
        }

        if (mOnItemClickLitener != null) {
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(v, i);
                }
            });
        }

        ImageLoader.getInstance().displayImage(data.get(i).getLogo(),holder.ivIcon, ApplicationHelper.getInstance().picOptions);
        holder.tvMethod.setText(data.get(i).getType_name());

        // Both branches set the text color and the check background, so a recycled row never keeps
        // the state of the item it showed before.
        if(data.get(i).isChecked()){
            holder.tvMethod.setTextColor(context.getResources().getColor(R.color.item_count));
            holder.mCheckbox.setBackground(context.getResources().getDrawable(R.mipmap.ic_current));
        }else{
            holder.mCheckbox.setBackground(context.getResources().getDrawable(R.drawable.rechargetype_default_sp));
            holder.tvMethod.setTextColor(context.getResources().getColor(R.color.item_title));
        }

        return contentView;
    }

    class MethodViewHolder {
        private ImageView ivIcon;
        private TextView tvMethod;

        private TextView mCheckbox;
        private LinearLayout llContent;
    }
}
