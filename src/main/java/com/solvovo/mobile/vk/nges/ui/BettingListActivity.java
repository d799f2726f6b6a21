/*
 * Shows a paged list of the user's quiz bets from the server and switches between unsettled
 * records (type 0) and settled records (type 1). Every load goes through getData. Its network
 * callback parses the JSON into a GetPrize that holds ItemQuiz entries and posts it to
 * dataHandler, which replaces the shared mBean list for page 1, appends to it for later pages, and
 * then refreshes BettingAdapter. The click, scroll, refresh and result listeners share
 * currentPage, totalPage and type with the handler, and each reload from the start sets
 * currentPage to 1 before calling getData. Unsettled rows can offer a team change: a dialog
 * confirms it, postChange sends it, statusHandler reports the outcome, and a success reloads page
 * 1.
 */
package com.solvovo.mobile.vk.nges.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.swiperecyclerview.footerView.listerner.OnVerticalScrollListener;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.FastJsonUtils;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.common.view.RecycleViewDivider;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.common.widgets.HFViewAdapter;
import com.solvovo.mobile.vk.nges.model.BetPrize;
import com.solvovo.mobile.vk.nges.model.GetPrize;
import com.solvovo.mobile.vk.nges.model.ItemQuiz;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.widget.AlertDialog;
import com.solvovo.mobile.yplaf.DensityUtils;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Expects an intent extra "type" holding an integer string. 0 opens the unsettled list and 1 opens
 * the settled list; any other value shows no list until the user refreshes or switches.
 */
public class BettingListActivity extends NiuBaseActivity {
    @BindView(R.id.titlebar_settlement)
    TitleBar titleBar;
    @BindView(R.id.tv_not_data)
    public TextView tvNodata;
    @BindView(R.id.tv_no_data)
    ImageView ivNodata;
    @BindView(R.id.lv_settlement)
    RecyclerView mRecyclerView;
    @BindView(R.id.swl_view)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rl_no_data)
    RelativeLayout noContentView;

    /**
     * Created in initWidget with the same list object as mBean, so handler changes to mBean are
     * what the adapter shows after notifyDataSetChanged.
     */
    private BettingAdapter adapter;
    /**
     * Replaced by initData before the adapter exists, so the adapter and the handler both work on
     * that replacement list.
     */
    private List<ItemQuiz> mBean = new ArrayList<>();

    /**
     * Last page received from the server; its page count feeds totalPage, which isNext compares
     * against currentPage.
     */
    private GetPrize gBean;

    @BindView(R.id.tv_txt_detail)
    TextView tvTxtd;
    @BindView(R.id.tv_txt_amount)
    TextView tvTxta;
    @BindView(R.id.tv_txt_status)
    TextView tvTxts;

    /**
     * Fixed notice with tvChangeBottom. It is shown only when the first page is too short to fill
     * the screen.
     */
    private LinearLayout bttomLayout;//底部显示
    /**
     * Inflated from the footer layout and holds tvChange. It is appended to the list only when the
     * first page has at least itemCount rows.
     */
    private LinearLayout header;//列表底部视图
    /**
     * 0 for unsettled and 1 for settled. It is sent to the server as is_getprize and chooses the
     * row layout in the adapter.
     */
    private int type;
    private int itemCount = 0;//列表个数
    private int totalPage;//分页总数
    private int currentPage = 1;//当前页

    /**
     * Set to true by the two switch links and cleared by refresh, by scrolling to the bottom and
     * by each successful page in dataHandler.
     */
    private boolean isFlag = false;
    TextView tvTips;
    TextView tvChangeBottom;
    TextView tvChange;

    @BindView(R.id.tv_right)
    TextView ivRight;

    private String token; //用户效验

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The activity itself, used as the Context inside anonymous listeners and network callbacks,
     * where this would mean the inner object.
     */
    BettingListActivity aty = this;

    /**
     * what 1 carries a GetPrize page. what 0 only stops the refresh spinner; it comes from a
     * failed request, from status 1 with no data, or from a server status of 0. Other statuses
     * arrive as their own what value and fall to default.
     */
    private Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    gBean = (GetPrize) msg.obj;
                    // The footer is taken off before every page so that adding it for page 1 never
                    // leaves a second copy in the adapter.
                    if(adapter.haveFooterView()) adapter.removeFooterView();

                    if(currentPage==1){
                        mBean.clear();
                        mBean.addAll(gBean.getList());
                        swipeRefreshLayout.setRefreshing(false);
                        // itemCount is how many rows fit on screen. With itemCount 6, a 10-row
                        // page hides the fixed bar and adds the footer link below the last row; a
                        // 3-row page shows the fixed bar instead.
                        if (itemCount <= gBean.getList().size()) {
                            bttomLayout.setVisibility(View.GONE);
                            adapter.addFooterView(header);
                        }else {
                            bttomLayout.setVisibility(View.VISIBLE);
                        }
                    }else{
                        mBean.addAll(gBean.getList());
                    }

                    adapter.notifyDataSetChanged();
                    // This tests the size of the page just received, not the whole list.
                    if (gBean.getList().size() == 0)
                        noContentView.setVisibility(View.VISIBLE);
                    else
                        noContentView.setVisibility(View.GONE);
                    // Read by isNext to decide whether scrolling to the bottom fetches another
                    // page.
                    totalPage = gBean.getPageCount();
                    isFlag = false;
                    if (mBean.size() == 0) {
                        if (isFlag) {
                            type = type == 0 ? 1 : 0;
                        }else {
                            type = type != 0 ? 1 : 0;
                        }
                    }
                    break;
                case 0:
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reports the result of a team change and sets the bean's can_change from it.
     */
    private Handler statusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ViewInject.toast(aty, getResources().getString(R.string.change_team_txt));
                    ((ItemQuiz) msg.obj).setCan_change("0");
                    break;
                case 0:
                    ViewInject.toast(aty, getResources().getString(R.string.apply_failed_tips));
                    ((ItemQuiz) msg.obj).setCan_change("1");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_settlement_list);
        ButterKnife.bind(this);
        initData();
        initWidget();
    }

    protected void initData() {
        // Integer.parseInt throws NumberFormatException when the extra is missing or not numeric,
        // so the screen cannot start without a valid "type".
        type = Integer.parseInt(getIntent().getStringExtra("type"));
        // This is the list handed to BettingAdapter in initWidget.
        mBean = new ArrayList<>();
    }

    protected void initWidget() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        // Screen height minus 168dp of fixed chrome, divided by a 75dp row, gives the rows that
        // fit. For example, if dip2px returns 504 for 168 and 225 for 75 on a 1920-pixel screen,
        // itemCount is (1920-504)/225 = 6 by integer division.
        int screenHeight = (dm.heightPixels) - DensityUtils.dip2px(this, 168);
        itemCount = screenHeight / DensityUtils.dip2px(this, 75);

        titleBar.showButton(R.id.btn_left);
        titleBar.setText(R.id.tv_right, getString(R.string.betting_str));
        titleBar.setText(R.id.tv_left, getString(R.string.esports_match));
        titleBar.setTextColor(R.id.tv_right, Color.parseColor("#FFFFFF"));
        titleBar.setTextColor(R.id.tv_left, Color.parseColor("#FFFFFF"));

        bttomLayout = (LinearLayout) findViewById(R.id.bottom_notice);
        header = (LinearLayout) View.inflate(this, R.layout.settlement_footer_view, null);
        tvTips = (TextView) header.findViewById(R.id.tv_set_tips);
        tvChangeBottom = (TextView) findViewById(R.id.tv_change_bottom);
        tvChange = (TextView) header.findViewById(R.id.tv_change_list);
        // Flips between unsettled and settled, restarts at page 1, and lets setOnGoing or
        // setFinish relabel the screen and fetch. tvChangeBottom below does the same from the
        // fixed bar.
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPage = 1;
                isFlag = true;
                type = type == 0 ? 1 : 0;
                if (type == 0) {
                    setOnGoing();
                } else {
                    setFinish();
                }
            }
        });

        // Same action as the footer link, for when the fixed bottom bar is showing instead.
        tvChangeBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPage = 1;
                isFlag = true;
                type = type == 0 ? 1 : 0;
                if (type == 0) {
                    setOnGoing();
                } else {
                    setFinish();
                }
            }
        });

        adapter = new BettingAdapter(aty, mBean);
        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearManager);
        mRecyclerView.setAdapter(adapter);
        RecycleViewDivider divider = new RecycleViewDivider(aty, LinearLayout.HORIZONTAL, 1, Color.parseColor("#c6d0db"));
        mRecyclerView.addItemDecoration(divider);

        // The tapped ItemQuiz is passed under "betprize" with a Serializable cast. Request code
        // 1002 is what onActivityResult matches to reload page 1.
        adapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("betprize", (Serializable) mBean.get(position));
                intent.putExtras(bundle);
                intent.setClass(aty, BettingDetailActivity.class);
                startActivityForResult(intent, 1002);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

        // Pull to refresh keeps the current view, mapping any nonzero type to 1, and reloads page
        // 1, which the handler uses to replace the whole list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                isFlag = false;
                type = type != 0 ? 1 : 0;
                getData(type, currentPage);
            }
        });

        //滑动监听
        mRecyclerView.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                isFlag = false;
                if (isNext()) {
                    currentPage += 1;
                    getData(type, currentPage);
                }
            }
        });

        tvTxtd.setText(getResources().getString(R.string.quiz_detail));
        tvTxta.setText(getResources().getString(R.string.quiz_amount));
        // Chooses the starting view. Both branches also start the first fetch with currentPage 1.
        switch (type) {
            case 0:
                setOnGoing();
                break;
            case 1:
                setFinish();
                break;
            default:
                break;
        }
        ivNodata.setImageResource(R.mipmap.icon_no_data);
        tvNodata.setText("您还没有结算数据~");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (aty == null) {
            aty = this;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the detail screen with RESULT_OK reloads the current type from page 1.
        // The handler replaces the list for page 1 and appends for later pages.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    currentPage = 1;
                    getData(type, currentPage);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Each call reads the stored token, posts type and page, and shows a loading HUD that both
     * callbacks dismiss. Results reach the UI only through dataHandler messages.
     */
    private void getData(final int isGet, final int page) {
        String url = SystemConfig.getApiUrl(ApiUrl.GETTING_HISTORY_PROJECT);
        token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
        HttpConfig config = new HttpConfig();
        NGHttp np = new NGHttp(config);
        StringParams params = new StringParams();
        params.put("token", token);
        params.put("is_getprize", isGet + "");
        params.put("page", page + "");

        NGHud.showLoadingMessage(aty, getResources().getString(R.string.getting), true);
        np.urlPost(url, params, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                NGHud.dismiss();
                try {
                    JSONObject jobj = JSON.parseObject(json);
                    JSONObject obj = jobj.getJSONObject("data");
                    // If status is absent, unboxing the Integer throws. The catch only prints the
                    // trace, so no message reaches dataHandler in that case.
                    int status = jobj.getInteger("status");
                    String token = jobj.getString("token");
                    // The token returned in each response replaces the stored one, and the next
                    // request reads it back from preferences.
                    SystemConfig.setToken(aty, token);
                    Message msg = Message.obtain();
                    if (status == 1) {
                        // With status 1 but no data object, only the refresh spinner is stopped.
                        if (obj != null && !StringUtils.isEmpty(obj.toString())) {
                            // The data object gives the paging fields. The list is then rebuilt
                            // item by item from the "list" array, and setList is skipped when that
                            // array is null.
                            GetPrize getBean = FastJsonUtils.getSingleBean(obj.toString(), GetPrize.class);
                            ArrayList<ItemQuiz> bList = new ArrayList<>();
                            String lArr = obj.getString("list");
                            JSONArray lArr1 = JSON.parseArray(lArr);
                            if (lArr1 != null && !StringUtils.isEmpty(lArr1.toString())) {
                                for (int i = 0; i < lArr1.size(); i++) {
                                    JSONObject lobj = lArr1.getJSONObject(i);
                                    ItemQuiz bBean = FastJsonUtils.getSingleBean(lobj.toString(), ItemQuiz.class);
                                    bList.add(bBean);
                                }
                                getBean.setList(bList);
                            }
                            msg.what = 1;
                            msg.obj = getBean;
                            dataHandler.sendMessage(msg);
                        } else {
                            msg.what = 0;
                            dataHandler.sendMessage(msg);
                        }
                    } else {
                        // A non-1 status is forwarded as the message code, and dataHandler acts on
                        // it only when it is 0.
                        msg.what = status;
                        dataHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                NGHud.dismiss();
                // Rolls back a page bump made by the scroll listener. Example: scrolling moves
                // currentPage from 2 to 3 and requests page 3; if that fails while currentPage is
                // still 3, it returns to 2. A failed page 1 leaves currentPage unchanged.
                if (page > 1 && currentPage == page) {
                    currentPage--;
                }
                dataHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Labels the screen for settled records (title, status column header and both switch links),
     * then fetches with the current type and currentPage, which callers have already set.
     */
    private void setFinish() {
        titleBar.setTitleText(getResources().getString(R.string.settlemented));
        tvTxts.setText(getResources().getString(R.string.quiz_wtl));
        tvChange.setText(getResources().getString(R.string.seeunse));
        tvChangeBottom.setText(getResources().getString(R.string.seeunse));
        getData(type, currentPage);
    }


    /**
     * Unsettled counterpart of setFinish: different title, status column header and link text, and
     * the same fetch.
     */
    private void setOnGoing() {
        titleBar.setTitleText(getResources().getString(R.string.unsettlement));
        tvTxts.setText(getResources().getString(R.string.quiz_swap));
        tvChange.setText(getResources().getString(R.string.seese));
        tvChangeBottom.setText(getResources().getString(R.string.seese));
        getData(type, currentPage);
    }

    @OnClick({R.id.btn_left, R.id.tv_right})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent();
                intent.putExtra("title", tvTitle.getText().toString().trim());
                intent.setClass(aty, QuizBettingActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Confirming sends the change request for this bean. can_change is set once the response
     * reports the outcome.
     */
    private void showCommonDialog(Context ctx, final ItemQuiz bean) {
        AlertDialog dialog = new AlertDialog(ctx);
        dialog.builder().setTitle(getResources().getString(R.string.prompt_txt)).setMsg("确定换队?")
                .setPositiveButton(getResources().getString(R.string.ensure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postChange(bean);
                    }
                }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * Asks the server to change the team for this project id. Status 1 toasts success and reloads
     * from page 1; any other status toasts failure.
     */
    private void postChange(final ItemQuiz bean) {
        String url = SystemConfig.getApiUrl(ApiUrl.BETTING_CHANGE_PROJECT_POST);
        token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
        HttpConfig config = new HttpConfig();
        NGHttp np = new NGHttp(config);
        StringParams params = new StringParams();
        params.put("token", token);
        // The server identifies the record to change by its project id.
        params.put("id", bean.getProjectid());

        NGHud.showLoadingMessage(aty, getResources().getString(R.string.processing), true);
        np.urlPost(url, params, new StringCallback() {
            @Override
            public void onSuccess(String json) {
                NGHud.dismiss();
                try {
                    JSONObject jobj = JSON.parseObject(json);
                    // A parse error or a missing status lands in the catch below, which reports
                    // failure the same way as a non-1 status.
                    int status = jobj.getInteger("status");
                    if (status == 1) {
                        Message msg = Message.obtain();
                        msg.what = status;
                        msg.obj = bean;
                        statusHandler.sendMessage(msg);
                        // The reload from page 1 replaces mBean with freshly parsed objects, so
                        // the rows then show the server's state rather than the bean that
                        // statusHandler updated.
                        currentPage = 1;
                        getData(type, currentPage);
                    } else {
                        Message msg = Message.obtain();
                        msg.what = 0;
                        msg.obj = bean;
                        statusHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = Message.obtain();
                    msg.what = 0;
                    msg.obj = bean;
                    statusHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                NGHud.dismiss();
                // A network failure gets its own toast; statusHandler is not involved, so
                // can_change is unchanged.
                ViewInject.toast(aty, getResources().getString(R.string.check_network_txt1));
            }
        });
    }


    /**
     * HFViewAdapter supplies the footer handling used by dataHandler. Rows are read from mBean,
     * while counts come from data, which holds the same list object because the activity passes
     * mBean at construction.
     */
    public class BettingAdapter extends HFViewAdapter {
        private Context context;
        private List<BetPrize> data;
        private OnItemClickLitener mOnItemClickLitener;

        protected BettingAdapter(Context c, List s) {
            super(c, s);
            this.context = c;
            this.data = s;
        }

        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        @Override
        protected RecyclerView.ViewHolder onCreateViewHolde(ViewGroup parent, int viewType) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settlement_list, parent, false);
            MyHolder holder = new MyHolder(layout);
            return holder;
        }

        @Override
        protected void onBindViewHolde(final RecyclerView.ViewHolder vholder, final int position) {
            final MyHolder holder = (MyHolder) vholder;
            final ItemQuiz bean = mBean.get(position);

            // The description is split on "&nbsp;". The first piece is the play name and the last
            // piece is the pick. With no separator, both are the whole string.
            String[] detail = bean.getDesc().split("&nbsp;");

            if (mOnItemClickLitener != null) {
                holder.llItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(holder.llItemView, position);
                    }
                });
            }
            // Unsettled rows show the change/status button and hide the profit area. Settled rows
            // do the reverse.
            if (type == 0) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(bean.getGame_type_logo(), holder.ivType, ApplicationHelper.getInstance().picOptions);
                holder.tvPlayname.setText(detail[0]);
                // Example: desc "A&nbsp;B&nbsp;C" with odds "1.85" gives play name "A" and odds
                // text "C @1.85". With a single piece, the team name is shown if present,
                // otherwise " @" plus the odds. Double.parseDouble shows "2" as "2.0" and throws
                // on missing or non-numeric odds.
                if (detail.length == 1) {
                    holder.tvOdds.setText(!StringUtils.isEmpty(bean.getTeam_name()) ? bean.getTeam_name() : " @" + Double.parseDouble(bean.getOdds()));
                } else
                    holder.tvOdds.setText(detail[detail.length - 1] + " @" + Double.parseDouble(bean.getOdds()));
                holder.tvAmount.setText(bean.getAmount());
                holder.tvAmountType.setText("V币".equals(bean.getMoney_type_show()) ? "V币" : bean.getMoney_type_show());
                holder.tvTxt.setVisibility(View.GONE);
                holder.ll_profits.setVisibility(View.GONE);
                holder.tvMoneyType.setVisibility(View.GONE);

                // "1" enables the button, which opens the confirmation dialog. "2" shows a
                // disabled already-changed label. "0" shows a disabled label chosen by is_bowls. A
                // null can_change throws here.
                if (bean.getCan_change().equals("1")) {
                    holder.tvStatus.setText(getResources().getString(R.string.team_change_txt));
                    holder.tvStatus.setEnabled(true);
                    holder.tvStatus.setBackgroundResource(R.drawable.item_unchange_sel);
                    holder.tvStatus.setTextColor(getResources().getColor(R.color.item_title));
                    holder.tvStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showCommonDialog(aty, bean);
                        }
                    });
                } else if (bean.getCan_change().equals("2")) {
                    holder.tvStatus.setTextColor(getResources().getColor(R.color.item_title));
                    holder.tvStatus.setBackgroundResource(R.drawable.item_change_bg);
                    holder.tvStatus.setEnabled(false);
                    holder.tvStatus.setText(getResources().getString(R.string.already_change));
                } else if (bean.getCan_change().equals("0")) {
                    holder.tvStatus.setTextColor(getResources().getColor(R.color.item_title));
                    holder.tvStatus.setEnabled(false);
                    if (bean.getIs_bowls().equals("1")) {
                        holder.tvStatus.setText("滚球");
                    } else {
                        holder.tvStatus.setText("已封盘");
                    }
                }
            } else {
                holder.ll_profits.setVisibility(View.VISIBLE);
                holder.tvTxt.setVisibility(View.VISIBLE);
                holder.tvMoneyType.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(bean.getGame_type_logo(), holder.ivType, ApplicationHelper.getInstance().picOptions);
                holder.tvPlayname.setText(detail[0]);
                holder.tvOdds.setText(detail[detail.length - 1] + " @" + Double.parseDouble(bean.getOdds()));
                holder.tvAmount.setText(bean.getAmount());
                holder.tvAmountType.setText("V币".equals(bean.getMoney_type_show()) ? "V币" : bean.getMoney_type_show());
                holder.tvStatus.setVisibility(View.GONE);
                // An empty win_lose counts as 0. Example: "12.5" shows "+12.5", "-3" shows "-3",
                // and an empty value shows just "+". Non-numeric text makes parseDouble throw.
                double profits = Double.parseDouble(StringUtils.isEmpty(bean.getWin_lose()) ? "0" : bean.getWin_lose());
                if (profits >= 0) {
                    holder.tvTxt.setText("+" + bean.getWin_lose());
                } else {
                    holder.tvTxt.setText(bean.getWin_lose());
                }
                holder.tvMoneyType.setText("V币".equals(bean.getMoney_type_show()) ? "V币" : bean.getMoney_type_show());
            }
            if (position == mBean.size() - 1) {
                if (isFlag) {
                    type = type != 0 ? 1 : 0;
                } else {
                    type = type != 0 ? 1 : 0;
                }
            }
        }

        @Override
        protected int getItemCounts() {
            return data.size();
        }

        /**
         * Looks up the row's views once so rebinding a recycled row does no further findViewById
         * calls.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            LinearLayout llItemView, ll_profits;
            RelativeLayout llStatus;
            ImageView ivType;
            TextView tvPlayname, tvOdds, tvAmount, tvAmountType, tvStatus, tvTxt, tvMoneyType;

            public MyHolder(View itemView) {
                super(itemView);
                llItemView = (LinearLayout) itemView.findViewById(R.id.ll_item_view);
                llStatus = (RelativeLayout) itemView.findViewById(R.id.ll_status);
                ivType = (ImageView) itemView.findViewById(R.id.iv_match_type);
                tvPlayname = (TextView) itemView.findViewById(R.id.tv_play_name);
                tvOdds = (TextView) itemView.findViewById(R.id.tv_team_odds);
                tvAmount = (TextView) itemView.findViewById(R.id.tv_quiz_amount);
                tvAmountType = (TextView) itemView.findViewById(R.id.tv_quiz_type);
                tvStatus = (TextView) itemView.findViewById(R.id.tv_quiz_status);
                tvTxt = (TextView) itemView.findViewById(R.id.tv_quiz_status_txt);
                tvMoneyType = (TextView) itemView.findViewById(R.id.tv_money_type);
                ll_profits = (LinearLayout) itemView.findViewById(R.id.ll_profits);
            }
        }
    }

    /**
     * totalPage starts at 0, so scrolling fetches nothing until the first page arrives. Example:
     * with totalPage 3, the scroll listener loads pages 2 and 3, then stops once currentPage
     * reaches 3.
     */
    private boolean isNext() {
        return totalPage > currentPage;
    }
}
