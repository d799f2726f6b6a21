/*
 * Sets up a new roll room. On start it clears any cached item choice and posts a check request;
 * the reply, delivered to mHandler, shows or hides the password and level rows and sets the day
 * limits used by the date pickers. Items are picked in RollBackpackActivity, and on return the
 * choice is read back from preferences into dataList, which feeds the grid and the total price.
 * The create button validates items, winner count, description and times in that order, then posts
 * the room. mCreateRollHandler reports the outcome, and on success the cache is cleared,
 * RollLoadData is posted and the screen finishes with RESULT_OK.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.eventbus.RollLoadData;
import com.solvovo.mobile.vk.nges.ui.view.DatePopupwindow;
import com.solvovo.mobile.vk.nges.ui.view.DatePopupwindowMin;
import com.solvovo.mobile.vk.ngps.model.pack.Inventory;
import com.solvovo.mobile.vk.ngps.model.room.CreateRollBean;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.CreateRollAdapter;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Also serves as the click listener passed to CreateRollAdapter, so clicks on the grid's add cell
 * arrive in onClick below.
 */
public class CreateRollRoomActivity extends NiuBaseActivity implements View.OnClickListener {


    @BindView(R.id.titlebar)
    public TitleBar titleBar;                                 //toolbar 头布局
    @BindView(R.id.btn_left)
    public ImageView btnLeft;
    @BindView(R.id.iv_right)
    public ImageView right;
    @BindView(R.id.iv_arrow_left)
    public ImageView arrowLeft;
    @BindView(R.id.iv_arrow_right)
    public ImageView arrowRight;
    @BindView(R.id.tv_count_num)
    public TextView countTxt;
    @BindView(R.id.v_start)
    public View startView;
    @BindView(R.id.v_end)
    public View endView;
    @BindView(R.id.tv_create_start_time)
    public TextView mTextviestartTime;                         //开始时间
    @BindView(R.id.tv_create_end_time)
    public TextView mTextviewendTime;                          //结束时间
    @BindView(R.id.tv_prize_price)
    public TextView mTextviewPrice;                            //总价
    @BindView(R.id.et_roll_lever)
    public EditText mRollRoomLever;                             //等级
    @BindView(R.id.et_roll_psw)
    public EditText mPswEditext;                                //密码
    @BindView(R.id.et_roll_descripe)
    public EditText mRollDscripeEdittext;                       //描述
    @BindView(R.id.et_winer_nmber)
    public EditText mWinerNumberEditText;                       //获奖注数
    @BindView(R.id.rl_start_time)
    public RelativeLayout mRelativeStartTime;
    @BindView(R.id.rl_end_time)
    public RelativeLayout mRelativeEndTime;
    @BindView(R.id.rl_psw)
    public RelativeLayout mRelativeRollPsw;                     //判断是否有密码
    @BindView(R.id.rl_lever)
    public RelativeLayout mRelativeRollLevel;                   //判断是否有等级条件

    @BindView(R.id.rc_have_chioce)
    RecyclerView recyclerView;

    /**
     * This activity always keeps a blank Inventory at index 0 and appends chosen items after it,
     * so the number of chosen items is size() - 1.
     */
    private ArrayList<Inventory> dataList = new ArrayList<Inventory>();
    private CreateRollAdapter mAapter;

    /**
     * Both start empty and are overwritten only when their row is visible, so a hidden row sends
     * an empty string.
     */
    private String psw = "", lever = "";
    private DatePopupwindow datePopupwindow;
    private DatePopupwindowMin datePopupwindowMin;
    private SimpleDateFormat simplePostDate;
    private Calendar cl;
    /**
     * startTime is set to the current time in initView, so if no start is picked the checks and
     * the post use the moment the screen opened; endTime stays 0 until an end is picked, and
     * allConfig treats 0 as not set.
     */
    private long startTime, endTime;
    /**
     * Latest selectable time in milliseconds, computed just before a picker opens; it stays 0
     * until startMax or maxDays is non-zero.
     */
    private long maxDay;
    /**
     * Day counts from the check reply; 0 leaves the picker built with its last flag false.
     */
    private int startMax, maxDays;

    /**
     * Receives the createCheck reply: what 0 closes the screen and shows the message text, and
     * what 1 carries a CreateRollBean for initCondition.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    finish();
                    String msgStr = (String) msg.obj;
                    ViewInject.toast(ApplicationHelper.getInstance(), msgStr);
                    break;
                case 1:
                    CreateRollBean createRoll = (CreateRollBean) msg.obj;
                    initCondition(createRoll);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Receives the create-room reply: what 0 shows the server message and keeps the form open for
     * correction, and what 1 means success.
     */
    private Handler mCreateRollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ViewInject.toast(CreateRollRoomActivity.this, (String) msg.obj);
                    break;
                case 1:
                    ViewInject.toast(CreateRollRoomActivity.this, getString(R.string.crate_roll_success));
                    // Clears the cached choice so the next screen starts empty, then notifies
                    // EventBus subscribers so they can reload their roll data.
                    PreferenceHelper.clean(CreateRollRoomActivity.this, "ROLL_CREATE_CHOICE");
                    EventBus.getDefault().post(new RollLoadData());
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it, and binding must come before initView, which uses the bound fields.
        setContentView(R.layout.activity_create_rollroom_layout);
        ButterKnife.bind(this);
        // Without this, a choice left from an earlier visit would appear the first time
        // getChioceFormPreference runs.
        PreferenceHelper.clean(this, "ROLL_CREATE_CHOICE");      //先清除缓存中的选择的物品

        // The check is asynchronous, so until initCondition runs both rows keep their layout
        // visibility and the day limits stay 0.
        createCheck();
        initView();                                            //初始化view

        initListerner();

    }

    /**
     * 初始化控件
     */
    private void initView() {

        cl = Calendar.getInstance();
        // Used both for display and for the start and end values sent to the server, so seconds of
        // a picked time are dropped.
        simplePostDate = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
        startTime = System.currentTimeMillis();
        // Placeholder at index 0; see dataList.
        dataList.add(new Inventory());
        titleBar.setText(R.id.tv_left, "我的ROLL");
        titleBar.setTitleText(getResources().getString(R.string.creat_room));
        titleBar.showButton(R.id.btn_left);

        right.setVisibility(View.VISIBLE);


        // Three columns, matching the modulo 3 in SpaceItemDecoration; the grid itself never
        // scrolls vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAapter = new CreateRollAdapter(this, dataList, this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        // A 10 dp gap, converted to pixels for the decoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(Utils.dp2px(10)));
        recyclerView.setAdapter(mAapter);

        mRollRoomLever.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading zero only triggers a warning and the text is kept. A value above 12 is
                // replaced, so typing 15 becomes 12 with a toast; setText fires this watcher again
                // with 12, which passes unchanged, so it does not loop.
                if (!TextUtils.isEmpty(s)) {
                    String str = s.toString();
                    if (str.indexOf('0') == 0) {
                        ViewInject.toast(CreateRollRoomActivity.this, getString(R.string.not_zero));
                    }
                    if (Integer.valueOf(str) > 12) {
                        mRollRoomLever.setText("12");
                        ViewInject.toast(CreateRollRoomActivity.this, getString(R.string.level_limit));
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initListerner() {
        mRollRoomLever.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter key is consumed by returning true. When event is null, as with
                // a soft keyboard action, false keeps the default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        mPswEditext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });

        // The text is captured in onTextChanged and shown in afterTextChanged as a count, so 40
        // characters display as 40/256.
        mRollDscripeEdittext.addTextChangedListener(new TextWatcher() {
            private String text;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                countTxt.setText(text.length() + "/256");
            }
        });

        // An empty start time shows grey with roll_down_n, and any text switches the line, arrow
        // and text to the highlight colour.
        mTextviestartTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mTextviestartTime.getText().length() == 0) {
                    arrowLeft.setImageResource(R.mipmap.roll_down_n);
                    startView.setBackgroundColor(Color.parseColor("#7c839f"));
                    mTextviestartTime.setTextColor(Color.parseColor("#7c839f"));
                } else {
                    arrowLeft.setImageResource(R.mipmap.roll_down_h);
                    startView.setBackgroundColor(Color.parseColor("#07f1b7"));
                    mTextviestartTime.setTextColor(Color.parseColor("#07f1b7"));
                }
            }
        });

        // Same styling rule as the start-time row, applied to the end-time row.
        mTextviewendTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mTextviewendTime.getText().length() == 0) {
                    arrowRight.setImageResource(R.mipmap.roll_down_n);
                    endView.setBackgroundColor(Color.parseColor("#7c839f"));
                    mTextviewendTime.setTextColor(Color.parseColor("#7c839f"));
                } else {
                    mTextviewendTime.setTextColor(Color.parseColor("#07f1b7"));
                    endView.setBackgroundColor(Color.parseColor("#07f1b7"));
                    arrowRight.setImageResource(R.mipmap.roll_down_h);
                }
            }
        });
    }


    /**
     * 判断创建条件
     */
    private void createCheck() {
        // Posts empty params; the reply is parsed into CreateRollBean and handed to mHandler.
        String url = SystemConfig.getApiUrl(ApiUrl.ROLL_ROOM_CREATE_POST);
        StringParams params = new StringParams();
        AnalyzeUtils.postBean(CreateRollRoomActivity.this, url, params, mHandler, CreateRollBean.class, false);
    }

    /**
     * 根据creatCheck  联网获取的数据   对于的控制条件
     *
     * @param createRoll
     */
    private void initCondition(CreateRollBean createRoll) {
        // A null bean leaves the rows and the limits as they were.
        if (createRoll != null) {
            // Only the exact string "1" shows a row; any other value, including null, hides it.
            if ("1".equals(createRoll.getHaspass())) {
                mRelativeRollPsw.setVisibility(View.VISIBLE);
            } else {
                mRelativeRollPsw.setVisibility(View.GONE);
            }
            if ("1".equals(createRoll.getLever())) {
                mRelativeRollLevel.setVisibility(View.VISIBLE);
            } else {
                mRelativeRollLevel.setVisibility(View.GONE);
            }

            // max_day bounds the end relative to the chosen start, and start_max bounds the start
            // relative to now.
            maxDays = createRoll.getMax_day();
            startMax = createRoll.getStart_max();

        }
    }

    @OnClick({
            R.id.btn_left, R.id.rl_start_time, R.id.bnt_create_rollroom, R.id.rl_end_time, 2131296674
    })
    public void onClickbnt(View view) {
        switch (view.getId()) {
            case R.id.bnt_create_rollroom:
                allConfig();
                break;
            case R.id.btn_left:
                // Leaving by the title bar's back button clears the cached choice, as onKeyDown
                // does for the hardware back key.
                PreferenceHelper.clean(this, "ROLL_CREATE_CHOICE");
                finish();
                break;
            case R.id.rl_start_time:
                showStartTime();
                break;
            case R.id.rl_end_time:
                // The end picker needs a start first, because its limit is computed from
                // startTime.
                if (TextUtils.isEmpty(mTextviestartTime.getText().toString())) {
                    ViewInject.toast(this, "请先设定开始时间");
                } else showEndTime();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the end-time picker with startTime as the lower bound and a limit of maxDays after it,
     * then stores the committed value in endTime.
     */
    private void showEndTime() {
        Utils.closeKeyboard(CreateRollRoomActivity.this);
        if (datePopupwindow != null) {
            datePopupwindow.dismiss();
        }
        // With no day limit, the popup gets the current time as its lower bound, the flag false
        // and whatever maxDay last held.
        if (maxDays == 0) {
            datePopupwindowMin = new DatePopupwindowMin(CreateRollRoomActivity.this, Calendar.getInstance(), maxDay, System.currentTimeMillis(), false);
        } else {
            // For example, maxDays 3 gives startTime + 3 × 86,400,000 = startTime + 259,200,000
            // ms. The 24L keeps the product in long arithmetic so a large day count cannot
            // overflow int.
            maxDay = startTime + maxDays * 24L * 60 * 60 * 1000;
            datePopupwindowMin = new DatePopupwindowMin(CreateRollRoomActivity.this, Calendar.getInstance(), maxDay, startTime, true);

        }

        // Both pickers are anchored to the start-time row.
        datePopupwindowMin.showPopupwindow(mRelativeStartTime);
        datePopupwindowMin.setCommit(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's calendar at the moment of commit becomes endTime, and its formatted
                // form is shown in the row, which triggers the styling watcher.
                endTime = datePopupwindowMin.getCalender().getTimeInMillis();
                String showDate = simplePostDate.format(endTime);
                mTextviewendTime.setText(showDate);
                datePopupwindowMin.dismiss();
            }
        });

        // Dims the window while the picker is open and restores it on dismiss.
        dateShadow(datePopupwindowMin);
    }

    /**
     * 弹出时间选择器
     */
    private void showStartTime() {

        Utils.closeKeyboard(CreateRollRoomActivity.this);
        if (datePopupwindow != null) {
            datePopupwindow.dismiss();
        }

        // For example, startMax 7 gives now + 604,800,000 ms as the latest start. Without a limit,
        // the flag is false and maxDay keeps its last value.
        if (startMax == 0) {
            datePopupwindowMin = new DatePopupwindowMin(CreateRollRoomActivity.this, Calendar.getInstance(), maxDay, System.currentTimeMillis(), false);
        } else {
            maxDay = System.currentTimeMillis() + startMax * 24L * 60 * 60 * 1000;
            datePopupwindowMin = new DatePopupwindowMin(CreateRollRoomActivity.this, Calendar.getInstance(), maxDay, System.currentTimeMillis(), true);

        }


        datePopupwindowMin.showPopupwindow(mRelativeStartTime);
        datePopupwindowMin.setCommit(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the start after an end was picked does not clear the end. allConfig
                // catches an end that is not later than the start.
                startTime = datePopupwindowMin.getCalender().getTimeInMillis();
                String showDate = simplePostDate.format(startTime);
                mTextviestartTime.setText(showDate);
                datePopupwindowMin.dismiss();
            }
        });
        dateShadow2(datePopupwindowMin);
    }


    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops. For example,
     * with 3 items chosen (size 4) and 5 winners entered, it stops at add_prize_limit.
     */
    private void allConfig() {

        if (dataList.size() <= 1) {
            ViewInject.toast(this, getString(R.string.insert_props));
        } else {
            String number = mWinerNumberEditText.getText().toString().trim();              //获取用户输入的 获奖奖品个数
            // The empty check runs first, so parseInt never sees an empty string, and a winner
            // count of 0 is rejected.
            if (TextUtils.isEmpty(number) || Integer.parseInt(number) == 0) {                   //判断是不是有数字
                ViewInject.toast(this, getString(R.string.winner_number_hint));
            } else if (Integer.parseInt(number) > dataList.size() - 1) {                      //判断是否超过已选奖品数
                ViewInject.toast(this, getString(R.string.add_prize_limit));
            } else {
                String descripe = mRollDscripeEdittext.getText().toString().trim();           //获取输入描述
                if (TextUtils.isEmpty(descripe)) {
                    ViewInject.toast(this, getString(R.string.roll_describe));
                } else {

                    if (mRelativeRollPsw.getVisibility() == View.VISIBLE) {
                        psw = mPswEditext.getText().toString().trim();
                    }
                    if (mRelativeRollLevel.getVisibility() == View.VISIBLE) {
                        lever = mRollRoomLever.getText().toString().trim();
                    }
                    if (endTime <= 0) {
                        ViewInject.toast(this, getString(R.string.roll_end_time));
                    } else if (endTime < System.currentTimeMillis() + 1000 * 60 * 60) {
                        ViewInject.toast(this, getString(R.string.roll_time_limit));
                    } else if (endTime <= startTime) {
                        ViewInject.toast(this, "结束时间需晚于开始时间");
                    } else {
                        // Joins the ids from index 1, skipping the placeholder, so items with ids
                        // a and b give "a,b" with no trailing comma.
                        StringBuilder strids = new StringBuilder();
                        for (int i = 1; i < dataList.size(); i++) {
                            strids.append(dataList.get(i).getId());
                            if (i != dataList.size() - 1) {
                                strids.append(",");
                            }
                        }
                        // Both times are sent in the same minute-precision format used for
                        // display.
                        postCreateRollData(strids.toString(), simplePostDate.format(startTime), simplePostDate.format(endTime), number, descripe, psw, lever);
                    }
                }
            }
        }
    }

    /**
     * Handles the adapter's add cell by opening RollBackpackActivity. onActivityResult ignores the
     * request code 1000.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_add_inventory:
                Intent intent = new Intent(this, RollBackpackActivity.class);
                startActivityForResult(intent, 1000);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key also clears the cached choice, then the default handling closes
        // the screen.
        if (keyCode == event.KEYCODE_BACK) {
            PreferenceHelper.clean(this, "ROLL_CREATE_CHOICE");
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 弹出时间选择器时调暗窗口背景，关闭后恢复
     *
     * @param moreWindow
     */
    private void dateShadow(DatePopupwindowMin moreWindow) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        moreWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Same dimming as dateShadow, but the listener is set on the datePopupwindowMin field.
     * showStartTime has just assigned that field the popup it passes in, so both refer to the same
     * popup.
     */
    private void dateShadow2(DatePopupwindowMin moreWindow) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        datePopupwindowMin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Adds space on the left and bottom of every cell, and on the right only for cells whose
     * position + 1 is a multiple of 3 (positions 2, 5, 8…), which are the last column of the
     * three-column grid.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {


            outRect.left = space;
            outRect.bottom = space;


            if ((parent.getChildLayoutPosition(view) + 1) % 3 == 0) {
                outRect.right = space;
            }

        }
    }

    /**
     * Rebuilds dataList from three JSON maps of Inventory stored under "ROLL_CREATE_CHOICE" with
     * keys "DOTA", "CSGO" and "OTHER". Groups are appended in that order, and order within a group
     * follows HashMap iteration. A missing key reads as an empty string, which Gson turns into
     * null, and the null checks then skip that group.
     */
    private void getChioceFormPreference() {
        dataList.clear();
        dataList.add(new Inventory());

        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        Type type = new TypeToken<HashMap<String, Inventory>>() {
        }.getType();
        String dotaJson = PreferenceHelper.readString(this, "ROLL_CREATE_CHOICE", "DOTA", "");
        String csgoJson = PreferenceHelper.readString(this, "ROLL_CREATE_CHOICE", "CSGO", "");
        String otherJson = PreferenceHelper.readString(this, "ROLL_CREATE_CHOICE", "OTHER", "");
        HashMap<String, Inventory> Dota = gson.fromJson(dotaJson, type);
        HashMap<String, Inventory> Csgo = gson.fromJson(csgoJson, type);
        HashMap<String, Inventory> Other = gson.fromJson(otherJson, type);
        // Prices are summed as floats, so prices "1.50" and "2.25" give 3.75, shown as ￥3.75.
        float toltlaPrice = 0f;
        if (Dota != null) {
            Iterator<Map.Entry<String, Inventory>> iterDota = Dota.entrySet().iterator();
            while (iterDota.hasNext()) {
                Map.Entry<String, Inventory> entry = iterDota.next();
                dataList.add(entry.getValue());
                toltlaPrice = toltlaPrice + Float.parseFloat(entry.getValue().getPrice());
            }
        }
        if (Csgo != null) {
            Iterator<Map.Entry<String, Inventory>> iterCSGO = Csgo.entrySet().iterator();
            while (iterCSGO.hasNext()) {
                Map.Entry<String, Inventory> entry = iterCSGO.next();
                dataList.add(entry.getValue());
                toltlaPrice = toltlaPrice + Float.parseFloat(entry.getValue().getPrice());
            }
        }
        if (Other != null) {
            Iterator<Map.Entry<String, Inventory>> iterOther = Other.entrySet().iterator();
            while (iterOther.hasNext()) {
                Map.Entry<String, Inventory> entry = iterOther.next();
                dataList.add(entry.getValue());
                toltlaPrice = toltlaPrice + Float.parseFloat(entry.getValue().getPrice());
            }
        }
        mAapter.notifyDataSetChanged();
        // Always shows two decimals, so a sum of 0 reads ￥0.00.
        DecimalFormat df = new DecimalFormat("0.00");
        mTextviewPrice.setText("￥" + df.format(toltlaPrice));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads regardless of request or result code, so the list also matches the cache after
        // the picker is cancelled.
        getChioceFormPreference();
    }

    /**
     * 创建roll房接口
     */
    private void postCreateRollData(String ids, String start, String end, String win, String desc, String pass, String min_levew) {
        // The password is added only when non-empty, while min_lever is always sent and is empty
        // when the level row is hidden.
        String url = SystemConfig.getApiUrl(ApiUrl.ROLL_CREATE_ROOM);
        StringParams params = new StringParams();
        params.put("ids", ids + "");
        params.put("start", start);
        params.put("end", end);
        params.put("win", win);
        params.put("desc", desc);
        if (!TextUtils.isEmpty(pass)) {
            params.put("password", pass);
        }
        params.put("min_lever", min_levew);
        // The reply goes to mCreateRollHandler, which shows the message or finishes on success.
        AnalyzeUtils.postNoData(this, url, params, mCreateRollHandler, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
