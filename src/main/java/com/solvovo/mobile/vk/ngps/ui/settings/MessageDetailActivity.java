/*
 * Shows one user message. It reads a message id from the launching intent and posts it to the
 * message-detail endpoint. When dataHandler receives the parsed UserMessage, it fills the title,
 * time and content views. dataHandler is the only path back from that request: a failure shows a
 * toast and closes the screen. The left title-bar button simply finishes the activity.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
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
import com.solvovo.mobile.vk.ngps.model.UserMessage;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

/**
 * 消息详情
 *
 */
public class MessageDetailActivity extends NiuBaseActivity {
	@BindView(R.id.titlebar_msg_detail)
	public TitleBar titleBar;
	@BindView(R.id.tv_msg_title)
	public TextView tvTitle;
	@BindView(R.id.tv_msg_time)
	public TextView tvTime;
	@BindView(R.id.tv_msg_content)
	public TextView tvContent;

	private UserMessage uBean;
	private String id;
	private FragmentActivity aty;

	@Override
	public void init(Bundle savedInstanceState) {
		// The layout must be set before ButterKnife.bind, because binding looks up every annotated
		// view in the window and fails on a missing one.
		setContentView(R.layout.activity_message_detail);
		ButterKnife.bind(this);

		// This is null if the caller put no "id" extra, and it is sent in the request as it
		// stands.
		this.id = getIntent().getStringExtra("id");
		aty = this;

		// Runs after binding because initWidget writes to titleBar at once.
		initWidget();
	}

	private void initWidget() {
		titleBar.setTitleText("信息详情");
		titleBar.setText(R.id.tv_left, "消息");
		titleBar.showButton(R.id.btn_left);

		getDetail();
	}

	/**
	 * 获取详情
	 */
	private void getDetail() {
		String url = SystemConfig.getApiUrl(ApiUrl.MESSAGE_DETAIL_POST);
		StringParams params = new StringParams();
		params.put("id", id);
		AnalyzeUtils.postBean(aty, url, params, dataHandler,
				UserMessage.class, true);

	}

	private Handler dataHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// A what of 1 carries the parsed UserMessage in obj, and a what of 0 carries an error
			// string. Any other code is ignored.
			switch (msg.what) {
			case 1:
				uBean = (UserMessage) msg.obj;
				tvTitle.setText(uBean.getTitle());
				String time = uBean.getAdd_time();
				// A null or empty time never reaches the date formatter, so tvTime keeps whatever
				// the layout shows.
				if (!TextUtils.isEmpty(time))
					tvTime.setText(Utils.strParseDate1(time));
				
				tvContent.setText(uBean.getApp_content());
				break;
			case 0:
				ViewInject.toast(MessageDetailActivity.this, (String) msg.obj);
				// Closing on failure means the user is not left on an empty detail page.
				finish();
				break;
			default:
				break;
			}
		};
	};

	/**
	 * 按钮事件监听
	 *
	 * @param v
	 */
	@OnClick({ R.id.btn_left })
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			// 返回
			finish();
			break;
		}
	}

}
