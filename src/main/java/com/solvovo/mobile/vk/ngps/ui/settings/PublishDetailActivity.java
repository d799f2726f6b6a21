/*
 * Shows one announcement passed in the launching intent as the "message" extra. It displays the
 * title, the content and a publish time in year/month/day hour:minute form. No request is made:
 * everything comes from the NewsBean. The left title-bar button finishes the activity.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.mian.model.NewsBean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 公告详情
 */
public class PublishDetailActivity extends NiuBaseActivity {

    @BindView(R.id.titlebar_msg_detail)
    public TitleBar titleBar;
    @BindView(R.id.tv_pub_title)
    public TextView conTitle;
    @BindView(R.id.tv_pub_time)
    public TextView conTime;
    @BindView(R.id.tv_pub_content)
    public TextView conTxt;

    NewsBean message;

    /**
     * Created once in init. It formats in the device's default time zone.
     */
    SimpleDateFormat sdf;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publish_detail);
        // Binding must come after setContentView and before initWidget, which writes to the bound
        // views.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        message = (NewsBean) bundle.get("message");
        sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        initWidget();
    }

    private void initWidget() {
        Date date = new Date();
        titleBar.setTitleText("公告详情");
        titleBar.setText(R.id.tv_left, "消息");
        titleBar.showButton(R.id.btn_left);
        conTitle.setText(message.getTitle());
        try {
            // Appending "000" turns a time in seconds into milliseconds; for example, "1700"
            // becomes 1700000 ms. A null or non-numeric time throws NumberFormatException, which
            // is caught below, so the time view stays as the layout left it.
            date.setTime(Long.parseLong(message.getTime() + "000"));
            sdf.format(date);
            conTime.setText(sdf.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        conTxt.setText(message.getContent());
    }

    /**
     * 按钮事件监听
     *
     * @param v
     */
    @OnClick({R.id.btn_left})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // 返回
                finish();
                break;
        }
    }
}
