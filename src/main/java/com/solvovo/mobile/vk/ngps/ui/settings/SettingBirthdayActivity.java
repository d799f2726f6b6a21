/*
 * Lets the user pick a birthday from a date popup and submit it. init sets the layout and binds
 * views. It then runs initWidget for the title bar and initData for the token, the date bounds,
 * the format and the popup's starting date. Tapping the birthday field opens the popup with the
 * window dimmed, and confirming writes the date into tvSet as yyyy-MM-dd. The right title button
 * posts whatever tvSet shows; postHandler then toasts the failure text for what 0, or shows a
 * success message and closes for what 1.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.nges.ui.view.DatePopupwindow;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * @ClassName: SettingBirthdayActivity
 * @Description: 修改生日
 */
public class SettingBirthdayActivity extends NiuBaseActivity {
  //title
  @BindView(R.id.titlebar)
  TitleBar titleBar;
  // 容器
  @BindView(R.id.ll_set_main)
  public LinearLayout llMain;
  // 设置生日
  @BindView(R.id.tv_set_birthday)
  public TextView tvSet;
  /**
   * 选择年月日相关
   */
  private DatePopupwindow popupwindow;
  /**
   * Bounds for the popup, given as date-time strings and converted in showWindow.
   */
  private String minDay;
  private String maxDay;
  //上下文
  private FragmentActivity aty;
  /**
   * Starting date. mMonth is one-based, and initData subtracts one for Calendar.
   */
  private int mYear = 1960;
  private int mMonth = 1;
  private int mDay = 1;
  private Calendar cl;
  private SimpleDateFormat sdf;
  private String time;
  private String token;

  @Override
  public void init(Bundle savedInstanceState) {
    setContentView(R.layout.activity_set_birthday);
    ButterKnife.bind(this);
    aty = this;
    initWidget();
    initData();
  }

  /**
   * 初始化Data
   */
  private void initData() {
    token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
    minDay = "1960-01-01 19:20";
    maxDay = "2010-12-31 07:01";
    sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    cl = Calendar.getInstance();
    // Sets cl to 1960-01-01, since month index 0 is January; the popup starts from this date.
    cl.set(mYear, mMonth - 1, mDay);
  }

  /**
   * 初始化UI
   */
  private void initWidget() {
    titleBar.setText(R.id.tv_left, "取消");
    titleBar.setText(R.id.tv_title, "设置生日");
    titleBar.showButton(R.id.btn_left);
    titleBar.setText(R.id.tv_right, "完成");
  }

  @OnClick({
      R.id.btn_left, R.id.tv_left, R.id.tv_set_birthday, R.id.tv_right
  })
  public void widgetClick(View v) {
    switch (v.getId()) {
      case R.id.btn_left:
      case R.id.tv_left:
        finish();
        break;
      case R.id.tv_set_birthday:
        showWindow();
        break;
      case R.id.tv_right:
        // Posts the label text as it stands, without checking that a date was picked.
        String str = tvSet.getText().toString();
        postData(str);
        break;
    }
  }

  /**
   * 显示生日POP
   */
  private void showWindow() {
    try {
      // Each bound is converted by Utils.dateParseStr, parsed as a long and multiplied by 1000
      // before being passed. A ParseException only prints a stack trace.
      popupwindow = new DatePopupwindow(aty, cl, Long.parseLong(Utils.dateParseStr(maxDay)) * 1000,
          Long.parseLong(Utils.dateParseStr(minDay)) * 1000);
      popupwindow.showPopupwindow(titleBar);
      popupwindow.setCommit(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // 显示所选日期
          tvSet.setText(sdf.format(popupwindow.getCalender().getTime()));
          // Dismissing runs the listener set in dateShadow, which restores the window alpha.
          popupwindow.dismiss();
        }
      });
    } catch (ParseException e) {
      e.printStackTrace();
    }
    dateShadow(popupwindow);
  }

  /**
   * 弹窗显示时背景变暗，关闭后恢复
   *
   * @param popupwindow 日期弹窗
   */
  private void dateShadow(final DatePopupwindow popupwindow) {
    // Dims the window to 70% alpha; the dismiss listener resets it to full.
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.alpha = 0.7f;
    getWindow().setAttributes(lp);
    //添加pop窗口关闭事件
    popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
      }
    });
  }

  /**
   * 提交
   *
   * @param str 生日
   */
  public void postData(String str) {
    String url = SystemConfig.getApiUrl(ApiUrl.PERSON_INFO_UPDATE_TEST);
    StringParams params = new StringParams();
    params.put("date", str);
    // The result comes back through postHandler.
    AnalyzeUtils.postNoDataForm(aty, url, params, postHandler, true);
  }

  /**
   * 消息循环
   */
  private Handler postHandler = new Handler() {
    // For what 0, obj carries the error text to show. For what 1, the success string is shown and
    // the screen closes.
    public void handleMessage(android.os.Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 0:
          ViewInject.toast(aty, (String) msg.obj);
          break;
        case 1:
          ViewInject.toast(aty, getResources().getString(R.string.setting_success_txt));
          SettingBirthdayActivity.this.finish();
          break;
      }
    }
  };
}
