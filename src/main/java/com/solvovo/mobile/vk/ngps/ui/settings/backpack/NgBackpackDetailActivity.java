/*
 * Shows the detail of one backpack item passed in the intent under "backpack_detail". init reads
 * the extras, asks the server for full details, binds the views and fills them with the values
 * already in the Inventory. The server reply reaches mSignHandler, which handles two cases. For
 * what 0 it shows an error toast. For what 1 it fills the icons, game name, type, price, name and
 * colour, and appends one TextView per description row to myLayout. Because the handler writes to
 * bound views, its messages must be handled after ButterKnife.bind in init has run.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.backpack;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solvovo.mobile.vk.ngps.model.pack.DescripeMessageInfo;
import com.solvovo.mobile.vk.ngps.model.pack.Inventory;
import com.solvovo.mobile.vk.ngps.model.pack.PackDetailInfo;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.widget.image.SWImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class NgBackpackDetailActivity extends NiuBaseActivity {
    @BindView(R.id.titlebar_msg_detail)
    public TitleBar titleBar;
    @BindView(R.id.iv_right)
    public ImageView right;
    @BindView(R.id.btn_left)
    public ImageView btnLeft;
    @BindView(R.id.swimage_view)
    public SWImageView swImageView;
    @BindView(R.id.swimage_view_game)
    public SWImageView game_image;
    @BindView(R.id.tv_price)
    TextView borderTextView;
    @BindView(R.id.tv_article_name)
    TextView tarticleName;
    @BindView(R.id.ll_bottom_descripe)
    LinearLayout myLayout;
    @BindView(R.id.tv_game_name)
    TextView game_name;
    @BindView(R.id.tv_game_descripe)
    TextView game_descripe;
    /**
     * Set from the boolean extra "type"; selects the title string in initWidget.
     */
    private   boolean iscomeforRoll = false;
    /**
     * Starts empty and is replaced by the reply's description list in the handler.
     */
    List<DescripeMessageInfo> list = new ArrayList<>();
    Pattern pattern;
    Inventory inventory;
    /**
     * Receives the request result on the main looper. what 0 carries an error string, what 1 a
     * PackDetailInfo, and any other what is ignored.
     */
    private Handler mSignHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ViewInject.toast((String) msg.obj);
                    break;
                case 1:
                    PackDetailInfo info = (PackDetailInfo)msg.obj;
                    // A null reply leaves the values set by initWidget on screen.
                    if(info!=null) {
                        list = info.getDesc();
                        LinearLayout.LayoutParams layoutParams =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        ImageLoader.getInstance().displayImage(info.getIcon_url(),swImageView,ApplicationHelper.getInstance().picOptions);
                        ImageLoader.getInstance().displayImage(info.getGame_icon(),game_image,ApplicationHelper.getInstance().picOptions);
                       game_name.setText(info.getGame_name());
                       game_descripe.setText(iscomeforRoll?info.getType():info.getType());
                        // The price gets a yuan sign prefix, e.g. price 12.5 shows as ￥12.5.
                        borderTextView.setText("￥"+info.getPrice());
                        tarticleName.setText(info.getMarket_name());
                        String naColor = info.getName_color();
                        // Colours arrive without '#'. For example, name_color "ff0000" becomes
                        // "#ff0000" and tints both the item name and the icon border. An empty
                        // value keeps the layout's colour.
                        if(!TextUtils.isEmpty(naColor)){
                            tarticleName.setTextColor(Color.parseColor("#"+naColor));
                            swImageView.setBorder_color(Color.parseColor("#"+naColor));
                        }
                        if (list != null && list.size() != 0) {
                            // Each description row gets its own 15sp wrap-content TextView with an
                            // id equal to its index (0, 1, 2 ...). Rows that are null or have
                            // empty values are not added, so myLayout may gain fewer views than
                            // the list has entries. New views are appended after whatever myLayout
                            // already holds.
                            TextView[] mTextView = new TextView[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                mTextView[i] = new TextView(NgBackpackDetailActivity.this);
                                mTextView[i].setTextSize(15);
                                mTextView[i].setLayoutParams(layoutParams);
                                mTextView[i].setId(i);
                                if (list.get(i) != null) {
                                    String content = list.get(i).getValue();
                                    String TextColor = list.get(i).getColor();
                                    if (!TextUtils.isEmpty(content)) {
                                        // Row values are parsed as HTML, so markup in them is
                                        // rendered rather than shown as text.
                                        mTextView[i].setText(Html.fromHtml(content));
                                        // Rows without a colour fall back to grey #999999.
                                        if (TextUtils.isEmpty(TextColor)) {
                                            mTextView[i].setTextColor(Color.parseColor("#999999"));
                                        } else {
                                            mTextView[i].setTextColor(Color.parseColor("#" + TextColor));
                                        }
                                        myLayout.addView(mTextView[i]);
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ngbackpack_detail);
        Intent intent = getIntent();
        // Both extras are read before initData, which needs inventory to build the request.
        inventory = (Inventory) intent.getSerializableExtra("backpack_detail");
        iscomeforRoll = intent.getBooleanExtra("type", false);
        initData();
        ButterKnife.bind(this);
        initWidget();
    }
    private void initData() {
        // Without an Inventory extra no request is sent, and only the title bar is set up.
        if(inventory!=null) {
                StringParams bodyParams = new StringParams();
                String url = SystemConfig.getApiUrl(ApiUrl.STEAM_ITEM_DETAIL);
                bodyParams.put("game_id", inventory.getGame_id());
                // Falls back to the inventory's own id when package_id is empty; e.g. package_id
                // "" and id "42" sends package_id=42.
                bodyParams.put("package_id", TextUtils.isEmpty(inventory.getPackage_id())?inventory.getId():inventory.getPackage_id());
                bodyParams.put("item_id", inventory.getSteam_item_id());
                // The handler casts what-1 objects to PackDetailInfo, the class passed here as the
                // reply type.
                AnalyzeUtils.postBean(this,url, bodyParams, mSignHandler, PackDetailInfo.class,true);
        }
    }

    /**
     * Fills the name, price and icon from the intent's Inventory so the screen shows values before
     * the detail reply overwrites them.
     */
    protected void initWidget() {
        titleBar.setTitleText(iscomeforRoll?getString(R.string.ornaments_details):getString(R.string.ngback_detail));
        titleBar.showButton(R.id.btn_left);
        if(inventory!=null) {
            ImageLoader.getInstance().displayImage(inventory.getIcon_url(),swImageView,ApplicationHelper.getInstance().pictureOptions);
            borderTextView.setText(inventory.getPrice());
            tarticleName.setText(inventory.getMarket_name());

        }
    }

    @OnClick({R.id.btn_left})
    public void widgetClick(View v) {
        // Only the back button is bound to this method, and it closes the screen.
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;

            default:
                break;
        }
    }

}
