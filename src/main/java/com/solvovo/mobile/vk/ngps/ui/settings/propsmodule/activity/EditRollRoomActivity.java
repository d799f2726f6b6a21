/*
 * Lets the user change the description of an existing roll room, and its password when the room
 * has one, and then posts the change. init reads the RoomInfo extra, binds the views and fills
 * them in. onClickbnt checks the input and calls postData, and the server reply arrives in
 * mHandler. On success the activity returns RESULT_OK with the new description under DESCRIPE and
 * finishes.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.solvovo.mobile.vk.nges.model.RInfo;
import com.solvovo.mobile.vk.nges.model.RoomInfo;
import com.solvovo.mobile.vk.ngps.model.room.CreateRollBean;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

/**
 * 修改抽奖房间的信息
 */
public class EditRollRoomActivity extends NiuBaseActivity {


  @BindView(R.id.titlebar_apply)
  public TitleBar titleBar;

  @BindView(R.id.iv_right)
  public ImageView ivRight;
  @BindView(R.id.et_new_psw)
  public EditText mRollPassword;
  @BindView(R.id.et_new_descripe)
  public EditText mRollDescripe;

  @BindView(R.id.rl_psw)
  public LinearLayout mRelativePasswordLayout;

  /**
   * 房间密码
   */
  private String password;
  /**
   * 修改后的房间的描述
   */
  private String descripe;

  /**
   * 要修改的房间的对象
   */
  private RoomInfo mRoomBean;
  /**
   * Info part of mRoomBean; it supplies the room id sent to the server and the starting password
   * and description.
   */
  private RInfo roomInfo;

  @Override
  public void init(Bundle savedInstanceState) {
    setContentView(R.layout.activity_edite_roll_layout);
    Bundle b = getIntent().getExtras();
    // The extras are read before binding so that initWidget can fill the fields from roomInfo.
    if (b!=null){
      mRoomBean= (RoomInfo) b.get("RoomInfo");
      roomInfo=mRoomBean.getInfo();
      password=roomInfo.getPassword();
    }
    // Must run after setContentView so the bound views exist.
    ButterKnife.bind(this);
    initWidget();
  }

  private void initWidget() {
    // Only a PassAvalible value of 1 shows the password row; any other value hides it and leaves
    // the field empty.
    if (mRoomBean.getPassAvalible()==1){
      mRelativePasswordLayout.setVisibility(View.VISIBLE);
      mRollPassword.setText(roomInfo.getPassword());
    }else {
      mRelativePasswordLayout.setVisibility(View.GONE);
    }
    titleBar.showButton(R.id.btn_left);
    titleBar.setTitleText(getString(R.string.revise_roll));
    String des = roomInfo.getDesc();
    if (!TextUtils.isEmpty(des)) {
      mRollDescripe.setText(des);
      // Places the cursor after the existing text.
      mRollDescripe.setSelection(des.length());
    }
  }

  @OnClick({R.id.btn_left, R.id.bnt_edit_roll})
  public void onClickbnt(View view) {
    switch (view.getId()) {
      case R.id.bnt_edit_roll://确认更改按钮事件处理
        descripe = mRollDescripe.getText().toString();
        // An empty description blocks the request; a description of only spaces is not trimmed
        // here and goes through.
        if (TextUtils.isEmpty(descripe)) {
          ViewInject.toast(this, getString(R.string.input_roll_describe));
          return;
        }
        String editePsw = mRollPassword.getText().toString().trim();
        // A blank password box keeps the password loaded from the room instead of clearing it, so
        // the password cannot be removed from this screen.
        if (!TextUtils.isEmpty(editePsw)){
          this.password=editePsw;
        }
        Utils.closeKeyboard(this);
        postData(descripe,password);
        break;
      case R.id.btn_left:
        finish();
        break;
    }
  }

  private void postData(String desc, String psw) {
    String url = SystemConfig.getApiUrl(ApiUrl.ROLL_ROOM_EDIT_POST);
    StringParams params=new StringParams();
    params.put("room_id",roomInfo.getId());
    params.put("desc",desc);
    params.put("password",psw);
    // The reply is delivered to mHandler, where msg.what picks the branch.
    AnalyzeUtils.postGetListData(this,url,params,mHandler, CreateRollBean.class,true);
  }

  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        // Case 0 carries a String in obj, which is shown only when it is non-empty.
        case 0:
          String str = (String) msg.obj;
          if (!TextUtils.isEmpty(str)) {
            ViewInject.toast(EditRollRoomActivity.this, str);
          }
          break;
        case 1:
          ViewInject.toast(EditRollRoomActivity.this,getString(R.string.modify_success));

          // descripe still holds the text that was sent, so the caller receives exactly what was
          // posted.
          Intent intent = new Intent();
          intent.putExtra("DESCRIPE", descripe);
          setResult(RESULT_OK, intent);
          finish();
          break;

      }
    }
  };



}
