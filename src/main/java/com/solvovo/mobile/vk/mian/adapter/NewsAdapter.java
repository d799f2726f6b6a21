/*
 * Binds a NewsBean to a message row: the title, a plain-text description and a yyyy/MM/dd date.
 * When a listener is set, tapping the row layout reports the row position. Time strings hold
 * seconds; appending "000" gives the millisecond value that Date expects, so "1600000000" becomes
 * 1600000000000.
 */
package com.solvovo.mobile.vk.mian.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.mian.model.NewsBean;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.yplaf.adapter.BaseAdp;
import com.solvovo.mobile.yplaf.adapter.BaseHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewsAdapter extends BaseAdp<NewsBean> {

    /**
     * One formatter and one Date per adapter, reused on every bind instead of being created for
     * each row.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
    Date date = new Date();

    private OnItemClickLitener mOnItemClickLitener;

    public NewsAdapter(Context context, List<NewsBean> data, @LayoutRes int layoutId) {
        super(context, data, layoutId);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBind(BaseHolder holder, NewsBean newsBean,final int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_message_title);
        TextView tvContent = (TextView) holder.getView(R.id.tv_message_content);
        TextView tvTime = (TextView) holder.getView(R.id.tv_message_time);
            tvTitle.setText(newsBean.getTitle());
            if (!TextUtils.isEmpty(newsBean.getDesc())){
                // The description is shown as plain text, so "&nbsp;" entities are replaced by
                // spaces.
                tvContent.setText(newsBean.getDesc().replace("&nbsp;"," "));
            } else {
                tvContent.setText("");
            }
            // This call has no try block, so a null or non-numeric time lets a
            // NumberFormatException propagate out of onBind.
            date.setTime(Long.parseLong(newsBean.getTime() + "000"));
            sdf.format(date);
            tvTime.setText(sdf.format(date));
            // The row click is wired only if a listener exists when the row is bound.
            if (mOnItemClickLitener != null) {
                holder.setOnClickListener(R.id.ll_message_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view argument is null, so listeners must rely on the position alone.
                        mOnItemClickLitener.onItemClick(null, position);
                    }
                });
            }

    }
}
