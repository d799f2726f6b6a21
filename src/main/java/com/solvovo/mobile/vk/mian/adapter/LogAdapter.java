/*
 * Shows one login record per row: the area, the IP address and the time, formatted as yyyy/MM/dd
 * HH:mm:ss. The time string is read as seconds and turned into milliseconds by appending three
 * zeros; for example, "1500000000" becomes 1500000000000. A single Date and a single formatter are
 * reused for every row.
 */
package com.solvovo.mobile.vk.mian.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.LoginInfo;
import com.solvovo.mobile.yplaf.adapter.BaseAdp;
import com.solvovo.mobile.yplaf.adapter.BaseHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LogAdapter extends BaseAdp<LoginInfo> {

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    Date date = new Date();
    private OnItemClickLitener mOnItemClickLitener;

    public LogAdapter(Context context, List<LoginInfo> data, @LayoutRes int layoutId) {
        super(context, data, layoutId);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBind(BaseHolder holder, LoginInfo newsBean,final int position) {
        TextView tvPosition = (TextView) holder.getView(R.id.tv_position);
        TextView tvIp = (TextView) holder.getView(R.id.tv_ip);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        try {
            tvPosition.setText(newsBean.getArea_info());
            tvIp.setText(newsBean.getReal_ip());
            // A null or non-numeric time makes parseLong throw. The catch then blanks only the
            // time text, while the area and IP set above remain.
            date.setTime(Long.parseLong(newsBean.getTime() + "000"));
            sdf.format(date);
            tvTime.setText(sdf.format(date));
        } catch (Exception e) {
            tvTime.setText("");
            e.printStackTrace();
        }
    }
}
