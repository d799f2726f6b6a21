/*
 * Binds a UserMessage to a message row. The row shows the title, the content and a yyyy/MM/dd date
 * that Utils.dateFormat builds from add_time. The title colour marks whether the message has been
 * read. When an item listener has been set, tapping the row layout reports the row position with a
 * null view.
 */
package com.solvovo.mobile.vk.mian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.UserMessage;
import com.solvovo.mobile.yplaf.adapter.BaseAdp;
import com.solvovo.mobile.yplaf.adapter.BaseHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class StationMessageAdapter extends BaseAdp<UserMessage> {
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Shared by all rows and passed to Utils.dateFormat for each row's date text.
     */
    SimpleDateFormat format= new SimpleDateFormat("yyyy/MM/dd");
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public StationMessageAdapter(Context context, List<UserMessage> data, @LayoutRes int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void onBind(BaseHolder holder, UserMessage userMessage, final int position) {
        TextView tvTitle=(TextView)holder.getView(R.id.tv_message_title);
        TextView tvContent=(TextView)holder.getView(R.id.tv_message_content);
        TextView tvTime=(TextView)holder.getView(R.id.tv_message_time);
        tvTitle.setText(userMessage.getTitle());
        tvContent.setText(userMessage.getContent());
        String time = userMessage.getAdd_time();
        // An empty or null add_time clears the date text.
        if (!TextUtils.isEmpty(time)){
            tvTime.setText(Utils.dateFormat(time,format));
        }else{
            tvTime.setText("");
        }
        // An is_read value of exactly "0" gets the darker title colour, and every other value gets
        // the lighter one. A null is_read throws here, because equals is called on it.
        if (userMessage.getIs_read().equals("0")){
            tvTitle.setTextColor(Color.parseColor("#262933"));
        }else{
            tvTitle.setTextColor(Color.parseColor("#7c839f"));
        }
        // The click is attached only when a listener was set before this row was bound.
        if (mOnItemClickLitener != null) {
            holder.setOnClickListener(R.id.ll_message_layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes null for the view, so the listener identifies the message by position
                    // alone.
                    mOnItemClickLitener.onItemClick(null, position);
                }
            });
        }
    }


}
