/*
 * Shows one JumpBean image per row. Each bind attaches a shared touch listener that darkens the
 * image while it is pressed and clears the tint on release or cancel. If an item listener is
 * already set, the bind also adds a click listener that reports the row position. The ImageView's
 * tag stores the last URL loaded into it, and onBind reloads only when the URL differs from that
 * tag. The Context and list passed to the constructor are also kept in this subclass's own fields.
 */
package com.solvovo.mobile.vk.mian.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.mian.model.JumpBean;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.yplaf.adapter.BaseAdp;
import com.solvovo.mobile.yplaf.adapter.BaseHolder;

import java.util.List;

public class HomeAdapter extends BaseAdp<JumpBean> {


    private Context context;
    private List<JumpBean> data;
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Pressed tint in ARGB: black at alpha 0x33 of 0xFF. Setting the transparent MASK_NOT_COLOR on
     * release makes the tint invisible again.
     */
    final int MASK_HINT_COLOR= 0x33000000;
    final int MASK_NOT_COLOR = 0X0;

    public HomeAdapter(Context context, List<JumpBean> data, @LayoutRes int layoutId) {
        super(context, data, layoutId);
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBind(final BaseHolder holder, JumpBean jumpBean, final int position) {
        if (jumpBean != null) {
            String url = jumpBean.getImg();
            final ImageView imageView = (ImageView) holder.getView(R.id.m_iv_jump);
            imageView.setOnTouchListener(onTouchListener);
            if (mOnItemClickLitener != null) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view reported is the row's m_iv_jump image, looked up again through
                        // the holder when the click happens.
                        mOnItemClickLitener.onItemClick(holder.getView(R.id.m_iv_jump), position);
                    }
                });
            }
            if (!TextUtils.isEmpty(jumpBean.getImg())) {
                // Comparing against the tag avoids a new load when a recycled view is rebound to
                // the URL it already shows. An empty URL neither loads nor clears the old image,
                // but it does replace the tag.
                if (!url.equals(imageView.getTag())) {
                    ApplicationHelper.showImage(jumpBean.getImg(), imageView, ApplicationHelper.getInstance().discover);
                }
            }
            imageView.setTag(url);
        }
    }

    public  View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch(motionEvent.getAction()){
                case MotionEvent.ACTION_DOWN:
                    ((ImageView)view).setColorFilter(MASK_HINT_COLOR, PorterDuff.Mode.SRC_ATOP);
                    break;
                case MotionEvent.ACTION_MOVE:
                    ((ImageView)view).setColorFilter(MASK_HINT_COLOR, PorterDuff.Mode.SRC_ATOP);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    ((ImageView)view).setColorFilter(MASK_NOT_COLOR, PorterDuff.Mode.SRC_ATOP);
                    break;
                case MotionEvent.ACTION_UP:
                    ((ImageView)view).setColorFilter(MASK_NOT_COLOR, PorterDuff.Mode.SRC_ATOP);
                    break;
            }
            // Not consuming the touch lets the normal click handling run, so the tint and the item
            // click work together.
            return false;
        }
    };
}
