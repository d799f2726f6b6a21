/*
 * Shows the user's quiz betting records as a paged pull-to-refresh list that can be filtered by
 * game type and date range. Setup loads the game-type list and the first page together. getData
 * posts the filters and a page number to the betting-record endpoint and parses the reply into a
 * QuizBean, which it hands to dataHandler on the main thread; dataHandler replaces or appends to
 * qList and refreshes SectionAdapter, which draws qList directly. The page field is shared state:
 * filter changes, resets and an OK return from the detail screen set it to 1, pulling up raises
 * it, and a failed request lowers it again.
 */
package com.solvovo.mobile.vk.nges.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.FastJsonUtils;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.utils.Utils;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.nges.model.GameTypes;
import com.solvovo.mobile.vk.nges.model.ItemQuiz;
import com.solvovo.mobile.vk.nges.model.QuizBean;
import com.solvovo.mobile.vk.nges.ui.view.TypePopupwindow;
import com.solvovo.mobile.vk.ngps.widget.DaysPickWindow;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import pulltorefresh.library.PullToRefreshBase;
import pulltorefresh.library.PullToRefreshListView;

/**
 * Implements the two-way refresh listener so that pulling up can load the next page of records.
 */
public class QuizBettingActivity extends NiuBaseActivity implements PullToRefreshBase.OnRefreshListener2 {
    /**
     * Self reference used as the Context for requests, toasts, popups and the adapter; it is set
     * in initData before any of them run.
     */
    QuizBettingActivity aty;
    private String title;
    private QuizBean mBean;
    /**
     * Current filters sent with every getData call. game_id "0" is the same id that typeHandler
     * gives the "all" entry, empty start_time and end_time mean no date range has been picked, and
     * money_type keeps "0" because nothing in this class assigns it. token is reread from
     * preferences before each request.
     */
    private String game_id = "0", start_time = "", end_time = "", money_type = "0", token;
    /**
     * page is the last page requested and totalPage comes from the server's record count; isNext
     * compares the two to decide whether pulling up fetches more.
     */
    private int page = 1, totalPage;
    private String mon;
    private ArrayList<String> monthes, month;
    private Map<String, ArrayList<ItemQuiz>> map;

    private Calendar startCalender, endCalender;
    private SimpleDateFormat sdf, sdf1;
    private ArrayList<ItemQuiz> fList, qList;
    private PullToRefreshBase<ListView> refreshView;
    private SectionAdapter adapter;
    private TypePopupwindow popupwindow;
    private DaysPickWindow pickWindow;
    private ArrayList<GameTypes> allTypes;
    /**
     * Request code for the detail screen, matched in onActivityResult.
     */
    public static final int RESULT_DETAIL = 1002;
    private String gameType;
    Drawable rightDrawable;

    @BindView(R.id.iv_quiz_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_quiz_left)
    public TextView tvLeft;
    @BindView(R.id.tv_quiz_title)
    public TextView tvTitle;
    @BindView(R.id.ll_this)
    public RelativeLayout llThis;
    @BindView(R.id.iv_this)
    public ImageView ivThis;
    @BindView(R.id.tv_this)
    public TextView tvThis;
    @BindView(R.id.iv_bill)
    public ImageView ivBill;
    @BindView(R.id.tv_bill)
    public TextView tvBill;

    @BindView(R.id.rv_record)
    public PullToRefreshListView recyclerView;
    @BindView(R.id.ll_quiz)
    public LinearLayout llMain;
    @BindView(R.id.tv_no_data)
    public ImageView ivNoData;
    @BindView(R.id.tv_not_data)
    public TextView tvNoData;
    @BindView(R.id.rl_no_data)
    public RelativeLayout noContentView;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_quiz_betting);
        ButterKnife.bind(this);
        initData();
        initWidget();
    }

    protected void initData() {
        title = getIntent().getStringExtra("title");
        aty = this;
        qList = new ArrayList<>();
        allTypes = new ArrayList<>();
        monthes = new ArrayList<>();
        month = new ArrayList<>();
        map = new HashMap<>();
        adapter = new SectionAdapter(aty, qList);

        // startCalender moves to day 1 of the current month and endCalender stays at now. Adding 0
        // months leaves the month unchanged. These are only the picker's initial range; the first
        // request still sends empty start_time and end_time.
        startCalender = Calendar.getInstance();
        startCalender.add(Calendar.MONTH, 0);
        startCalender.set(Calendar.DAY_OF_MONTH, 1);// 起始时间变成那一个月的第一天

        endCalender = Calendar.getInstance();// 默认结束时间是现在时间

        // sdf formats the picked dates as yyyy-MM-dd for the request parameters.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        mon = getResources().getString(R.string.month_txt);
    }

    protected void initWidget() {
        ivNoData.setImageResource(R.mipmap.icon_no_data);
        tvNoData.setText("您还没有竞猜数据~");
        tvTitle.setText(getString(R.string.betting_str));
        tvLeft.setText(title);
        tvBill.setText("全部");
        tvThis.setText("本月");
        ivThis.setBackgroundResource(R.mipmap.ic_tridown);
        ivBill.setBackgroundResource(R.mipmap.ic_tridown);
        // Both requests start together. allTypes stays the empty list from initData until
        // typeHandler receives the type list, so a type popup opened before then has no entries.
        getBetData();
        getData(game_id, start_time, end_time, money_type, page);
        recyclerView.setOnRefreshListener(this);
        // Only pulling from the end is enabled, so onPullUpToRefresh drives paging and pull-down
        // is not offered on this list.
        recyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Positions arrive one higher than qList indices, so position 1 maps to qList
                // index 0. The item is passed as a Serializable extra under "betprize".
                bundle.putSerializable("betprize", (Serializable) qList.get(position - 1));
                intent.putExtras(bundle);
                intent.setClass(aty, BettingDetailActivity.class);
                startActivityForResult(intent, RESULT_DETAIL);
            }
        });
    }

    /**
     * The back controls close the screen. The other two pairs each rebuild their popup from
     * scratch, dismissing any earlier one, and wire listeners that change the filters and reload
     * from page 1.
     */
    @OnClick({R.id.iv_quiz_left, R.id.tv_quiz_left, R.id.iv_this, R.id.tv_this, R.id.iv_bill, R.id.tv_bill})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_quiz_left:
            case R.id.tv_quiz_left:
                finish();
                break;
            case R.id.iv_bill:
            case R.id.tv_bill:
                if (popupwindow != null)
                    popupwindow.dismiss();
                popupwindow = new TypePopupwindow(aty, tvBill, ivBill);
                // Receives the current allTypes, including the "all" entry that typeHandler puts
                // first.
                popupwindow.addItem(allTypes);
                popupwindow.showPopupwindow(llThis);
                popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().setAttributes(lp);
                        tvBill.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.item_title));
                        ivBill.setBackgroundResource(R.mipmap.ic_tridown);
                        tvBill.setCompoundDrawables(null, null, rightDrawable, null);
                        // Reloads only when a different type id was chosen, so dismissing without
                        // a change sends no request. page resets to 1 because results for the new
                        // filter replace the list.
                        if (!game_id.equals(popupwindow.getSelectTypeId())) {
                            game_id = popupwindow.getSelectTypeId();
                            gameType = popupwindow.getSelectType();
                            tvBill.setText(gameType);
                            page = 1;
                            getData(game_id, start_time, end_time, money_type, page);
                        }
                    }
                });
                break;
            case R.id.iv_this:
            case R.id.tv_this:
                if (pickWindow != null)
                    pickWindow.dismiss();
                pickWindow = new DaysPickWindow(aty, tvThis, ivThis);
                // The window opens with a range from the first day of this month to now.
                pickWindow.setStatus(0, startCalender, endCalender, endCalender);
                pickWindow.showPopupwindow(llThis);
                pickWindow.setCommit(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A range whose start is after its end is rejected with a toast and the
                        // window stays open. Otherwise both ends are formatted with sdf and the
                        // list reloads from page 1.
                        if (pickWindow.getFromCl().getTimeInMillis() > pickWindow.getToCl().getTimeInMillis()) {
                            ViewInject.toast(aty, getResources().getString(R.string.reselect_time_txt));
                        } else {
                            start_time = sdf.format(pickWindow.getFromCl().getTime());
                            end_time = sdf.format(pickWindow.getToCl().getTime());
                            page = 1;
                            getData(game_id, start_time, end_time, money_type, page);
                            pickWindow.dismiss();
                            // A preset choice shows its own label; a custom range shows the two
                            // formatted dates joined by a dash.
                            if (pickWindow.isSelect()) {
                                tvThis.setText(pickWindow.getText());
                            } else {
                                tvThis.setText(start_time + "-" + end_time);
                            }
                        }
                    }
                });
                pickWindow.setReset(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset clears both dates, so the next request carries no range, and
                        // restores the default month label.
                        start_time = "";
                        end_time = "";
                        page = 1;
                        getData(game_id, start_time, end_time, money_type, page);
                        pickWindow.dismiss();
                        tvThis.setText("本月");
                    }
                });
                pickWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full window brightness and the normal colour and arrow of the
                        // date control.
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().setAttributes(lp);
                        tvThis.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.item_title));
                        ivThis.setBackgroundResource(R.mipmap.ic_tridown);
                    }
                });
                break;
        }
    }

    /**
     * Dims the window to 70% opacity and installs a dismiss listener that restores it. The
     * listener applies the type selection the same way the listener in widgetClick does, but
     * colours the label green_txt instead of item_title.
     */
    private void outShadow(TypePopupwindow popupwindow) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
                tvBill.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.green_txt));
                ivBill.setBackgroundResource(R.mipmap.ic_tridown);
                tvBill.setCompoundDrawables(null, null, rightDrawable, null);
                if (!game_id.equals(popupwindow.getSelectTypeId())) {
                    game_id = popupwindow.getSelectTypeId();
                    gameType = popupwindow.getSelectType();
                    tvBill.setText(gameType);
                    page = 1;
                    getData(game_id, start_time, end_time, money_type, page);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen reloads, with the current filters from page 1.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_DETAIL:
                    page = 1;
                    getData(game_id, start_time, end_time, money_type, page);//刷新数据
                    break;
            }
        }
    }

    /**
     * Posts an empty parameter set to the match endpoint; AnalyzeUtils parses the reply as a
     * GameTypes list and delivers it to typeHandler. The token read here is stored in the field
     * but is not added to params.
     */
    private void getBetData() {
        String url = SystemConfig.getApiUrl(ApiUrl.ESPORTS_MATCH_MAIN_POST);
        token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
        StringParams params = new StringParams();
        AnalyzeUtils.postGetListData(aty, url, params, typeHandler, GameTypes.class, false);
    }

    private Handler typeHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // what 1 carries the parsed list. A synthetic entry with id "0" and the all_txt
                // name is put first so the popup can clear the type filter; this matches game_id's
                // default.
                case 1:
                    allTypes = (ArrayList<GameTypes>) msg.obj;
                    GameTypes bean = new GameTypes();
                    bean.setName(getResources().getString(R.string.all_txt));
                    bean.setId("0");
                    allTypes.add(0, bean);
                    break;
            }
        }
    };

    /**
     * Posts the filters and currentPage to the betting-record endpoint while showing a loading
     * HUD. Parsing runs in the callback, and the result reaches the UI through dataHandler.
     * currentPage is captured separately from the page field so that onFailure can tell whether
     * its request is still the newest.
     */
    private void getData(String game_id, String start_time, String end_time, String money_type, final int currentPage) {
        String url = SystemConfig.getApiUrl(ApiUrl.GETTING_BETTING_RECORD);
        token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
        HttpConfig config = new HttpConfig();
        NGHttp http = new NGHttp(config);
        StringParams params = new StringParams();
        params.put("token", token);
        params.put("game_id", game_id);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("money_type", money_type);
        params.put("page", String.valueOf(currentPage));
        NGHud.showLoadingMessage(aty, getResources().getString(R.string.getting), true);
        http.urlPost(url, params, new StringCallback() {

            @Override
            public void onSuccess(String json) {
                NGHud.dismiss();
                try {
                    JSONObject jsonObj = JSON.parseObject(json);
                    JSONObject dataObj = jsonObj.getJSONObject("data");
                    int status = jsonObj.getInteger("status");
                    String token = jsonObj.getString("token");
                    // Every parsed reply carries a token that replaces the stored one, whatever
                    // the status.
                    SystemConfig.setToken(aty, token);
                    Message msg = Message.obtain();
                    if (status == 1) {
                        // The QuizBean is first built from the whole data object, and then its
                        // list is replaced by items parsed one by one from the "list" array. If
                        // data is absent, dataObj is null and the resulting exception is caught
                        // below.
                        if (!StringUtils.isEmpty(dataObj.toString())) {
                            Object bean = FastJsonUtils.getSingleBean(dataObj.toString(), QuizBean.class);
                            QuizBean quizBean = (QuizBean) bean;
                            String listJson = dataObj.getString("list");
                            JSONArray listArray = JSON.parseArray(listJson);
                            ArrayList<ItemQuiz> list = new ArrayList<>();
                            for (int i = 0; i < listArray.size(); i++) {
                                JSONObject itemObj = listArray.getJSONObject(i);
                                ItemQuiz item = FastJsonUtils.getSingleBean(itemObj.toString(), ItemQuiz.class);
                                list.add(item);
                            }
                            quizBean.setList(list);
                            msg.what = 1;
                            msg.obj = quizBean;
                            dataHandler.sendMessage(msg);
                        }
                    } else {
                        // Any other status is passed on as the message code, with no payload.
                        msg.what = status;
                        dataHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    NGHud.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo,
                                  String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                NGHud.dismiss();
                // Rolls back a failed next-page request so the following pull asks for the same
                // page again; for example, page 3 failing leaves page at 2. The check page ==
                // currentPage skips the rollback when a newer request has already changed page,
                // and a page-1 failure never lowers page.
                if (currentPage > 1 && page == currentPage) {
                    page--;
                }
            }
        });
    }

    private Handler dataHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    mBean = (QuizBean) msg.obj;
                    // Page 1 replaces the list and later pages append to it, so a filter change
                    // never mixes old and new records.
                    if (page == 1) {
                        qList.clear();
                        qList.addAll(mBean.getList());
                    } else {
                        qList.addAll(mBean.getList());
                    }
                    // An empty result after a page-1 load swaps the list for the no-data view.
                    if (qList.size() == 0) {
                        noContentView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        noContentView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    // countPage turns the total record count into the page count that isNext
                    // compares with page.
                    totalPage = Utils.countPage(mBean.getCount() + "");
                    adapter.refresh();
                    break;
                case 0:
                    ViewInject.toast(aty, (String) msg.obj);
            }
        }
    };

    /**
     * Caches a row's child views in the row's tag so recycled rows skip findViewById.
     */
    private class ItemViewHolder {
        private TextView tvDate, tvTime, tvState, tvDetail;
        private ImageView ivType;

    }

    /**
     * Draws qList itself rather than a copy, so dataHandler's changes appear once refresh is
     * called.
     */
    class SectionAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<ItemQuiz> list;
        private ArrayList<ItemQuiz> data = new ArrayList<>();
        private ArrayList<String> items = new ArrayList<>();
        private TreeSet<Integer> set = new TreeSet<>();

        private SectionAdapter(Context context, ArrayList<ItemQuiz> list) {
            this.context = context;
            this.list = list;
        }

        /**
         * Sends both the changed and the invalidated notifications, so the list redraws every row.
         */
        public void refresh() {
            this.notifyDataSetChanged();
            this.notifyDataSetInvalidated();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View v, ViewGroup parent) {
            final ItemViewHolder holder;
            if (v == null) {
                holder = new ItemViewHolder();
                v = View.inflate(context, R.layout.item_quiz_list, null);
                holder.tvDate = (TextView) v.findViewById(R.id.tv_bet_date);
                holder.tvTime = (TextView) v.findViewById(R.id.tv_bet_time);
                holder.tvState = (TextView) v.findViewById(R.id.tv_bet_state);
                holder.tvDetail = (TextView) v.findViewById(R.id.tv_bet_detail);
                holder.ivType = (ImageView) v.findViewById(R.id.iv_info_type);
                v.setTag(holder);
            } else {
                holder = (ItemViewHolder) v.getTag();
            }
            ItemQuiz bean = list.get(position);
            ImageLoader.getInstance().displayImage(bean.getGame_type_logo(), holder.ivType, ApplicationHelper.getInstance().picOptions);

            // Characters 5 to 9 of the formatted time are shown as the date, and everything from
            // index 11 on is shown as the time. The string must therefore be at least 10
            // characters long or substring throws.
            String str = Utils.strParseDate(bean.getTime());
            String date = str.substring(5, 10);
            String time = str.substring(11, str.length());
            // desc may carry "&nbsp;" entities; they are shown as plain spaces.
            String desc = bean.getDesc().replace("&nbsp;", " ");
            holder.tvDate.setText(date);
            holder.tvTime.setText(time);
            // When is_getprize is "0", the row shows either cancelled in grey or unsettled in red.
            // Otherwise a cancelled row is still grey, and a live one shows win_money in green,
            // prefixed with "+" only when it is above zero: "12.5" becomes "+12.5", while "0" and
            // "-5" show unchanged. win_money must parse as a double.
            if (bean.getIs_getprize().equals("0")) {
                if (bean.getIs_cancel().equals("1")) {
                    holder.tvState.setTextColor(ContextCompat.getColor(aty, R.color.item_title));
                    holder.tvState.setText(getResources().getString(R.string.already_cancel));
                } else {
                    holder.tvState.setTextColor(ContextCompat.getColor(aty, R.color.red_tip));
                    holder.tvState.setText(getResources().getString(R.string.unsettlement));
                }
                holder.tvDetail.setText(desc);
            } else {
                if (bean.getIs_cancel().equals("1")) {
                    holder.tvState.setTextColor(ContextCompat.getColor(aty, R.color.item_title));
                    holder.tvState.setText(getResources().getString(R.string.already_cancel));
                    holder.tvDetail.setText(desc);
                } else {
                    holder.tvState.setTextColor(ContextCompat.getColor(aty, R.color.green_txt));
                    holder.tvState.setText(Double.parseDouble(bean.getWin_money()) > 0 ? "+" + bean.getWin_money() : bean.getWin_money());
                    holder.tvDetail.setText(desc);
                }
            }
            return v;
        }
    }

    /**
     * Builds a map from month number to label using the items' times. The month is read from
     * characters 5 and 6 of each formatted time, and the label appends the month_txt string. The
     * outer check lets only month 1 reach the switch, so the map holds at most one entry: 1 mapped
     * to "1" plus the suffix.
     */
    private Map<Integer, String> getKeys(ArrayList<ItemQuiz> list) {
        Map<Integer, String> keys = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            int month = Integer.parseInt(Utils.strParseDate(list.get(i).getTime()).substring(5, 7));
            if (month == 1) {
                switch (month) {
                    case 1:
                        keys.put(month, month + mon);
                        break;
                    case 2:
                        keys.put(month, month + mon);
                        break;
                    case 3:
                        keys.put(month, month + mon);
                        break;
                    case 4:
                        keys.put(month, month + mon);
                        break;
                    case 5:
                        keys.put(month, month + mon);
                        break;
                    case 6:
                        keys.put(month, month + mon);
                        break;
                    case 7:
                        keys.put(month, month + mon);
                        break;
                    case 8:
                        keys.put(month, month + mon);
                        break;
                    case 9:
                        keys.put(month, month + mon);
                        break;
                    case 10:
                        keys.put(month, month + mon);
                        break;
                    case 11:
                        keys.put(month, month + mon);
                        break;
                    case 12:
                        keys.put(month, month + mon);
                        break;
                }
            }
        }

        return keys;
    }


    /**
     * True while pages remain: totalPage 3 with page 2 allows one more load, but page 3 does not.
     */
    private boolean isNext() {
        if (totalPage > page) {
            return true;
        }
        return false;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        this.refreshView = refreshView;
        refreshView.getLoadingLayoutProxy(false, true).setPullLabel(getResources().getString(R.string.pullup));
        refreshView.getLoadingLayoutProxy(false, true).setReleaseLabel(getResources().getString(R.string.pull_refresh));
        refreshView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getResources().getString(R.string.loading));
        refreshView.getLoadingLayoutProxy(true, false).setPullLabel(getResources().getString(R.string.pulldown));
        refreshView.getLoadingLayoutProxy(true, false).setReleaseLabel(getResources().getString(R.string.pull_refresh));
        refreshView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getResources().getString(R.string.loading));
        if (isNext()) {
            // page is raised before the request is sent; onFailure lowers it again if that page
            // fails.
            page++;
            getData(game_id, start_time, end_time, money_type, page);
        } else {
            ViewInject.toast(getString(R.string.no_data));
        }
        // The pull indicator closes right away; progress for the request shows in the loading HUD
        // instead.
        refreshView.onRefreshComplete();
    }
}
