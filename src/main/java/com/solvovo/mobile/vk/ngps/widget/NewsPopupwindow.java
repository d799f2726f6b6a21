/*
 * Shows a full-screen notice list that slides in from the bottom. The constructor binds the given
 * Notice list to a RecyclerView once, with a vertical layout and dividers. showPopupwindow builds
 * a new PopupWindow on every call and wires the cancel icon and the shadow view to dismiss it.
 * Because the window is created only when shown, dismiss and setOnDismissListener need
 * showPopupwindow to have run first. A dismiss listener set before a later show is not carried
 * over to the new window.
 */
package com.solvovo.mobile.vk.ngps.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.swiperecyclerview.itemdecoration.SimpleDividerDecoration;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.model.Notice;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.yplaf.adapter.BaseAdp;
import com.solvovo.mobile.yplaf.adapter.BaseHolder;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.util.List;

public class NewsPopupwindow {
    private Context context;
    private PopupWindow popupWindow;
    private View view;
    private ImageView ivCancel;
    private WindowManager wm;
    private View shadow;
    private int height;
    private List<Notice> data;
    private RecyclerView mRecylerView;

    public NewsPopupwindow(Context context, List<Notice> data) {
        this.context = context;
        this.data = data;
        view = LayoutInflater.from(context).inflate(R.layout.popupwindow_news, null);
        shadow = view.findViewById(R.id.view_shadow_news);
        ivCancel = (ImageView) view.findViewById(R.id.iv_news_cancel);
        mRecylerView = (RecyclerView) view.findViewById(R.id.rc_list);

        NewsAdapter newsAdapter = new NewsAdapter(context, data, R.layout.item_mian_notice_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Added once in the constructor, so the list keeps a single divider however often the
        // window is shown.
        mRecylerView.addItemDecoration(new SimpleDividerDecoration(context, R.color.screen_bg, 2));
        mRecylerView.setLayoutManager(layoutManager);
        mRecylerView.setAdapter(newsAdapter);

    }

    public void showPopupwindow(View parent) {
        initWidget();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // A new window is built on each call; the listeners from initWidget are set again on the
        // same views, replacing the earlier ones.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.getContentView().measure(0, 0);
        // 设置popupwindow的显示和退出动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // 解决popupwindow内键盘和输入框的冲突
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focus and outside touch are set after showing, so update() is needed to apply them to
        // the visible window.
        popupWindow.setFocusable(true);
        // 点击外面使其消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    /**
     * Public and called on every show. Each call sets fresh listeners on the cancel icon and the
     * shadow view, and both close the current window.
     */
    public void initWidget() {
        ivCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        shadow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
    }

    /**
     * Binds each Notice to the title, date and detail views of item_mian_notice_layout.
     */
    public class NewsAdapter extends BaseAdp<Notice> {

        public NewsAdapter(Context context, List<Notice> lists, int layoutId) {
            super(context, lists, layoutId);
        }

        @Override
        public void onBind(final BaseHolder vh, final Notice data, int pos) {
            // A null item leaves the row's views unchanged.
            if (data != null) {
                TextView tvTitle = (TextView) vh.getView(R.id.tv_news_title);
                TextView tvTime = (TextView) vh.getView(R.id.tv_news_date);
                TextView tvDetail = (TextView) vh.getView(R.id.tv_news_details);
                // A null or empty title shows as blank.
                tvTitle.setText(StringUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
                // Strips the "&nbsp;" entity from the content. Empty or null content is shown as
                // "".
                tvDetail.setText(StringUtils.isEmpty(data.getContent_cn()) ? "" : data.getContent_cn().replace("&nbsp;",""));


                // An empty time, or one that Utils.dateFormat cannot handle, leaves the date view
                // empty.
                tvTime.setText("");
                if (!TextUtils.isEmpty(data.getTime())) {
                    try {

                        tvTime.setText(Utils.dateFormat(data.getTime()));

                    } catch (Exception e) {
                    }
                }
            }
        }
    }

}
