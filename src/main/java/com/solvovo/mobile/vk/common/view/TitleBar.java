/*
 * A RelativeLayout that, when built from XML, inflates the titlebar layout and adds it to fill
 * itself. It keeps references to the left and right texts, the back and menu images, and the
 * title. Callers set listeners, text, images, colours and visibility through public methods that
 * look up child views by resource id in that layout. Only the two-argument constructor inflates
 * the layout. With the other constructors mMainContainer stays null, so the id-based methods and
 * setTitleText need the XML path.
 */
package com.solvovo.mobile.vk.common.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;

/**
 *通用titlebar
 */
public class TitleBar extends RelativeLayout {

    private Context ctx;
    private LayoutInflater mInflater;
    private RelativeLayout mMainContainer;
    private ImageView btBack, btMenu;
    private TextView tvTitle;
    private TextView tvLeft;
    private TextView tvRight;

    public TitleBar(Context context) {
        super(context);
        ctx = context;
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;

        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMainContainer = (RelativeLayout) mInflater.inflate(
                R.layout.titlebar, null); //获取titlebar布局
        // A bar given its own background in the screen's layout shows that one, not the shared dark one.
        if (getBackground() != null) mMainContainer.setBackground(null);

        tvLeft = (TextView) mMainContainer.findViewById(R.id.tv_left);
        tvRight = (TextView) mMainContainer.findViewById(R.id.tv_right);
        btBack = (ImageView) mMainContainer.findViewById(R.id.btn_left); //默认返回按钮响应
        btMenu = (ImageView) mMainContainer.findViewById(R.id.iv_right); //默认菜单按钮
        tvRight = (TextView) mMainContainer.findViewById(R.id.tv_right);


        // Fills the parent and is applied when the inflated layout is added at the end.
        RelativeLayout.LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // These empty listeners make the back and menu images do nothing when tapped until
        // setClickListener replaces them.
        btBack.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {}
        }); //默认按钮响应
        btMenu.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {}
        });

        tvTitle = (TextView) mMainContainer.findViewById(R.id.tv_title);
        this.addView(mMainContainer, params);
    }

    /**
     * The id must name an ImageView in the titlebar layout; any other view type fails the cast.
     */
    public void setClickListener(int id, OnClickListener listener) {
        ImageView btn = (ImageView) mMainContainer.findViewById(id);
        btn.setOnClickListener(listener);
    }

    /**
     * Uses GONE, so the hidden image takes no space and the other views can shift.
     */
    public void hidenButton(int id) {
        ImageView btn = (ImageView) mMainContainer.findViewById(id);
        btn.setVisibility(View.GONE);
        if (id == R.id.btn_left)
            btBack.setVisibility(View.GONE);
    }

    public void showButton(int id) {
        ImageView btn = (ImageView) mMainContainer.findViewById(id);
        btn.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the background of any view by id, unlike the next method, which sets an ImageView's
     * image.
     */
    public void setBtBackground(int id, int resourceId) {
        mMainContainer.findViewById(id).setBackgroundResource(resourceId);
    }

    /**
     * Sets the image source, not the background, and makes the view visible.
     */
    public void setBackground(int id, int resourceId) {
        ImageView bt = (ImageView) mMainContainer.findViewById(id);
        bt.setImageResource(resourceId);
        bt.setVisibility(View.VISIBLE);
    }

    public void setTextColor(int id, int color) {
        TextView bt = (TextView) mMainContainer.findViewById(id);
        bt.setTextColor(color);

    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    /**
     * Also makes the view visible, so a hidden label appears once given text.
     */
    public void setText(int id, String text) {
        TextView bt = (TextView) mMainContainer.findViewById(id);
        bt.setText(text);
        bt.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates no layout, so the id-based methods cannot be used on an instance built this way.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ctx = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr,
                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ctx = context;
    }
}
