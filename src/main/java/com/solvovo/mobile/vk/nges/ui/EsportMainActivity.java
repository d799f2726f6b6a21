/*
 * Shows one day's esports matches as expandable groups whose child rows are the betting handicaps,
 * and lets the user page through them, change the day, filter by game type and status, and place
 * bets. getMatchInfo posts the filters, page and date to the match-list API and parses the reply
 * into MainBet, BetItem and Handicap objects. matchHandler then copies them into matchList, which
 * MatchAdapter holds as its data. Expanding a group queues its item in simpleData or rollData, and
 * two Timers started in onResume drive RefreshListData and getItemData, which write fresh odds and
 * up/down arrow flags into those same objects. Tapping an odds cell runs getCheck, checkHandler
 * opens a BetPopupwindow, and its commit calls postBet, guarded by orderFlag, with betHandler
 * reloading page 1 on the reply.
 */
package com.solvovo.mobile.vk.nges.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.swiperecyclerview.SwipeRecyclerView;
import com.solvovo.mobile.vk.LanguageSwitchManager;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.FastJsonUtils;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.eventbus.LoginoutOrin;
import com.solvovo.mobile.vk.mian.WebViewActivity;
import com.solvovo.mobile.vk.nges.model.BetBean;
import com.solvovo.mobile.vk.nges.model.BetCheck;
import com.solvovo.mobile.vk.nges.model.BetItem;
import com.solvovo.mobile.vk.nges.model.GameTypes;
import com.solvovo.mobile.vk.nges.model.Handicap;
import com.solvovo.mobile.vk.nges.model.MainBet;
import com.solvovo.mobile.vk.nges.model.Reload;
import com.solvovo.mobile.vk.nges.ui.view.BetPopupwindow;
import com.solvovo.mobile.vk.nges.ui.view.DatePopupwindow;
import com.solvovo.mobile.vk.nges.util.OnLoadMoreListener;
import com.solvovo.mobile.vk.ngps.model.User;
import com.solvovo.mobile.vk.ngps.utils.DensityUtils;
import com.solvovo.mobile.vk.ngps.widget.MatchPopupwindow;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;
import com.solvovo.mobile.yplaf.ui.widget.popwindow.CustomPopWindow;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The fields below hold the list state that every reload reads: getMatchInfo is always called with
 * gameTypeId, status and time, and it also reads page, so those must be set before each call.
 */
public class EsportMainActivity extends BaseActivity {

    /**
     * Self reference used as the Context in callbacks and popups; onRestart assigns it again.
     */
    private EsportMainActivity aty;
    /**
     * Views marked click = true are the ids that widgetClick switches on; llMain is only the
     * anchor the bet popup is shown over.
     */
    @BindView(id = R.id.ll_esport, click = false)
    private LinearLayout llMain;
    @BindView(id = R.id.iv_es_left, click = true)
    private ImageView ivLeft;
    @BindView(id = R.id.iv_es_title, click = true)
    private ImageView ivTitle;
    @BindView(id = R.id.tv_es_left, click = true)
    private TextView tvLeft;
    @BindView(id = R.id.tv_es_title, click = true)
    private TextView tvTitle;
    @BindView(id = R.id.tv_before_day, click = true)
    private ImageView tvBefore;
    /**
     * Shown in place of the list whenever matchList is empty after a successful load.
     */
    @BindView(id = R.id.rl_no_data, click = false)
    private RelativeLayout noContentView;
    @BindView(id = R.id.rl_es_center, click = true)
    private RelativeLayout rlCenter;
    @BindView(id = R.id.rl_right_more, click = true)
    private RelativeLayout rlMore;
    @BindView(id = R.id.iv_right_more, click = true)
    private ImageView ivMore;
    @BindView(id = R.id.iv_calender, click = true)
    private ImageView ivCalender;
    @BindView(id = R.id.tv_after_day, click = true)
    private ImageView tvAfter;
    @BindView(id = R.id.tv_no_data, click = false)
    private ImageView tvNodata;
    /**
     * Wraps the real RecyclerView, reached through getRecyclerView(), together with a
     * SwipeRefreshLayout whose pull gesture calls onRefresh.
     */
    @BindView(id = R.id.rv_match, click = false)
    private SwipeRecyclerView recyclerView;
    @BindView(id = R.id.tv_selector_date, click = true)
    private TextView tvDate;
    private Drawable drawable_1, drawable_2;
    /**
     * Shares matchList as its data, so any change to matchList must be followed by a notify call
     * on this adapter.
     */
    private MatchAdapter adapter;
    /**
     * Owns the expand/collapse state by group position; matchHandler asks it which groups are open
     * so their items can be queued for polling again.
     */
    private RecyclerViewExpandableItemManager expandableItemManager;
    private CustomPopWindow mCustomPopWindow;
    private LinearLayoutManager linearLayoutManager;
    private PopupWindow mPopupwindow;
    private MatchPopupwindow popupwindow;
    private DatePopupwindow datePopupwindow;
    private BetPopupwindow betPopupwindow;
    /**
     * Last successful page reply; it stays null until the first page arrives, and isFinish reads
     * its list size.
     */
    private MainBet mBean;
    private BetBean betBean;
    /**
     * Result of the pre-bet check for the tapped odds, handed to the bet popup by showLeftBet and
     * showRightBet.
     */
    private BetCheck betCheck;
    private Reload reloadBean;
    private ArrayList<Reload> reloadArrayList;
    /**
     * The same list instance MatchAdapter holds, so clearing or appending here changes what the
     * adapter shows.
     */
    private ArrayList<BetItem> matchList;
    private ArrayList<Handicap> betList;
    private ArrayList<GameTypes> typesList;
    /**
     * Status labels in index order 0..3, first the all entry; the title code indexes this list
     * with ApplicationHelper.matchStatus.
     */
    private ArrayList<String> sList;
    /**
     * time is the selected day as yyyy-MM-dd, written by setDate; timeStr is that value converted
     * by Utils.dateParseStr and sent as the date parameter.
     */
    private String token, time, timeStr;
    /**
     * leftId and rightId are the team codes "1" and "2" sent as the team parameter for the left
     * and right odds.
     */
    private String id, leftId, rightId, odd;
    /**
     * Currently selected day; getBeforeDay and getAfterDay shift this object in place, and setDate
     * can replace it with the date popup's calendar.
     */
    private Calendar cl;
    /**
     * sdf gives yyyy-MM-dd for display and requests; mSdf gives yyyyMMdd digits so checkMaxDay can
     * compare days as numbers.
     */
    private SimpleDateFormat sdf, tSdf, mSdf;
    /**
     * yyyyMMdd form of the selected day, kept in step with cl for checkMaxDay.
     */
    private String showDate;
    private int gameType;
    /**
     * 1-based page number; page 1 means the reply replaces matchList instead of being appended.
     */
    private int page, year, month, day, wDay;
    private String proxy_id;
    private String gameTypeId, status;
    private String point_large, point_small;
    private String serviceUrl, maxDate;
    private String title;
    /**
     * Epoch milliseconds five days ahead of startup; it is the upper bound for both the next-day
     * arrow and the date popup.
     */
    private long maxDay;
    private User user;
    private boolean isRoll;
    /**
     * Items of expanded, still-open groups whose odds are polled: simpleData with live "0" every
     * 60 s, rollData with live "1" every 10 s.
     */
    private ArrayList<BetItem> simpleData, rollData;
    /**
     * True while no bet request is pending; a commit clears it and betHandler or postBet's failure
     * and catch paths set it back.
     */
    private boolean orderFlag;
    private String limit;
    /**
     * Created in autoRefresh on each onResume and cancelled in onStop.
     */
    TimerTask gunqiuTask, timerTask;
    Timer roll, gunroll;

    @Override
    public void setRootView() {
        // The language setup runs before setContentView, so the layout is inflated after the
        // locale has been applied.
        LanguageSwitchManager.instanceManager(this).initDefaultLanguage();
        setContentView(R.layout.activity_esport_main);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // CalligraphyContextWrapper wraps the base context so Calligraphy can apply its custom
        // fonts to inflated views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    @Override
    protected void initData() {
        super.initData();
        ApplicationHelper.setScreenAnalytics(this,"EsportMainActivity");
        aty = this;
        gameTypeId = "";
        gameType = 0;
        // The game-type filter and its index start from ApplicationHelper's static selection, so
        // the earlier defaults are replaced at once.
        gameTypeId = ApplicationHelper.matchSelectId;
        gameType = ApplicationHelper.matchSelect;
        odd = "";
        id = "";
        leftId = "1";
        rightId = "2";
        page = 1;
        proxy_id = "";
        isRoll = false;
        orderFlag = true;
        limit = "1";
        // The status filter is sent as a string, so the int selection is converted here.
        status = String.valueOf(ApplicationHelper.matchStatus);
        simpleData = new ArrayList<>();
        rollData = new ArrayList<>();
        matchList = new ArrayList<>();
        betList = new ArrayList<>();
        typesList = new ArrayList<>();
        sList = new ArrayList<>();
        reloadArrayList = new ArrayList<>();
        // A fixed locale keeps these formatted strings independent of the device locale.
        tSdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        mSdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        cl = Calendar.getInstance();
        year = cl.get(Calendar.YEAR);
        month = cl.get(Calendar.MONTH);
        day = cl.get(Calendar.DAY_OF_MONTH);
        wDay = cl.get(Calendar.DAY_OF_WEEK);
        // set(year, month, day) changes only the date fields, so cl keeps the current time of day.
        cl.set(year, month, day);
        maxDate = "5";
        // Seeds showDate so checkMaxDay works before the user changes the day.
        showDate = mSdf.format(cl.getTime());
        point_large = getResources().getString(R.string.big_txt);
        point_small = getResources().getString(R.string.small_txt);
        // The order of these four adds fixes the index each status label has in sList.
        sList.add(getResources().getString(R.string.all_txt));
        sList.add(getResources().getString(R.string.state_1));
        sList.add(getResources().getString(R.string.state_2));
        sList.add(getResources().getString(R.string.state_3));

        drawable_1 = getResources().getDrawable(R.mipmap.ic_afterday);
        drawable_1.setBounds(0, 0, drawable_1.getMinimumWidth(), drawable_1.getMinimumHeight());
        drawable_2 = getResources().getDrawable(R.mipmap.ic_after_dark);
        drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
        // 432000 s is 5 days (5 × 86400); times 1000 gives 432,000,000 ms, below the int limit of
        // 2,147,483,647, so the int product does not overflow before being added to the long.
        maxDay = System.currentTimeMillis() + 432000 * 1000;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ivLeft.setBackgroundResource(R.mipmap.ic_left_arrow);
        ivTitle.setBackgroundResource(R.mipmap.btn_pull_down);
        // The more menu is only shown for a logged-in account; UserLoginStatus makes it visible if
        // a login happens later.
        boolean isLogin = PreferenceHelper.readBoolean(this, SystemConfig.ACCOUNT, "isLogin", false);
        if (isLogin) {
            ivMore.setBackgroundResource(R.mipmap.ic_more);
        } else {
            ivMore.setVisibility(View.GONE);
        }
        // Fixed literal labels for the back text and the screen title; the filter popup later
        // replaces the title.
        tvLeft.setText("首页");
        tvTitle.setText("电竞赛事");
        // setDate also fills time, which the first getMatchInfo call below uses as its date.
        tvDate.setText(setDate(cl));
        noContentView.setVisibility(View.GONE);
        linearLayoutManager = new LinearLayoutManager(aty);
        // The adapter gets the inner RecyclerView so it can add its own scroll listener for
        // load-more.
        adapter = new MatchAdapter(aty, matchList,recyclerView.getRecyclerView());
        // With an empty matchList the group count is 1, the footer alone, so the target position
        // here is 0.
        recyclerView.getRecyclerView().smoothScrollToPosition(adapter.getGroupCount() - 1);
        // A null saved state means expansion is not restored; every group starts collapsed.
        expandableItemManager = new RecyclerViewExpandableItemManager(null);
        recyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        // The expandable manager's wrapped adapter must be the one set on the RecyclerView, and
        // attachRecyclerView follows setAdapter.
        recyclerView.getRecyclerView().setAdapter(expandableItemManager.createWrappedAdapter(adapter));
        ((SimpleItemAnimator) recyclerView.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        expandableItemManager.attachRecyclerView(recyclerView.getRecyclerView());
        recyclerView.getSwipeRefreshLayout()
                .setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        // Pull-to-refresh restarts at page 1 while load-more asks for the next page; both reuse
        // the current filters and date.
        recyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getMatchInfo(gameTypeId, status, time);
                // complete() runs right after the request is started, so the refresh spinner stops
                // before the reply arrives.
                recyclerView.complete();
            }

            @Override
            public void onLoadMore() {
                // mBean is null before the first page arrives, and isFinish is true once the last
                // page came back empty, so neither case asks for more.
                if (mBean != null && !isFinish()) {
                    page++;
                    getMatchInfo(gameTypeId, status, time);
                    recyclerView.stopLoadingMore();
                }

            }
        });
        // Game types for the filter popup are fetched in parallel with the first page of matches.
        getBetData();
        getMatchInfo(gameTypeId, status, time);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UserLoginStatus(LoginoutOrin isLoginIn) {
        if (isLoginIn.isLoginIn()) {
            ivMore.setVisibility(View.VISIBLE);
            ivMore.setBackgroundResource(R.mipmap.ic_more);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so the check guards the
        // register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Called through the OnLoadMoreListener that matchHandler installs; when the last page was
     * empty it shows a toast and turns load-more off instead of requesting.
     */
    private void loadMore() {
        if (isFinish()) {
            ViewInject.toast(aty, getResources().getString(R.string.no_data));
            adapter.setCanLoadMore(false);
        } else {
            page++;
            getMatchInfo(gameTypeId, status, time);
        }

    }

    /**
     * Needs mBean to be non-null; returns true when the last page that arrived had no rows.
     */
    private boolean isFinish() {
        return mBean.getList().size() == 0 ? true : false;
    }

    /**
     * Maps DAY_OF_WEEK, Sunday = 1 to Saturday = 7, to a label, e.g. 2 gives the Monday string,
     * then returns "yyyy-MM-dd label". It also writes time and makes the passed calendar the
     * selected one.
     */
    private String setDate(Calendar calendar) {
        String str = null, weekDay = null;
        wDay = calendar.get(Calendar.DAY_OF_WEEK);
        switch (wDay) {
            case 1:
                weekDay = getResources().getString(R.string.sun_txt);
                break;
            case 2:
                weekDay = getResources().getString(R.string.mon_txt);
                break;
            case 3:
                weekDay = getResources().getString(R.string.tue_txt);
                break;
            case 4:
                weekDay = getResources().getString(R.string.wen_txt);
                break;
            case 5:
                weekDay = getResources().getString(R.string.thu_txt);
                break;
            case 6:
                weekDay = getResources().getString(R.string.fri_txt);
                break;
            case 7:
                weekDay = getResources().getString(R.string.sat_txt);
                break;

        }
        // Every caller relies on this side effect: the getMatchInfo call that follows passes the
        // fresh time as its date.
        time = sdf.format(calendar.getTime());
        str = time + " " + weekDay;
        // For the date popup this adopts the popup's calendar object as cl, so later day arrows
        // shift that one.
        cl = calendar;
        return str;
    }


    /**
     * Compares yyyyMMdd strings as numbers, whose order matches date order; while the selected day
     * is before the maxDay day both arrows work, and from the maxDay day on only the previous-day
     * arrow can be clicked.
     */
    private void checkMaxDay() {
        if (!StringUtils.isEmpty(showDate)) {
            if (Long.parseLong(showDate) < Long.parseLong(mSdf.format(maxDay))) {
                tvBefore.setClickable(true);
                tvAfter.setClickable(true);
            } else {
                tvBefore.setClickable(true);
                tvAfter.setClickable(false);
            }
        }
    }

    /**
     * Calendar is lenient by default, so day 1 minus 1 is set as 0 and rolls back to the last day
     * of the previous month.
     */
    private void getBeforeDay(Calendar calendar) {
        day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, day - 1);
        wDay = calendar.get(Calendar.DAY_OF_WEEK);
        // Callers pass cl itself, so setDate formats the day just shifted.
        tvDate.setText(setDate(cl));
        // With callers passing cl, this writes back the values cl already holds.
        cl.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        showDate = mSdf.format(cl.getTime());
        // A new day always starts again from page 1.
        page = 1;
        getMatchInfo(gameTypeId, status, time);
    }

    /**
     * The lenient Calendar rolls day 31 + 1 of a 31-day month over to the first day of the next
     * month.
     */
    private void getAfterDay(Calendar calendar) {
        day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, day + 1);
        wDay = calendar.get(Calendar.DAY_OF_WEEK);
        tvDate.setText(setDate(cl));
        cl.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        showDate = mSdf.format(cl.getTime());
        page = 1;
        getMatchInfo(gameTypeId, status, time);
    }

    /**
     * Posts filters, page and date to the match-list API; both day arrows stay disabled until
     * matchHandler or onFailure turns them back on.
     */
    private void getMatchInfo(String type, String status, String date) {
        tvBefore.setClickable(false);
        tvAfter.setClickable(false);
        String url = SystemConfig.getApiUrl(ApiUrl.ESPORTS_MATCH_LIST_POST);
        try {
            // If the date can't be parsed, timeStr keeps its previous value and that date is sent.
            timeStr = Utils.dateParseStr(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
        HttpConfig config = new HttpConfig();
        NGHttp np = new NGHttp(config);
        StringParams params = new StringParams();
        params.put("token", token);
        params.put("game_type", type);
        params.put("status", status);
        params.put("page", String.valueOf(page));
        params.put("date", timeStr);
        // The blocking loading HUD is shown only for the first page; later pages rely on the list
        // footer.
        if (page == 1) {
            NGHud.showLoadingMessage(aty, getResources().getString(R.string.getting), true);
        }
        // The page this request was made for, captured so onFailure can tell whether page still
        // points at it.
        final int currentPage = page;
        np.urlPost(url, params, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jobj = JSON.parseObject(json);
                    JSONObject obj = jobj.getJSONObject("data");
                    int status = jobj.getInteger("status");
                    String msg = jobj.getString("message");
                    String token = jobj.getString("token");
                    // Each reply carries a token that is stored before the status is looked at.
                    SystemConfig.setToken(aty, token);
                    Message msg1 = Message.obtain();
                    if (status == 1) {
                        // With no data object, no message reaches matchHandler.
                        if (obj != null && !StringUtils.isEmpty(obj.toString())) {
                            // MainBet is parsed whole, then its list is rebuilt by hand below so
                            // each BetItem gets its nested points as Handicap objects.
                            MainBet bBean = FastJsonUtils.getSingleBean(obj.toString(), MainBet.class);
                            String lArr = obj.getString("list");
                            JSONArray lArr1 = JSON.parseArray(lArr);
                            ArrayList<BetItem> bList = new ArrayList<>();
                            if (lArr1 != null && !StringUtils.isEmpty(lArr1.toString())) {
                                for (int i = 0; i < lArr1.size(); i++) {
                                    JSONObject lObj = lArr1.getJSONObject(i);
                                    BetItem iBean = FastJsonUtils.getSingleBean(lObj.toString(), BetItem.class);
                                    bList.add(iBean);
                                    String pArr = lObj.getString("points");
                                    JSONArray pArr1 = JSON.parseArray(pArr);
                                    ArrayList<Handicap> hList = new ArrayList<>();
                                    if (pArr1 != null && !StringUtils.isEmpty(pArr1.toString())) {
                                        for (int j = 0; j < pArr1.size(); j++) {
                                            JSONObject pObj = pArr1.getJSONObject(j);
                                            Handicap pBean = FastJsonUtils.getSingleBean(pObj.toString(), Handicap.class);
                                            hList.add(pBean);
                                        }
                                        // points is only replaced when the reply has a points
                                        // array; otherwise the item keeps what getSingleBean
                                        // produced.
                                        bList.get(i).setPoints(hList);
                                    }
                                }
                                // Without a list array, bBean keeps the list getSingleBean parsed
                                // from the data object.
                                bBean.setList(bList);
                            }
                            msg1.what = status;
                            msg1.obj = bBean;
                            matchHandler.sendMessage(msg1);
                        }
                    } else {
                        // Other statuses are sent with what = status; matchHandler has branches
                        // only for 0 and 1.
                        msg1.what = status;
                        matchHandler.sendMessage(msg1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // Clearing the loading flag lets the scroll listener trigger load-more again.
                adapter.setLoading(false);
                NGHud.dismiss();
                // Only a failed later page is rolled back: a failed page 3 request with page still
                // 3 sets page to 2; if a refresh has reset page to 1 meanwhile, nothing changes,
                // and page 1 is never decremented.
                if (currentPage > 1 && page == currentPage) {
                    page--;
                }
                tvBefore.setClickable(true);
                tvAfter.setClickable(true);
                ViewInject.toast(getResources().getString(R.string.get_fail_txt));
            }
        });
    }


    private Handler loadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ViewInject.toast((String) msg.obj);
                    break;
                case 1:
                    reloadArrayList = (ArrayList<Reload>) msg.obj;
                    int index = msg.arg1;
                    for (int i = 0; i < reloadArrayList.size(); i++) {
                        reloadBean = reloadArrayList.get(i);
                        BetItem item = adapter.getData().get(index);
                        if (Double.parseDouble(item.getPoints().get(i).getTeam_1_point()) < Double.parseDouble(reloadBean.getTeam_1_point())) {
                            item.getPoints().get(i).setShow_left(1);
                        } else if (Double.parseDouble(item.getPoints().get(i).getTeam_1_point()) > Double.parseDouble(reloadBean.getTeam_1_point())) {
                            item.getPoints().get(i).setShow_left(2);
                        } else {
                            item.getPoints().get(i).setShow_left(0);
                        }
                        adapter.getData().get(index).getPoints().get(i).setTeam_1_point(reloadBean.getTeam_1_point());
                        if (Double.parseDouble(item.getPoints().get(i).getTeam_2_point()) < Double.parseDouble(reloadBean.getTeam_2_point())) {
                            item.getPoints().get(i).setShow_right(1);
                        } else if (Double.parseDouble(item.getPoints().get(i).getTeam_2_point()) > Double.parseDouble(reloadBean.getTeam_2_point())) {
                            item.getPoints().get(i).setShow_right(2);
                        } else {
                            item.getPoints().get(i).setShow_right(0);
                        }
                        adapter.getData().get(index).getPoints().get(i).setTeam_2_point(reloadBean.getTeam_2_point());
                        adapter.getData().get(index).getPoints().get(i).setIs_danger(reloadBean.getDanger_status());
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }

        }
    };
    /**
     * Receives postBet outcomes on the main thread; both branches set orderFlag back so the user
     * can submit again.
     */
    private Handler betHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    orderFlag = true;
                    String str = (String) msg.obj;
                    // For error code 6011 the reply's ext value is passed to the open popup
                    // through setOdds and page 1 is reloaded; all other failures only show the
                    // message.
                    if (msg.arg1 == 6011) {
                        if (betPopupwindow != null) {
                            betPopupwindow.setOdds(str);
                            page = 1;
                            getMatchInfo(gameTypeId, status, time);
                        }
                    } else {
                        ViewInject.toast(str);
                    }
                    break;
                // A placed bet closes the popup and reloads page 1 so the list shows the server's
                // current state.
                case 1:
                    orderFlag = true;
                    if (betPopupwindow != null) {
                        betPopupwindow.dismiss();
                    }
                    page = 1;
                    getMatchInfo(gameTypeId, status, time);
                    break;
            }
            // The HUD is dismissed for every message that reaches this handler.
            NGHud.dismiss();
        }

    };
    /**
     * Receives the page URL from AnalyzeUtils.getUrl and opens it in WebViewActivity under the
     * title field that was set just before getUrl.
     */
    private Handler urlHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ViewInject.toast(aty, (String) msg.obj);
                    break;
                case 1:
                    serviceUrl = (String) msg.obj;
                    Intent intent = new Intent(aty, WebViewActivity.class);
                    intent.putExtra("url", serviceUrl);
                    intent.putExtra("title", title);
                    startActivity(intent);
                    break;
            }
        }
    };
    /**
     * Receives the game types and inserts a synthetic entry with id "0" at index 0, so typesList
     * index 0 is the all entry and index n matches ApplicationHelper.matchSelect = n.
     */
    private Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    typesList = (ArrayList<GameTypes>) msg.obj;
                    GameTypes bean = new GameTypes();
                    bean.setName(getResources().getString(R.string.all_txt));
                    bean.setId("0");
                    typesList.add(0, bean);
                    break;
            }
        }
    };
    /**
     * Applies a page reply on the main thread; what = 0 only ends the loading state, what = 1
     * merges the page.
     */
    private Handler matchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    adapter.setLoading(false);
                    checkMaxDay();
                    NGHud.dismiss();
                    break;
                case 1:
                    // page is read here as it is now, not as it was when the request started.
                    mBean = (MainBet) msg.obj;
                    if (page == 1) {
                        // Clearing and refilling the same list instance keeps the adapter's
                        // reference valid.
                        matchList.clear();
                        matchList.addAll(mBean.getList());
                        adapter.setCanLoadMore(true);
                    } else {
                        matchList.addAll(mBean.getList());
                        adapter.setCanLoadMore(true);
                    }
                    // The empty view is driven by the merged list size, so an empty later page
                    // keeps the earlier rows visible.
                    if (matchList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noContentView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noContentView.setVisibility(View.GONE);
                    }
                    adapter.setLoading(false);
                    if (adapter != null) {
                        // Row timers are cancelled before the rebind that follows, which starts
                        // new ones for the rows on screen.
                        adapter.cancelAllTimers();
                    }
                    adapter.notifyDataSetChanged();
                    if (page == 1) {
                        // The polling queues still hold the replaced items: the groups that stay
                        // expanded are queued again with their new items.
                        simpleData.clear();
                        // Expansion is tracked by group position, so after a reload an expanded
                        // position may hold a different match, and that match is the one queued.
                        // Calling the hook directly only updates the queues; the manager's
                        // expansion state is left unchanged.
                        rollData.clear();
                        for (int i = 0; i < matchList.size(); i++) {
                            if (expandableItemManager.isGroupExpanded(i)) {
                                adapter.onHookGroupExpand(i, false);
                            }
                        }
                    }
                    // The listener is installed again on each successful page; the adapter's
                    // scroll listener calls it.
                    adapter.setLoadingMore(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            adapter.setLoading(true);
                            loadMore();
                        }
                    });
                    // Arrows are turned back on, then checkMaxDay disables the next-day arrow if
                    // the selected day has reached maxDay.
                    tvBefore.setClickable(true);
                    tvAfter.setClickable(true);
                    checkMaxDay();
                    NGHud.dismiss();
                    Log.e("ddd", "Dismiss");
                    break;
            }
        }
    };
    /**
     * Receives the pre-bet check; arg1 carries the tapped side, 0 for left and 1 for right, and
     * picks which popup opens.
     */
    private Handler checkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    NGHud.dismiss();
                    String str = (String) msg.obj;
                    ViewInject.toast(aty, str);
                    break;
                case 1:
                    NGHud.dismiss();
                    betCheck = (BetCheck) msg.obj;
                    // betCheck is stored before the popup is built, because showLeftBet and
                    // showRightBet read it.
                    if (msg.arg1 == 0) {
                        adapter.showLeftBet();
                    } else {
                        adapter.showRightBet();
                    }
                    break;

            }

        }
    };

    /**
     * Posts without parameters; AnalyzeUtils parses the reply into a GameTypes list and sends it
     * to dataHandler.
     */
    private void getBetData() {
        String url = SystemConfig.getApiUrl(ApiUrl.ESPORTS_MATCH_MAIN_POST);
        token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
        StringParams params = new StringParams();
        AnalyzeUtils.postGetListData(aty, url, params, dataHandler, GameTypes.class, false);
    }

    /**
     * Asks the server whether this point and team can be bet on; side is passed back in arg1 so
     * checkHandler opens the matching popup.
     */
    private void getCheck(String id, String team, final int side) {
        String url = SystemConfig.getApiUrl(ApiUrl.CHECK_BEFORE_PLAY_POST);
        token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
        HttpConfig config = new HttpConfig();
        NGHttp np = new NGHttp(config);
        StringParams params = new StringParams();
        params.put("token", token);
        params.put("point_id", id);
        params.put("team", team);
        NGHud.showLoadingMessage(aty, getResources().getString(R.string.getting_txt), true);
        np.urlPost(url, params, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jobj = JSON.parseObject(json);
                    JSONObject obj = jobj.getJSONObject("data");
                    int status = jobj.getInteger("status");
                    String msg = jobj.getString("message");
                    String token = jobj.getString("token");
                    SystemConfig.setToken(aty, token);
                    Message msg1 = Message.obtain();
                    if (status == 1) {
                        // cBean stays null when data serialises to an empty string, and that null
                        // is still sent as the check result.
                        BetCheck cBean = null;
                        if (!StringUtils.isEmpty(obj.toString())) {
                            cBean = FastJsonUtils.getSingleBean(obj.toString(), BetCheck.class);
                        }
                        msg1.what = 1;
                        msg1.arg1 = side;
                        msg1.obj = cBean;
                        checkHandler.sendMessage(msg1);
                    } else {
                        // Any status other than 1 sends the server message with what = status;
                        // checkHandler only acts on 0 and 1.
                        msg1.obj = msg;
                        msg1.what = status;
                        checkHandler.sendMessage(msg1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // A network failure only removes the HUD; no popup opens.
                NGHud.dismiss();
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.iv_es_left:
            case R.id.tv_es_left:
                // Back returns RESULT_OK with the intent this screen was started with.
                Intent it = getIntent();
                setResult(RESULT_OK, it);
                finish();
                break;
            case R.id.iv_es_title:
            case R.id.tv_es_title:
                // Any open filter popup is closed first, so only one is ever on screen.
                if (popupwindow != null) {
                    popupwindow.dismiss();
                }
                popupwindow = new MatchPopupwindow(aty, ivTitle);
                popupwindow.addItem(typesList, sList);
                popupwindow.showPopupwindow(tvTitle);
                popupwindow.setOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The filter values are read from the popup, while the title below is
                        // built from ApplicationHelper.matchSelect and matchStatus: with
                        // matchSelect 0 it is the esports label plus the status label, with
                        // matchStatus 0 just the game name, otherwise the game name plus the
                        // status label.
                        gameTypeId = popupwindow.getSelectType();
                        status = popupwindow.getSelectState();
                        page = 1;
                        getMatchInfo(gameTypeId, status, time);
                        popupwindow.dismiss();
                        if (ApplicationHelper.matchSelect == 0) {
                            tvTitle.setText(getResources().getString(R.string.esports_match) + " " + sList.get(ApplicationHelper.matchStatus));
                        } else if (ApplicationHelper.matchStatus == 0) {
                            tvTitle.setText(typesList.get(ApplicationHelper.matchSelect).getName());
                        } else {
                            tvTitle.setText(typesList.get(ApplicationHelper.matchSelect).getName() + " " + sList.get(ApplicationHelper.matchStatus));
                        }
                    }

                });
                // Dims the window to 0.7 alpha; OutShadow's dismiss listener restores it.
                OutShadow(popupwindow);
                break;
            case R.id.iv_right_more:
            case R.id.rl_right_more:
                showPopMenu(ivMore);
                break;
            // Guide entry: sets the web page title before getUrl so urlHandler opens the guide
            // under it.
            case R.id.ll_guide:
            case R.id.tv_guide_txt:
                if (mPopupwindow != null) {
                    mPopupwindow.dismiss();
                }
                title = getResources().getString(R.string.novice_guide);
                getUrl(0);
                break;
            case R.id.iv_calender:
            case R.id.tv_selector_date:
                if (datePopupwindow != null) {
                    datePopupwindow.dismiss();
                }
                // The date popup starts on the selected day and is bounded by maxDay.
                datePopupwindow = new DatePopupwindow(aty, cl, maxDay);
                datePopupwindow.showPopupwindow(rlCenter);
                datePopupwindow.setCommit(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setDate adopts the popup's calendar as cl and refreshes time before the
                        // request below uses it.
                        tvDate.setText(setDate(datePopupwindow.getCalender()));
                        showDate = mSdf.format(datePopupwindow.getCalender().getTime());
                        // checkMaxDay runs with the new showDate first; getMatchInfo then disables
                        // both arrows until the reply.
                        checkMaxDay();
                        page = 1;
                        getMatchInfo(gameTypeId, status, time);
                        datePopupwindow.dismiss();
                    }
                });
                // Restores full window opacity when the date popup closes.
                datePopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                    }
                });
                break;
            case R.id.tv_after_day:
                // Both arrows are disabled before the shift so repeated taps can't move the day
                // again before the reply re-enables them.
                tvBefore.setClickable(false);
                tvAfter.setClickable(false);
                getAfterDay(cl);
                break;
            case R.id.tv_before_day:
                tvBefore.setClickable(false);
                tvAfter.setClickable(false);
                getBeforeDay(cl);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key behaves exactly like the back arrow.
        Intent it = getIntent();
        setResult(RESULT_OK, it);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume creates a fresh pair of polling timers; onStop cancels them, so they only
        // run while the screen is visible.
        autoRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling both the TimerTasks and the Timers stops the odds polling while the screen is
        // not visible.
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (roll != null) {
            roll.cancel();
        }
        if (gunroll != null) {
            gunroll.cancel();
        }
        if (gunqiuTask != null) {
            gunqiuTask.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The three popups are dismissed and released only when the activity is not in the
        // finishing state.
        if (aty != null && !aty.isFinishing()) {
            if (datePopupwindow != null) {
                datePopupwindow.dismiss();
                datePopupwindow = null;
            }
            if (popupwindow != null) {
                popupwindow.dismiss();
                popupwindow = null;
            }
            if (betPopupwindow != null) {
                betPopupwindow.dismiss();
                betPopupwindow = null;
            }
        }
        if (adapter != null) {
            // Stops every countdown and live timer started by child rows so none keep ticking
            // after destroy.
            adapter.cancelAllTimers();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (gunqiuTask != null) {
            gunqiuTask.cancel();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Points aty at this instance again when the activity comes back from stopped.
        aty = this;
    }

    /**
     * Dims the window behind the bet popup to 0.7 alpha and restores full opacity when it closes.
     */
    private void OutsideShadow(BetPopupwindow popupwindow) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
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
     * Same dimming for the filter popup; closing it also puts back the pull-down title icon.
     */
    private void OutShadow(MatchPopupwindow popupwindow) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivTitle.setBackgroundResource(R.mipmap.btn_pull_down);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Builds the agreement URL with ApplicationHelper.token; the result arrives in urlHandler with
     * type 0 and the given index.
     */
    public void getUrl(int index) {
        int type = 0;
        String url = SystemConfig.getSimpleUrl(SystemConfig.getApiUrl(ApiUrl.ACCOUNT_AGREEMENT_TEST), ApplicationHelper.token);
        AnalyzeUtils.getUrl(aty, url, urlHandler, type, index);
    }


    /**
     * Routes the more-menu taps: menu1 and menu2 open BettingListActivity with type "1" and "0",
     * menu3 opens QuizBettingActivity with the current title text, menu4 loads the guide page.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                Intent intent = new Intent();
                switch (v.getId()) {
                    case R.id.menu1:
                        intent.putExtra("type", "1");
                        intent.setClass(aty, BettingListActivity.class);
                        startActivity(intent);
                        mCustomPopWindow.dissmiss();
                        break;
                    case R.id.menu2:
                        intent.putExtra("type", "0");
                        intent.setClass(aty, BettingListActivity.class);
                        startActivity(intent);
                        mCustomPopWindow.dissmiss();
                        break;
                    case R.id.menu3:
                        intent.putExtra("title", tvTitle.getText().toString().trim());
                        intent.setClass(aty, QuizBettingActivity.class);
                        startActivity(intent);
                        mCustomPopWindow.dissmiss();
                        break;
                    case R.id.menu4:
                        title = getResources().getString(R.string.novice_guide);
                        getUrl(0);
                        mCustomPopWindow.dissmiss();
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.menu1).setOnClickListener(listener);
        contentView.findViewById(R.id.menu2).setOnClickListener(listener);
        contentView.findViewById(R.id.menu3).setOnClickListener(listener);
        contentView.findViewById(R.id.menu4).setOnClickListener(listener);
    }

    /**
     * Logged-out users see only the guide entry, since the first three entries are hidden; the
     * menu is placed at the top right, offset 10 dp across and 50 dp down.
     */
    private void showPopMenu(View view) {
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
        LinearLayout first = (LinearLayout) contentView.findViewById(R.id.menu1);
        LinearLayout second = (LinearLayout) contentView.findViewById(R.id.menu2);
        LinearLayout help = (LinearLayout) contentView.findViewById(R.id.menu3);
        Boolean isLogin = Utils.isLogin(this);
        if (!isLogin) {
            help.setVisibility(View.GONE);
            first.setVisibility(View.GONE);
            second.setVisibility(View.GONE);
        }
        handleLogic(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setBgDarkAlpha(0.7f)
                .enableBackgroundDark(true)
                .create().showAtLocation(view, Gravity.TOP | Gravity.RIGHT,
                        DensityUtils.dip2px(this, 10), DensityUtils.dip2px(this, 50));
    }


    /**
     * Places the bet; the odds come from the popup's bean and is_bowls from the tapped handicap,
     * and betHandler receives the outcome.
     */
    private void postBet(String point_id, String team, int money, int money_type, String isRoll) {
        String url = SystemConfig.getApiUrl(ApiUrl.BETTING_POST);
        token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
        HttpConfig config = new HttpConfig();
        NGHttp np = new NGHttp(config);
        StringParams params = new StringParams();
        params.put("token", token);
        params.put("point_id", point_id);
        params.put("team", team);
        params.put("money", money + "");
        params.put("money_type", money_type + "");
        params.put("odd", betPopupwindow.getBean().getBetPercent());
        params.put("is_bowls", isRoll);
        NGHud.showLoadingMessage(aty, getResources().getString(R.string.processing), true);
        np.urlPost(url, params, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                NGHud.dismiss();
                try {
                    JSONObject jobj = JSON.parseObject(json);
                    int status = jobj.getInteger("status");
                    String msg = jobj.getString("message");
                    String token = jobj.getString("token");
                    String code = jobj.getString("error_code");
                    String error = jobj.getString("hide_error");
                    SystemConfig.setToken(aty, token);
                    Message msg1 = Message.obtain();
                    if (status == 1) {
                        msg1.what = 1;
                        betHandler.sendMessage(msg1);
                        ViewInject.toast(msg);
                    } else {
                        // When hide_error is "0" the server message is shown; otherwise error code
                        // 6011 sends the reply's ext value with arg1 = 6011, and any other code
                        // sends the message.
                        if (error.equals("0")) {
                            msg1.obj = msg;
                        } else if (code.equals("6011")) {
                            String ext = jobj.getString("ext");
                            msg1.arg1 = Integer.parseInt(code);
                            msg1.obj = ext;
                        } else {
                            msg1.obj = msg;
                        }
                        msg1.what = 0;
                        betHandler.sendMessage(msg1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A reply that fails to parse still sets orderFlag back, so the popup can
                    // submit again.
                    orderFlag = true;
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                NGHud.dismiss();
                // A network failure only removes the HUD and allows a new submit; no message
                // reaches betHandler.
                orderFlag = true;
            }
        });
    }

    /**
     * Requests fresh odds for a comma-separated id list and writes them into the queued items;
     * live "0" updates simpleData, anything else updates rollData, matching each point by id.
     */
    private void getItemData(final String id, final String live) {
        String url = SystemConfig.getApiUrl(ApiUrl.RELOAD_ODD_POST);
        token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
        StringParams params = new StringParams();
        params.put("token", token);
        params.put("id", id);
        params.put("live", live);
        AnalyzeUtils.postGetListData(aty, url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        ViewInject.toast((String) msg.obj);
                        break;
                    case 1:
                        ArrayList<Reload> list = (ArrayList<Reload>) msg.obj;
                        // Arrow flags are 1 when the new value is higher, 2 when lower, 0 when
                        // equal: old 1.85 against new 1.92 sets 1. The new value is written
                        // afterwards so the next poll compares against it.
                        if (live.equals("0")) {
                            for (int j = 0; j < simpleData.size(); j++) {
                                BetItem item = simpleData.get(j);
                                for (int k = 0; k < list.size(); k++) {
                                    for (int i = 0; i < item.getPoints().size(); i++) {
                                        Reload reloadBean = list.get(k);
                                        if (item.getPoints().get(i).getId().equals(reloadBean.getId())) {
                                            if (Double.parseDouble(item.getPoints().get(i).getTeam_1_point()) < Double.parseDouble(reloadBean.getTeam_1_point())) {
                                                item.getPoints().get(i).setShow_left(1);
                                            } else if (Double.parseDouble(item.getPoints().get(i).getTeam_1_point()) > Double.parseDouble(reloadBean.getTeam_1_point())) {
                                                item.getPoints().get(i).setShow_left(2);
                                            } else {
                                                item.getPoints().get(i).setShow_left(0);
                                            }
                                            item.getPoints().get(i).setTeam_1_point(reloadBean.getTeam_1_point());
                                            if (Double.parseDouble(item.getPoints().get(i).getTeam_2_point()) < Double.parseDouble(reloadBean.getTeam_2_point())) {
                                                item.getPoints().get(i).setShow_right(1);
                                            } else if (Double.parseDouble(item.getPoints().get(i).getTeam_2_point()) > Double.parseDouble(reloadBean.getTeam_2_point())) {
                                                item.getPoints().get(i).setShow_right(2);
                                            } else {
                                                item.getPoints().get(i).setShow_right(0);
                                            }
                                            item.getPoints().get(i).setTeam_2_point(reloadBean.getTeam_2_point());
                                        }
                                    }
                                }
                            }
                        } else {
                            // The live path also copies the danger status, which
                            // onBindChildViewHolder uses to pause betting on that row.
                            for (int j = 0; j < rollData.size(); j++) {
                                BetItem item = rollData.get(j);
                                for (int k = 0; k < list.size(); k++) {
                                    for (int i = 0; i < item.getPoints().size(); i++) {
                                        Reload reloadBean = list.get(k);
                                        if (item.getPoints().get(i).getId().equals(reloadBean.getId())) {
                                            if (Double.parseDouble(item.getPoints().get(i).getTeam_1_point()) < Double.parseDouble(reloadBean.getTeam_1_point())) {
                                                item.getPoints().get(i).setShow_left(1);
                                            } else if (Double.parseDouble(item.getPoints().get(i).getTeam_1_point()) > Double.parseDouble(reloadBean.getTeam_1_point())) {
                                                item.getPoints().get(i).setShow_left(2);
                                            } else {
                                                item.getPoints().get(i).setShow_left(0);
                                            }
                                            item.getPoints().get(i).setTeam_1_point(reloadBean.getTeam_1_point());
                                            if (Double.parseDouble(item.getPoints().get(i).getTeam_2_point()) < Double.parseDouble(reloadBean.getTeam_2_point())) {
                                                item.getPoints().get(i).setShow_right(1);
                                            } else if (Double.parseDouble(item.getPoints().get(i).getTeam_2_point()) > Double.parseDouble(reloadBean.getTeam_2_point())) {
                                                item.getPoints().get(i).setShow_right(2);
                                            } else {
                                                item.getPoints().get(i).setShow_right(0);
                                            }
                                            item.getPoints().get(i).setTeam_2_point(reloadBean.getTeam_2_point());
                                            item.getPoints().get(i).setIs_danger(reloadBean.getDanger_status());
                                        }
                                    }
                                }
                            }
                        }
                        // The queued items are the same objects held in matchList, so one notify
                        // shows every updated row and its arrow.
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        }, Reload.class, false);
    }

    /**
     * The first timer posts arg1 = 0 after 10 s and then every 60 s; the second posts arg1 = 1
     * after 10 s and then every 10 s. Both hand off to main-thread handlers.
     */
    private void autoRefresh() {

        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.arg1 = 0;
                refreshHandler.sendMessage(msg);
            }
        };
        roll = new Timer();
        roll.scheduleAtFixedRate(timerTask, 10000, 60000);

        gunqiuTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.arg1 = 1;
                liveRefreshHandler.sendMessage(msg);
            }
        };
        gunroll = new Timer();
        gunroll.scheduleAtFixedRate(gunqiuTask, 10000, 10000);
    }

    /**
     * refreshHandler and liveRefreshHandler use the default Handler constructor inside a field
     * initializer, so they bind to the main thread. RefreshListData and the adapter updates it
     * leads to therefore run there, not on the Timer thread.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // arg1 becomes the flag string "0", so RefreshListData polls simpleData.
            RefreshListData(String.valueOf(msg.arg1));
        }
    };
    Handler liveRefreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // arg1 becomes the flag string "1", so RefreshListData polls rollData.
            RefreshListData(String.valueOf(msg.arg1));
        }
    };

    /**
     * Joins every point id of the chosen queue with commas and drops the trailing one: two items
     * with points 11, 12 and 13 give "11,12,13". No request is made when the result is empty.
     */
    private void RefreshListData(String flag) {
        if (simpleData.size() == 0 && rollData.size() == 0) {
            return;
        }
        String id = "";
        if (flag.equals("0")) {
            for (int i = 0; i < simpleData.size(); i++) {
                for (int j = 0; j < simpleData.get(i).getPoints().size(); j++) {
                    id += simpleData.get(i).getPoints().get(j).getId() + ",";
                }
            }
            if (id.endsWith(",")) {
                id = id.substring(0, id.length() - 1);
            }
            if (!TextUtils.isEmpty(id)) {
                getItemData(id, flag);
            }
        } else {
            for (int i = 0; i < rollData.size(); i++) {
                for (int j = 0; j < rollData.get(i).getPoints().size(); j++) {
                    id += rollData.get(i).getPoints().get(j).getId() + ",";
                }
            }
            if (id.endsWith(",")) {
                id = id.substring(0, id.length() - 1);
            }
            if (!TextUtils.isEmpty(id)) {
                getItemData(id, flag);
            }
        }
    }

    /**
     * Groups are the matches plus one trailing footer group, and children are each match's
     * handicaps. It also keeps load-more state and the timers its child rows start.
     */
    class MatchAdapter extends AbstractExpandableItemAdapter<GroupViewHolder, ChildViewHolder> {
        private ArrayList<BetItem> data;
        private Context context;
        /**
         * Group position mapped to that group's points list, filled as child rows are bound.
         */
        private Map<Integer, List<Handicap>> changeList;
        /**
         * Both maps are keyed by the tvTime view's hash code, so a recycled row overwrites its own
         * entry.
         */
        private SparseArray<CountDownTimer> countDownMap;
        private SparseArray<Timer> timerMap;
        private int flag;
        /**
         * bean, item and child record the last bound row; submitHandicap is set on an odds tap and
         * read by showLeftBet and showRightBet.
         */
        private Handicap bean;
        private BetItem item;
        private BetItem child;
        private Handicap submitHandicap;
        private int mPosition;

        private MatchAdapter(Context context, ArrayList<BetItem> data, RecyclerView recyclerView) {
            // Ids are positions (see getGroupId), so a stable id names a slot, not a particular
            // match.
            setHasStableIds(true);
            this.context = context;
            this.data = data;
            countDownMap = new SparseArray<>();
            timerMap = new SparseArray<>();
            changeList = new HashMap<>();
            // Asks for more once the last visible flattened row is within visibleThreshold of the
            // end: with 30 rows, position 20 or later triggers. isLoading is set first so further
            // scrolling does nothing until setLoading(false).
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                            .getLayoutManager();
                    int itemCount = layoutManager.getItemCount();
                    int lastPosition = layoutManager
                            .findLastVisibleItemPosition();
                    if (canLoadMore && !isLoading
                            && lastPosition >= itemCount - visibleThreshold
                            && loadingMore != null) {
                        isLoading = true;
                        loadingMore.onLoadMore();
                    }
                }
            });
        }

        public ArrayList<BetItem> getData() {
            return data;
        }

        public Map<Integer, List<Handicap>> getChangeList() {
            return changeList;
        }

        public void setChangeList(Map<Integer, List<Handicap>> changeList) {
            this.changeList = changeList;
        }

        public int getmPosition() {
            return mPosition;
        }

        public void setmPosition(int mPosition) {
            this.mPosition = mPosition;
        }

        public Handicap getBean() {
            return bean;
        }

        public void setBean(Handicap bean) {
            this.bean = bean;
        }

        public BetItem getItem() {
            return item;
        }

        public void setItem(BetItem item) {
            this.item = item;
        }

        public void addData(List<BetItem> item) {
            if (page == 1) {
                data.clear();
                data.addAll(item);
            } else {
                data.addAll(item);
            }
            setLoading(false);
            notifyDataSetChanged();
        }

        /**
         * Group view types: the footer gets TYPE_LOAD_MORE and every match group TYPE_NORMAL.
         */
        private final int TYPE_LOAD_MORE = 100;
        private final int TYPE_NORMAL = 101;
        private boolean canLoadMore = true;
        private boolean isLoading;
        OnLoadMoreListener loadingMore;
        /**
         * Number of rows before the end at which load-more is triggered.
         */
        private int visibleThreshold = 10;

        @Override
        public int getGroupItemViewType(int groupPosition) {
            // The last group is always the footer, because getGroupCount adds one beyond the data.
            return groupPosition == getGroupCount() - 1 ? TYPE_LOAD_MORE : TYPE_NORMAL;
        }

        @Override
        public int getChildItemViewType(int groupPosition, int childPosition) {
            return super.getChildItemViewType(groupPosition, childPosition);
        }

        private void setCanLoadMore(boolean canLoadMore) {
            this.canLoadMore = canLoadMore;
        }

        private void setLoadingMore(OnLoadMoreListener loadingMore) {
            this.loadingMore = loadingMore;
        }

        public void setLoading(boolean loading) {
            isLoading = loading;
        }

        // one extra group at the end holds the load-more footer
        @Override
        public int getGroupCount() {
            // Five matches give six groups; a null list gives one, the footer alone.
            int i = data == null ? 0 : data.size();
            return ++i;
        }

        @Override
        public int getChildCount(int groupPosition) {
            // The footer group (position equal to data size) has a single child, which
            // onBindChildViewHolder hides; e.g. with five matches, group 5 gives 1.
            return data.size() == groupPosition ? 1 : data.get(groupPosition).getPoints().size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }


        @Override
        public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            GroupViewHolder holder;
            // The footer holder is built with type 0, so only its progress bar field is set.
            if (viewType == TYPE_LOAD_MORE) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_footer_view, parent, false);
                holder = new GroupViewHolder(view, 0);
            } else {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_group_item, parent, false);
                holder = new GroupViewHolder(view, 1);
            }
            return holder;
        }

        @Override
        public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_child_item, parent, false);
            return new ChildViewHolder(view);
        }

        @Override
        public void onBindGroupViewHolder(GroupViewHolder holder, int groupPosition, int viewType) {
            // The footer is visible only while more pages are allowed and a load is in progress.
            if (viewType == TYPE_LOAD_MORE) {
                View itemView = holder.itemView;
                if (canLoadMore && isLoading) {
                    if (itemView.getVisibility() != View.VISIBLE) {
                        itemView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (itemView.getVisibility() == View.VISIBLE) {
                        itemView.setVisibility(View.GONE);
                    }
                }
            } else {
                // item and mPosition hold the last bound group, not the one the user taps.
                item = data.get(groupPosition);
                setmPosition(groupPosition);
                setItem(item);
                holder.tvLeft.setText(item.getTeam_name_1());
                holder.tvRight.setText(item.getTeam_name_2());
                holder.tvMatchName.setText(item.getEvent_name());
                holder.tvLeftper.setText(!StringUtils.isEmpty(item.getTeam_percentage_1()) ? item.getTeam_percentage_1() : "--");
                holder.tvRightper.setText(!StringUtils.isEmpty(item.getTeam_percentage_2()) ? item.getTeam_percentage_2() : "--");
                // State order is cancelled, ended, not yet shown (show_time in seconds still
                // ahead, with "0" meaning none), sale still open, otherwise closed; the first
                // match wins.
                if (item.getIs_del().equals("1")) {
                    holder.tvMatchState.setBackgroundResource(R.drawable.match_state4_shape);
                    holder.tvMatchState.setText(getResources().getString(R.string.already_cancel));
                } else if (item.getIs_end().equals("1")) {
                    holder.tvMatchState.setBackgroundResource(R.drawable.match_state2_shape);
                    holder.tvMatchState.setText(getResources().getString(R.string.state_3));
                } else if (!item.getShow_time().equals("0")
                        && Long.parseLong(item.getShow_time()) * 1000 > System.currentTimeMillis()) {
                    holder.tvMatchState.setBackgroundResource(R.drawable.match_state5_shape);
                    holder.tvMatchState.setText(getResources().getString(R.string.unstart_txt));
                } else if (Long.parseLong(item.getSale_end_time()) * 1000 > System.currentTimeMillis()) {
                    holder.tvMatchState.setBackgroundResource(R.drawable.match_state1_shape);
                    holder.tvMatchState.setText(getResources().getString(R.string.state_1));
                } else {
                    holder.tvMatchState.setBackgroundResource(R.drawable.match_state3_shape);
                    holder.tvMatchState.setText(getResources().getString(R.string.state_2));
                }
                // The live icon is shown only when is_bowls is "1"; every other case hides it.
                if (item.getIs_bowls().equals("1")) {
                    holder.ivLive.setVisibility(View.VISIBLE);
                } else if (item.getContinue_bowls().equals("1")) {
                    holder.ivLive.setVisibility(View.GONE);
                } else {
                    holder.ivLive.setVisibility(View.GONE);
                }
                // The pattern ends in HH:mm:ss, so the last eight characters are the time of day.
                String str = Utils.transferLongToDate("yyyy/dd/MM HH:mm:ss", Long.parseLong(item.getGame_start_time()));
                holder.tvLeftTime.setText(str.substring(str.length() - 8, str.length()));
                ApplicationHelper.showImage(item.getTeam_logo_1(), holder.ivLeft, ApplicationHelper.getInstance().picOptions);
                ApplicationHelper.showImage(item.getTeam_logo_2(), holder.ivRight, ApplicationHelper.getInstance().picOptions);
                ImageLoader.getInstance()
                        .displayImage(item.getGame_logo(), holder.ivType, ApplicationHelper.getInstance().picOptions);
            }
        }

        @Override
        public void onBindChildViewHolder(final ChildViewHolder holder, final int groupPosition, final int childPosition, int viewType) {
            // The footer group's single child is kept invisible.
            if (groupPosition == data.size()) {
                holder.itemView.setVisibility(View.GONE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
                bean = data.get(groupPosition).getPoints().get(childPosition);
                child = data.get(groupPosition);
                // Rows alternate white on even and gray on odd positions, and the last row of a
                // group uses the end drawable of its color.
                if (childPosition % 2 == 0) {
                    if (childPosition == child.getPoints().size() - 1) {
                        holder.llChild.setBackgroundResource(R.drawable.layout_end_white);
                    } else {
                        holder.llChild.setBackgroundResource(R.color.textcolor_white);
                    }
                } else {
                    if (childPosition == child.getPoints().size() - 1) {
                        holder.llChild.setBackgroundResource(R.drawable.layout_end_gray);
                    } else {
                        holder.llChild.setBackgroundResource(R.color.gray_press);
                    }
                }

                changeList.put(groupPosition, data.get(groupPosition).getPoints());
                setChangeList(changeList);

                // When ext has entries, its first value is shown under the left odds and its
                // second under the right odds.
                if (bean.getExt() != null && bean.getExt().length > 0) {
                    holder.tvLeft.setText(bean.getTeam_1_point() + "\n  " + bean.getExt()[0]);
                    holder.tvRight.setText(bean.getTeam_2_point() + "\n" + bean.getExt()[1] + "  ");
                } else {
                    holder.tvLeft.setText(bean.getTeam_1_point());
                    holder.tvRight.setText(bean.getTeam_2_point());
                }
                // A flag of 1 or 2 is reset to 0 as it is shown, so each change blinks once: 800
                // ms with 5 repeats is 6 runs, about 4.8 s.
                switch (bean.getShow_left()) {
                    case 0:
                        holder.ivLs.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        bean.setShow_left(0);
                        holder.ivLs.setVisibility(View.VISIBLE);
                        holder.ivLs.setBackgroundResource(R.mipmap.ic_arrow_up);
                        setAnimator(holder.ivLs, 800, 5);
                        break;
                    case 2:
                        bean.setShow_left(0);
                        holder.ivLs.setVisibility(View.VISIBLE);
                        holder.ivLs.setBackgroundResource(R.mipmap.ic_arrow_down);
                        setAnimator(holder.ivLs, 800, 5);
                        break;
                    default:
                        break;
                }
                switch (bean.getShow_right()) {
                    case 0:
                        holder.ivRs.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        bean.setShow_right(0);
                        holder.ivRs.setVisibility(View.VISIBLE);
                        holder.ivRs.setBackgroundResource(R.mipmap.ic_arrow_up);
                        setAnimator(holder.ivRs, 800, 5);
                        break;
                    case 2:
                        bean.setShow_right(0);
                        holder.ivRs.setBackgroundResource(R.mipmap.ic_arrow_down);
                        holder.ivRs.setVisibility(View.VISIBLE);
                        setAnimator(holder.ivRs, 800, 5);
                        break;
                    default:
                        break;
                }
                // A recycled holder still has the previous row's timers, which are cancelled
                // before any new one is started.
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }

                if (holder.timer != null) {
                    holder.timer.cancel();
                }

                // match_number "1" to "10" are prefixed with their label and two spaces; the tap
                // handler splits on those two spaces to get the label back.
                if (!StringUtils.isEmpty(bean.getMatch_number())) {
                    if (bean.getMatch_number().equals("1")) {
                        holder.tvMode.setText(getResources().getString(R.string.match_1) + "  " + bean.getPlay_name());
                    } else if (bean.getMatch_number().equals("2")) {
                        holder.tvMode.setText(getResources().getString(R.string.match_2) + "  " + bean.getPlay_name());
                    } else if (bean.getMatch_number().equals("3")) {
                        holder.tvMode.setText(getResources().getString(R.string.match_3) + "  " + bean.getPlay_name());
                    } else if (bean.getMatch_number().equals("4")) {
                        holder.tvMode.setText(getResources().getString(R.string.match_4) + "  " + bean.getPlay_name());
                    } else if (bean.getMatch_number().equals("5")) {
                        holder.tvMode.setText(getResources().getString(R.string.match_5) + "  " + bean.getPlay_name());
                    } else if (bean.getMatch_number().equals("6")) {
                        holder.tvMode.setText(getResources().getString(R.string.match_6) + "  " + bean.getPlay_name());
                    } else if (bean.getMatch_number().equals("7")) {
                        holder.tvMode.setText(getResources().getString(R.string.match_7) + "  " + bean.getPlay_name());
                    } else if (bean.getMatch_number().equals("8")) {
                        holder.tvMode.setText(getResources().getString(R.string.match_8) + "  " + bean.getPlay_name());
                    } else if (bean.getMatch_number().equals("9")) {
                        holder.tvMode.setText(getResources().getString(R.string.match_9) + "  " + bean.getPlay_name());
                    } else if (bean.getMatch_number().equals("10")) {
                        holder.tvMode.setText(getResources().getString(R.string.match_10) + "  " + bean.getPlay_name());
                    } else {
                        holder.tvMode.setText(bean.getPlay_name());
                    }
                } else {
                    holder.tvMode.setText(bean.getPlay_name());
                }


                // is_del "1" or "2" marks the point cancelled and its odds untappable.
                if (bean.getIs_del().equals("1") || bean.getIs_del().equals("2")) {
                    holder.tvLeft.setClickable(false);
                    holder.tvRight.setClickable(false);
                    holder.tvTime.setTextColor(getResources().getColor(R.color.textcolor_white));
                    holder.tvTime.setBackgroundResource(R.drawable.match_state4_shape);
                    holder.tvTime.setText(getResources().getString(R.string.already_cancel));
                } else {
                    // A positive sale_end_down_time means the sale is still open; otherwise the
                    // result branch below runs.
                    if (Long.parseLong(bean.getSale_end_down_time()) > 0) {
                        //1:危险球
                        if (bean.getIs_danger() == 1) {
                            holder.tvLeft.setClickable(false);
                            holder.tvRight.setClickable(false);
                            holder.tvTime.setTextColor(getResources().getColor(R.color.textcolor_white));
                            holder.tvTime.setBackgroundResource(R.drawable.match_state6_shape);
                            holder.tvTime.setText(getResources().getString(R.string.pause_txt));
                        } else {
                            holder.tvLeft.setClickable(true);
                            holder.tvRight.setClickable(true);
                            holder.tvTime.setTextColor(getResources().getColor(R.color.txt_black));
                            holder.tvTime.setBackgroundResource(R.color.transparent);
                            if (child.getIs_bowls().equals("1")) {
                                // Live rows count up from sale_start_time (seconds): a start 90 s
                                // ago shows 91,000 ms on the first tick, due to the extra 1000 ms.
                                final long time = Long.parseLong(bean.getSale_start_time()) * 1000;
                                holder.timer = new Timer();
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        EsportMainActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                long start = System.currentTimeMillis() - time + 1000;
                                                holder.tvTime.setText(Utils.formatLongToTimeStr(start));
                                            }
                                        });
                                    }
                                };
                                // The Timer runs on its own thread, so each tick posts the text
                                // update through runOnUiThread.
                                holder.timer.schedule(timerTask, 0, 1000);
                                timerMap.put(holder.tvTime.hashCode(), holder.timer);

                            } else {
                                // Non-live rows count down to sale_end_time in seconds; a time
                                // already past gives a non-positive length, and CountDownTimer
                                // then goes straight to onFinish.
                                final long time = Long.parseLong(bean.getSale_end_time()) * 1000;
                                long left = time - System.currentTimeMillis();
                                //倒计时

                                holder.countDownTimer = new CountDownTimer(left, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        holder.tvTime.setText(Utils.formatLongToTimeStr(millisUntilFinished));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // At the end of the sale the row shows the closed state
                                        // and both odds stop taking taps.
                                        holder.tvTime.setTextColor(getResources().getColor(R.color.txt_black));
                                        holder.tvTime.setBackgroundResource(R.drawable.match_state3_shape);
                                        holder.tvTime.setText(getResources().getString(R.string.state_2));
                                        holder.tvLeft.setClickable(false);
                                        holder.tvRight.setClickable(false);

                                    }
                                }.start();

                            }

                            // The countdown is recorded, keyed by the tvTime view's hash, so
                            // a recycled holder replaces its own entry. cancelAllTimers stops the
                            // entries in this map. The live Timer is recorded in timerMap the
                            // same way when it is scheduled.
                            countDownMap.put(holder.tvTime.hashCode(), holder.countDownTimer);

                            // The captured positions are checked against the current data size,
                            // and the handicap is read from data at tap time, so a shrunk list
                            // doesn't index past its end.
                            holder.tvLeft.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (groupPosition < data.size()) {
                                        submitHandicap = data.get(groupPosition).getPoints().get(childPosition);
                                        child = data.get(groupPosition);
                                        if (submitHandicap != null) {
                                            String str = holder.tvMode.getText().toString();
                                            // The label before the two spaces becomes the match
                                            // name; without them the name is a single space.
                                            if (str.contains("  ")) {
                                                String[] strs = str.split("  ");
                                                submitHandicap.setMatch_name(strs[0]);
                                            } else {
                                                submitHandicap.setMatch_name(" ");
                                            }
                                            // Left odds send team "1" with side 0, so checkHandler
                                            // opens the left popup.
                                            getCheck(submitHandicap.getId(), leftId, 0);
                                        }
                                    }

                                }
                            });

                            holder.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (groupPosition < data.size()) {
                                        submitHandicap = data.get(groupPosition).getPoints().get(childPosition);
                                        child = data.get(groupPosition);
                                        if (submitHandicap != null) {
                                            String str = holder.tvMode.getText().toString();
                                            if (str.contains("  ")) {
                                                String[] strs = str.split("  ");
                                                submitHandicap.setMatch_name(strs[0]);
                                            } else {
                                                submitHandicap.setMatch_name(" ");
                                            }
                                            // Right odds send team "2" with side 1, so
                                            // checkHandler opens the right popup.
                                            getCheck(submitHandicap.getId(), rightId, 1);
                                        }
                                    }
                                }
                            });
                        }

                    } else {
                        // With the sale closed, winner "0" shows closed, is_finish "1" shows
                        // settled, and any other winner shows ended; every case disables taps.
                        if (bean.getWinner().equals("0")) {
                            holder.tvLeft.setClickable(false);
                            holder.tvRight.setClickable(false);
                            holder.tvTime.setTextColor(getResources().getColor(R.color.textcolor_white));
                            holder.tvTime.setBackgroundResource(R.drawable.match_state3_shape);
                            holder.tvTime.setText(getResources().getString(R.string.state_2));

                        } else if (bean.getIs_finish().equals("1")) {
                            holder.tvLeft.setClickable(false);
                            holder.tvRight.setClickable(false);
                            holder.tvTime.setTextColor(getResources().getColor(R.color.textcolor_white));
                            holder.tvTime.setBackgroundResource(R.drawable.match_state2_shape);
                            holder.tvTime.setText(getResources().getString(R.string.settlemented));
                        } else if (!bean.getWinner().equals("0")) {
                            holder.tvLeft.setClickable(false);
                            holder.tvRight.setClickable(false);
                            holder.tvTime.setTextColor(getResources().getColor(R.color.textcolor_white));
                            holder.tvTime.setBackgroundResource(R.drawable.match_state2_shape);
                            holder.tvTime.setText(getResources().getString(R.string.state_3));
                        }

                    }

                }


                // Winner "1" shows the left badge, "2" the right badge, and any other value hides
                // both.
                if (bean.getWinner().equals("1")) {
                    holder.ivLeft.setVisibility(View.VISIBLE);
                    holder.ivLeft.setImageResource(R.mipmap.ic_winner_left);
                    holder.ivRight.setVisibility(View.INVISIBLE);
                } else if (bean.getWinner().equals("2")) {
                    holder.ivRight.setVisibility(View.VISIBLE);
                    holder.ivLeft.setVisibility(View.INVISIBLE);
                    holder.ivRight.setImageResource(R.mipmap.ic_winner_right);
                } else {
                    holder.ivLeft.setVisibility(View.INVISIBLE);
                    holder.ivRight.setVisibility(View.INVISIBLE);
                }

            }
        }

        private ObjectAnimator animator;

        /**
         * Fades the arrow from opaque to transparent; the repeat count adds that many extra runs.
         */
        private void setAnimator(ImageView view, long duration, int repeat) {
            animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
            animator.setDuration(duration);
            animator.setRepeatCount(repeat);
            animator.start();
        }

        /**
         * Needs submitHandicap, child and betCheck from the last tap and check; any open bet popup
         * is closed first.
         */
        private void showLeftBet() {
            if (betPopupwindow != null) {
                betPopupwindow.dismiss();
            }
            if (aty != null && !aty.isFinishing()) {
            }
            // flag is never assigned in this adapter, so the popup always gets its default 0.
            betPopupwindow = new BetPopupwindow(getApplicationContext(), flag);
            // For ext_type "4" or "5" the left side is labelled with the small string instead of
            // the team name.
            if (!submitHandicap.getExt_type().equals("4") && !submitHandicap.getExt_type().equals("5")) {
                betPopupwindow.addItem(submitHandicap, child, submitHandicap.getTeam_name_1(),
                        submitHandicap.getTeam_1_point(), betCheck);
            } else {
                betPopupwindow.addItem(submitHandicap, child, point_small,
                        submitHandicap.getTeam_1_point(), betCheck);
            }
            betPopupwindow.showPopupwindow(llMain);
            betPopupwindow.setCommit(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A zero amount shows the enter-amount prompt instead of sending a bet.
                    if (!StringUtils.isEmpty(String.valueOf(betPopupwindow.getMoney())) && betPopupwindow.getMoney() != 0) {
                        // orderFlag stops a second submit while a bet request is pending; it is
                        // cleared here and set back in betHandler or postBet.
                        if (Utils.checkIsLoginIn(aty) && orderFlag) {
                            orderFlag = false;
                            postBet(submitHandicap.getId(), leftId, betPopupwindow.getMoney(),
                                    betPopupwindow.getMoneyType(), submitHandicap.getIs_bowls());
                        }
                    } else {
                        ViewInject.toast(context, getResources().getString(R.string.input_bet_txt));
                    }
                }
            });
            OutsideShadow(betPopupwindow);
        }

        /**
         * Mirror of showLeftBet for the right side: team 2 name and odds, or the big label for
         * ext_type "4" and "5", sent with team "2".
         */
        private void showRightBet() {
            if (betPopupwindow != null) {
                betPopupwindow.dismiss();
            }
            betPopupwindow = new BetPopupwindow(getApplicationContext(), flag);
            if (!submitHandicap.getExt_type().equals("4") && !submitHandicap.getExt_type().equals("5")) {
                betPopupwindow.addItem(submitHandicap, child, submitHandicap.getTeam_name_2(),
                        submitHandicap.getTeam_2_point(), betCheck);
            } else {
                betPopupwindow.addItem(submitHandicap, child, point_large,
                        submitHandicap.getTeam_2_point(), betCheck);
            }
            betPopupwindow.showPopupwindow(llMain);
            betPopupwindow.setCommit(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils.isEmpty(String.valueOf(betPopupwindow.getMoney())) && betPopupwindow.getMoney() != 0) {
                        if (Utils.checkIsLoginIn(aty) && orderFlag) {
                            orderFlag = false;
                            postBet(submitHandicap.getId(), rightId, betPopupwindow.getMoney(),
                                    betPopupwindow.getMoneyType(), submitHandicap.getIs_bowls());
                        }
                    } else {
                        ViewInject.toast(context, getResources().getString(R.string.input_bet_txt));
                    }
                }
            });
            OutsideShadow(betPopupwindow);
        }

        /**
         * Cancels every countdown and live timer recorded by child binds. It runs before a new page is shown so
         * rows that are gone stop ticking.
         */
        private void cancelAllTimers() {
            // The timers are cancelled but the map entries stay; a later bind of the same tvTime
            // replaces its entry.
            if (countDownMap != null) {
                Log.e("TAG", "size :  " + countDownMap.size());
                int length = countDownMap.size();
                for (int i = 0; i < length; i++) {
                    CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
                    if (cdt != null) {
                        cdt.cancel();
                    }
                }
            }
            if (timerMap != null) {
                for (int i = 0; i < timerMap.size(); i++) {
                    Timer t = timerMap.valueAt(i);
                    if (t != null) {
                        t.cancel();
                    }
                }
            }
        }

        public void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public boolean onCheckCanExpandOrCollapseGroup(GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
            // Every group may be toggled, the footer included.
            return true;
        }

        // collapsed groups are no longer refreshed
        @Override
        public boolean onHookGroupCollapse(int groupPosition, boolean fromUser) {
            // Collapsing removes the match from both polling queues so its odds stop being
            // requested.
            if (data.size() > 0 && groupPosition < data.size()) {
                BetItem item = data.get(groupPosition);
                simpleData.remove(item);
                rollData.remove(item);
            }
            return super.onHookGroupCollapse(groupPosition, fromUser);
        }

        // expanded groups still on sale or not ended are queued for periodic odds refresh
        @Override
        public boolean onHookGroupExpand(int groupPosition, boolean fromUser) {
            // Live matches (is_bowls or continue_bowls "1") go to rollData and others to
            // simpleData, but only while the sale end is ahead or is_end is "0"; e.g. a sale
            // already ended with is_end "1" is not queued.
            if (data.size() > 0 && groupPosition < data.size()) {
                BetItem item = data.get(groupPosition);
                if (item.getIs_bowls().equals("1")) {
                    if (Long.parseLong(item.getSale_end_time()) * 1000 > System.currentTimeMillis()) {
                        rollData.add(item);
                    } else if (item.getIs_end().equals("0")) {
                        rollData.add(item);
                    }
                } else if (item.getContinue_bowls().equals("1")) {
                    if (Long.parseLong(item.getSale_end_time()) * 1000 > System.currentTimeMillis()) {
                        rollData.add(item);
                    } else if (item.getIs_end().equals("0")) {
                        rollData.add(item);
                    }
                } else if (Long.parseLong(item.getSale_end_time()) * 1000 > System.currentTimeMillis()) {
                    simpleData.add(item);
                } else if (item.getIs_end().equals("0")) {
                    simpleData.add(item);
                }
            }
            return super.onHookGroupExpand(groupPosition, fromUser);
        }

    }

    /**
     * Footer holders (type 0) bind only the progress bar, and match holders (type 1) only the row
     * views, so each leaves the other's fields null.
     */
    class GroupViewHolder extends AbstractExpandableItemViewHolder {
        private LinearLayout llGroup;
        private TextView tvMatchState, tvMatchName, tvLeft, tvLeftper, tvRight, tvRightper, tvLeftTime;
        private ImageView ivType, ivLive, ivLeft, ivRight;
        private ProgressBar pg;


        private GroupViewHolder(View v, int type) {
            super(v);

            switch (type) {
                case 0:
                    pg = (ProgressBar) v.findViewById(R.id.footer_view_progressbar);
                    break;
                case 1:
                    llGroup = (LinearLayout) v.findViewById(R.id.ll_group);
                    ivLeft = (ImageView) v.findViewById(R.id.iv_match_left_es);
                    ivLive = (ImageView) v.findViewById(R.id.iv_live);
                    ivRight = (ImageView) v.findViewById(R.id.iv_match_right_es);
                    tvLeft = (TextView) v.findViewById(R.id.tv_match_left_es);
                    tvRight = (TextView) v.findViewById(R.id.tv_match_right_es);
                    tvMatchName = (TextView) v.findViewById(R.id.tv_match_name_es);
                    tvLeftper = (TextView) v.findViewById(R.id.tv_left_percent);
                    tvMatchState = (TextView) v.findViewById(R.id.tv_match_status);
                    tvRightper = (TextView) v.findViewById(R.id.tv_right_percent);
                    tvLeftTime = (TextView) v.findViewById(R.id.tv_left_time);
                    ivType = (ImageView) v.findViewById(R.id.iv_game_type);
                    break;

            }

        }


    }

    /**
     * Holds the row's countdown or live Timer so a rebind can cancel it before starting another.
     */
    class ChildViewHolder extends AbstractExpandableItemViewHolder {
        private TextView tvLeft, tvRight, tvMode, tvTime;
        private ImageView ivLeft, ivRight, ivLs, ivRs;
        private View vTop, vDivider_normal, vDivider_roll, vBtm;
        private LinearLayout llChild;
        private CountDownTimer countDownTimer;
        private Timer timer;

        private ChildViewHolder(View v) {
            super(v);

            llChild = (LinearLayout) v.findViewById(R.id.ll_child);
            ivLeft = (ImageView) v.findViewById(R.id.iv_winner_left);
            ivRight = (ImageView) v.findViewById(R.id.iv_winner_right);
            ivLs = (ImageView) v.findViewById(R.id.iv_state_left);
            ivRs = (ImageView) v.findViewById(R.id.iv_state_right);
            tvLeft = (TextView) v.findViewById(R.id.tv_left_odds);
            tvRight = (TextView) v.findViewById(R.id.tv_right_odds);
            tvMode = (TextView) v.findViewById(R.id.tv_betting_point);
            tvTime = (TextView) v.findViewById(R.id.tv_point_left_time);
            vDivider_normal = v.findViewById(R.id.view_divider_normal);
            vDivider_roll = v.findViewById(R.id.view_divider_roll);
            vTop = v.findViewById(R.id.view_top);
            vBtm = v.findViewById(R.id.view_baseline);

        }


    }


}
