/*
 * Shows a backpack item's discount details and lets the user exchange it. init reads the Inventory
 * from the "backpack_detail" extra, posts a detail request, then inflates the layout and binds the
 * views. The detail reply reaches mInitDataHandler, which fills the price and market text views.
 * Pressing bt_discount posts to the same endpoint with type "exchange"; on success
 * mDiscountHandler sets result code NEED_REFRESHE_DATA and closes the screen. Both handlers treat
 * msg.what 0 as an error with its text in msg.obj and 1 as success.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.backpack;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.NiuBaseActivity;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.model.pack.Inventory;
import com.solvovo.mobile.vk.ngps.model.pack.PackDetailInfo;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.widget.image.SWImageView;

public class StockDiscountActivity extends NiuBaseActivity {

    /**
     * Result code passed to setResult after a successful exchange, so the launching screen can
     * tell that case apart in onActivityResult; it matches neither Activity.RESULT_OK nor
     * RESULT_CANCELED.
     */
    private final int NEED_REFRESHE_DATA = 10000;

    /**
     * Item handed over by the caller; both the detail request and the exchange click read its id
     * and game_type, so it must be set before either runs.
     */
    Inventory inventory;

    @BindView(R.id.tv_money)
    TextView mTextviwMoney;
    @BindView(R.id.tv_tmoney)
    TextView mTextviewTmoney;
    @BindView(R.id.swi_dicount_imageview)
    SWImageView mSWImageView;
    @BindView(R.id.tv_premium_price)
    TextView mTextviewPremiumPrice;
    @BindView(R.id.tv_bottom_showtext)
    TextView mTextviewBottom;
    @BindView(R.id.tv_market_name)
    TextView mMarketName;

    @BindView(R.id.titlebar)
    public TitleBar titleBar; // title
    @BindView(R.id.iv_right)
    public ImageView right; // 右键
    @BindView(R.id.btn_left)
    public ImageView btnLeft; // 返回

    @Override
    public void init(Bundle savedInstanceState) {
        // This has to come first, because initData reads inventory right away and initWidget later
        // uses its icon URL.
        inventory = (Inventory) getIntent().getSerializableExtra("backpack_detail");
        // The reply is handled in mInitDataHandler, which writes to the text views that
        // ButterKnife.bind fills two lines below.
        initData();
        setContentView(R.layout.activity_stockdiscount_layout);
        ButterKnife.bind(this);
        initWidget();
    }

    protected void initWidget() {
        titleBar.setTitleText(getResources().getString(R.string.discount_service));
        titleBar.showButton(R.id.btn_left);
        // Loads the item icon by URL into the image view, using the shared display options held by
        // ApplicationHelper.
        ImageLoader.getInstance().displayImage(inventory.getIcon_url(), mSWImageView, ApplicationHelper
                .getInstance().picOptions);

    }

    /**
     * Receives the detail result: what 0 toasts the error text in obj, and what 1 carries a
     * PackDetailInfo whose fields are copied onto the screen. A null bean leaves the views as they
     * were inflated.
     */
    private Handler mInitDataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ViewInject.toast((String) msg.obj);
                    break;
                case 1:
                    PackDetailInfo detailInfo = (PackDetailInfo) msg.obj;
                    if (null != detailInfo) {
                        mTextviwMoney.setText(detailInfo.getMoney());
                        mTextviewPremiumPrice.setText(detailInfo.getLmoney());
                        mTextviewTmoney.setText(detailInfo.getTmoney());
                        // Joins the localized label and the last exchange record into a single
                        // line of text.
                        mTextviewBottom.setText(getString(R.string.last_discount_record) + detailInfo.getLast_exchange_record());
                        mMarketName.setText(detailInfo.getMarket_name());
                    }

                    break;
            }
        }
    };


    private void initData() {
        String url = SystemConfig.getApiUrl(ApiUrl.EXCHANGE_OR_DETAIL);
        StringParams params = new StringParams();
        params.put("id", inventory.getId());
        params.put("game_type", inventory.getGame_type());
        // The empty type marks this as the detail request; the exchange click sends "exchange" to
        // the same URL.
        params.put("type", "");
        AnalyzeUtils.postBean(this, url, params, mInitDataHandler, PackDetailInfo.class, false);
    }

    /**
     * Back button closes the screen without setting a result, so the caller gets no refresh code.
     */
    @OnClick({R.id.btn_left})
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;

        }
    }

    /**
     * A separate handler bound only to bt_discount; its name differs from widgetClick only in the
     * case of the first letter.
     */
    @OnClick({R.id.bt_discount})
    public void WidgetClick(View view) {
        switch (view.getId()) {
            case R.id.bt_discount:
                String url = SystemConfig.getApiUrl(ApiUrl.EXCHANGE_OR_DETAIL);
                StringParams params = new StringParams();
                params.put("id", inventory.getId());
                params.put("game_type", inventory.getGame_type());
                params.put("type", "exchange");
                // Uses postGetListData instead of postBean; mDiscountHandler only checks what, and
                // never reads a bean from the reply.
                AnalyzeUtils.postGetListData(this, url, params, mDiscountHandler, PackDetailInfo.class, true);
                break;

        }
    }

    /**
     * what 0 toasts the server message and keeps the screen open. what 1 toasts success, reports
     * NEED_REFRESHE_DATA and finishes, so the caller only sees that code after a successful
     * exchange.
     */
    private Handler mDiscountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ViewInject.toast(StockDiscountActivity.this, (String) msg.obj);
                    break;
                case 1:
                    ViewInject.toast(StockDiscountActivity.this, getString(R.string.discount_success));
                    setResult(NEED_REFRESHE_DATA);
                    finish();
                    break;
            }
        }
    };
}
