/*
 * Lists WalletType entries, shows an overall balance and submits transfers from one entry to
 * another. Views are bound in onCreateView. fetchData, loadData, the two EventBus subscribers and
 * a successful transfer each reload both the list and the overall balance. The list arrives in
 * dataHandler, which builds a TransferAdapter holding this fragment, and the balance arrives in
 * allHandler, which fills tvAmount. getMoney styles one row from its balance, and showPopupwindow
 * opens a TransferWindow whose commit calls postData; the result comes back in postHandler.
 */
package com.solvovo.mobile.vk.ngps.ui.account.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.RecycleViewDivider;
import com.solvovo.mobile.vk.eventbus.LoadTransferFragmentData;
import com.solvovo.mobile.vk.eventbus.LoginoutOrin;
import com.solvovo.mobile.vk.ngps.model.account.WalletType;
import com.solvovo.mobile.vk.ngps.model.room.AccountMoney;
import com.solvovo.mobile.vk.ngps.ui.account.adapter.TransferAdapter;
import com.solvovo.mobile.vk.ngps.ui.account.view.TransferWindow;
import com.solvovo.mobile.yplaf.SystemTool;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.fragment.LazyFragment;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferFragment extends LazyFragment {

    FragmentActivity mContext;
    /**
     * This reference to the fragment is handed to TransferAdapter.
     */
    private TransferFragment fragment = this;

    Unbinder unbinder;

    @BindView(R.id.rl_transfer_error)
    LinearLayout mError;

    @BindView(R.id.ll_transfer)
    LinearLayout llMain;
    @BindView(R.id.rv_transfer_type)
    RecyclerView rvTransferType;
    private TransferAdapter mAdapter;
    private ArrayList<WalletType> mBean;
    private RecycleViewDivider divider;
    private TransferWindow popupWindow;
    /**
     * Game code sent with the overall-balance request; it is set in initData.
     */
    private String all;
    /**
     * Passed through to the AnalyzeUtils requests. The field starts true, but initData sets it to
     * false before onCreateView returns.
     */
    private boolean isFlag = true;
    /**
     * These colors are resolved once in onAttach and reused by getMoney's handler to style the
     * balance and button text.
     */
    private int grayLightColor;
    private int textOrangeColor;
    private int textBlackColor;
    private String allMoney;
    @BindView(R.id.tv_common_amount_title)
    TextView tvAmount;
    @BindView(R.id.tv_common_amount_txt_title)
    TextView tvAmountTxt;
    private String allStr;
    @BindView(R.id.iv_refresh_common_title)
    ImageView ivRefresh;

    @BindView(R.id.tv_create_room)
    TextView bntDescripe;
    @BindView(R.id.tv_create_room_dscripe)
    TextView noDataDescripe;
    private View view;

    private boolean isFirstUserVisible = true;
    private AccountMoney amBean;
    private boolean animotionFlag = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initData runs after binding because it uses the bound RecyclerView.
        view = inflater.inflate(R.layout.fragment_transfer_page, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }


    private void initData() {
        // Adds a one-pixel light gray divider each time the view is created.
        divider = new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#EAEAEA"));
        rvTransferType.addItemDecoration(divider);
        isFlag = false;
        all = "NM";
        mBean = new ArrayList<>();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A non-null context is cast to FragmentActivity, so the host must be one. mContext is
        // later used for window attributes and resources.
        if (context != null) {
            mContext = (FragmentActivity) context;
        } else {
            mContext = getActivity();
        }
        grayLightColor = getResources().getColor(R.color.btn_enable);
        textOrangeColor = getResources().getColor(R.color.item_title);
        textBlackColor = getResources().getColor(R.color.item_count);
    }

    @Override
    public void fetchData() {
        isFirstUserVisible = false;
        getData(isFlag);
        getAllMoney(isFlag);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Any open window is dismissed before a new one replaces it, so only one is referenced at a
     * time. lType and rType become the from and to values of the transfer. The allMoney parameter
     * shadows the field of the same name.
     */
    public void showPopupwindow(Double maxValue, String title, String left, String right, String lType, String rType, String allMoney) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = new TransferWindow(mContext, maxValue, title, left, right, allMoney);
        popupWindow.showPopupWindow(llMain);
        popupWindow.setCommit(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The commit reads the entered amount from the window at click time.
                postData(lType, rType, popupWindow.getAmout());
            }
        });
        OutsideShadow(popupWindow);
    }

    private void OutsideShadow(TransferWindow popupwindow) {

        // Dims the activity window to 70% opacity while the popup is open. The dismiss listener
        // restores full opacity whenever the popup is dismissed.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);
        popupwindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams clp = mContext.getWindow().getAttributes();
            clp.alpha = 1f;
            mContext.getWindow().setAttributes(clp);
        });

    }

    /**
     * Hides the list and shows the error panel with load-failure and reload texts; hideErrorLayout
     * undoes each of these steps.
     */
    private void showErrorLayout() {
        rvTransferType.setVisibility(View.GONE);
        noDataDescripe.setText(mContext.getResources().getString(R.string.load_fail_txt));
        bntDescripe.setText(mContext.getResources().getString(R.string.load_data_txt));
        mError.setVisibility(View.VISIBLE);
    }

    private void hideErrorLayout() {
        rvTransferType.setVisibility(View.VISIBLE);
        noDataDescripe.setText("");
        bntDescripe.setText("");
        mError.setVisibility(View.GONE);
    }

    /**
     * Caches the header total in allMoney and returns it, or an empty string when nothing is
     * shown.
     */
    public String getAmount() {
        allMoney = tvAmount.getText().toString();
        return StringUtils.isEmpty(allMoney) ? "" : allMoney;
    }

    private void postData(String left, String right, String money) {
        String url = SystemConfig.getApiUrl(ApiUrl.INNER_TRANSFER_POST);
        String num = popupWindow.getAmout();
        // A trailing decimal point is trimmed before validation, e.g. "12." becomes "12".
        if (num.endsWith(".")) {
            num = num.substring(0, num.length() - 1);
        }
        // Empty input only shows a toast. A value of 0 shows two toasts, first from the == 0 check
        // and then from the <= 0 branch. Only a positive amount builds the from/to/money request,
        // and its result goes to postHandler.
        if (StringUtils.isEmpty(num)) {
            ViewInject.toast(mContext.getResources().getString(R.string.input_tmoney_txt));
        } else {
            if (Double.parseDouble(num) == 0) {
                ViewInject.toast(mContext.getResources().getString(R.string.not_enough_balance_txt));
            }
            if (Double.parseDouble(num) <= 0) {
                ViewInject.toast(mContext.getResources().getString(R.string.input_cur_txt));
            } else {
                StringParams params = new StringParams();
                params.put("from", left);
                params.put("to", right);
                params.put("money", money);
                AnalyzeUtils.postNoData(mContext, url, params, postHandler, true);
            }
        }
    }

    private void getAllMoney(boolean isFlag) {
        // Requests the balance for the game code in all and delivers an AccountMoney to
        // allHandler.
        String url = SystemConfig.getApiUrl(ApiUrl.GET_ALL_MONEY);
        StringParams params = new StringParams();
        params.put("game_code", all);
        AnalyzeUtils.postBean(mContext, url, params, allHandler, AccountMoney.class, isFlag);
    }

    private void getData(boolean isFlag) {
        // Returns without a request if the views are not bound, e.g. after onDestroyView.
        if (rvTransferType == null) {
            return;
        }
        // Without a network connection no request is sent; a toast and the error panel are shown
        // instead.
        if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
            ViewInject.toast(mContext, ApplicationHelper.getInstance().getResources().getString(R.string.the_net_connect_is_fail));
            showErrorLayout();
        } else {
            String url = SystemConfig.getApiUrl(ApiUrl.GET_EXCHANGE_LIST);
            StringParams params = new StringParams();
            AnalyzeUtils.postGetListData(mContext, url, params, dataHandler, WalletType.class, isFlag);
        }
    }

    /**
     * 获取子游戏余额
     *
     * @param game_code
     * @param bean
     * @param view          显示金额的tv
     * @param out
     * @param in
     * @param icon
     * @param isFlag
     * @param progressCover
     */

    public void getMoney(String game_code, WalletType bean, TextView view, TextView out, TextView in, ImageView icon, boolean isFlag, View progressCover) {
        // Each call gets its own Handler that captures the row's views, so replies for several
        // rows update only their own views. Message 0 carries error text in obj and a code in
        // arg2; message 1 carries an AccountMoney.
        String url = SystemConfig.getApiUrl(ApiUrl.GET_ALL_MONEY);
        StringParams params = new StringParams();
        params.put("game_code", game_code);
        AnalyzeUtils.postBean(mContext, url, params, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        String error = (String) msg.obj;
                        int code = msg.arg2;
                        if (!TextUtils.isEmpty(error)) {
                            ViewInject.toast(mContext, error);
                        }
                        // Code 5410 shows a fixed label in place of an amount and makes both
                        // buttons unclickable. Any other error shows zero and leaves only in
                        // clickable.
                        if (code == 5410) {
                            view.setText("不可用");
                            view.setTextColor(textOrangeColor);
                            out.setClickable(false);
                            in.setClickable(false);
                            out.setTextColor(grayLightColor);
                            in.setBackgroundResource(R.drawable.trans_out_sel);
                            out.setBackgroundResource(R.drawable.btn_enable_sp);
                        } else {
                            view.setText("00.00");
                            view.setTextColor(textOrangeColor);
                            out.setClickable(false);
                            in.setClickable(true);
                            out.setTextColor(grayLightColor);
                            out.setBackgroundResource(R.drawable.btn_enable_sp);
                        }

                        icon.setVisibility(View.VISIBLE);
                        StringUtils.setTextSpan(view);
                        animotionFlag = true;
                        break;
                    case 1:
                        AccountMoney money = (AccountMoney) msg.obj;
                        // An empty or zero amount, e.g. "0" or "0.00", shows "00.00" and disables
                        // out. A nonzero amount is shown as returned and enables both buttons. In
                        // either case the amount string is stored on the bean.
                        if (StringUtils.isEmpty(money.getAmount()) || Double.parseDouble(money.getAmount()) == 0) {
                            view.setText("00.00");
                            bean.setAllmoney(money.getAmount());
                            view.setTextColor(textOrangeColor);
                            out.setClickable(false);
                            in.setClickable(true);
                            out.setTextColor(grayLightColor);
                            out.setBackgroundResource(R.drawable.btn_enable_sp);
                        } else {
                            view.setTextColor(textBlackColor);
                            view.setText(money.getAmount());
                            bean.setAllmoney(money.getAmount());
                            in.setClickable(true);
                            out.setClickable(true);
                        }
                        icon.setVisibility(View.VISIBLE);
                        StringUtils.setTextSpan(view);
                        animotionFlag = true;
                        break;
                }
            }
        }, AccountMoney.class, true);
    }

    private Handler dataHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Guards against a reply that arrives after the views were unbound.
            if (rvTransferType == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    showErrorLayout();
                    break;
                case 1:
                    mBean = (ArrayList<WalletType>) msg.obj;
                    if (mBean == null || mBean.size() <= 0) {
                        showErrorLayout();
                    } else {
                        // The first entry of the returned list is dropped before display. A
                        // one-item list therefore yields an empty adapter while the error panel
                        // stays hidden.
                        mBean.remove(0);
                        // Every successful load creates a new adapter and layout manager instead
                        // of updating the old ones.
                        mAdapter = new TransferAdapter(mContext, mBean, fragment);
                        rvTransferType.setLayoutManager(new LinearLayoutManager(mContext));
                        rvTransferType.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                        hideErrorLayout();
                    }
                    break;
            }
        }
    };
    private Handler allHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    String error = (String) msg.obj;
                    animotionFlag = true;
                    if (!TextUtils.isEmpty(error)) {
                        ViewInject.toast(error);
                    }
                    break;
                case 1:
                    if (tvAmount == null) {
                        break;
                    }
                    AccountMoney bean = (AccountMoney) msg.obj;
                    // An empty amount is shown as "00.00", and the label is set to the main wallet
                    // text.
                    allStr = StringUtils.isEmpty(bean.getAmount()) ? "00.00" : bean.getAmount();
                    tvAmount.setText(allStr);
                    tvAmountTxt.setText(getResources().getString(R.string.main_wallet_txt));
                    StringUtils.setTextSpan(tvAmount);
                    animotionFlag = true;
                    break;
            }
        }
    };
    private Handler postHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    String error = (String) msg.obj;
                    if (!TextUtils.isEmpty(error)) {
                        ViewInject.toast(error);
                    }
                    // The window is also dismissed on failure, which restores the dimmed
                    // background through its dismiss listener.
                    popupWindow.dismiss();
                    break;
                case 1:
                    String message = (String) msg.obj;
                    ViewInject.toast(message);
                    // After a successful transfer, both the total and the wallet list are
                    // reloaded.
                    getAllMoney(isFlag);
                    getData(isFlag);
                    popupWindow.dismiss();
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the handlers that can fire later check
        // them for null.
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick(R.id.iv_refresh_common_title)
    public void onViewClicked() {
        getAllMoney(!isFlag);
    }

    public void loadData() {
        getData(isFlag);
        getAllMoney(isFlag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void swapIndex(LoginoutOrin index) {
        if (index.isLoginIn()) {
            getAllMoney(isFlag);
            getData(isFlag);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadData(LoadTransferFragmentData index) {
        if (index.getIndex() == 0) {
            getAllMoney(isFlag);
            getData(isFlag);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts from onStart to onDestroy, so events are still received while the
        // fragment is stopped. The isRegistered check in onStart avoids EventBus's
        // double-registration error on each restart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
