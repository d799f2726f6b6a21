/*
 * Shows a recharge order passed in by the starting intent, as a serialized Format under "bean"
 * plus a "title" string. initData reads both, then initWidget picks one of three panels from the
 * bean's type: "qrcode" shows a payment image with the amount and offers saving it, "form" POSTs
 * the bean's params to its URL in a WebView and hands app links to other apps, and "html" lists
 * the receiving account details. Each show method makes its own container visible and hides the
 * other two. Saving runs from widgetClick through saveImage's confirm dialog to saveToDisk, using
 * the bitmap that ImageLoader placed in the QR view.
 */
package com.solvovo.mobile.vk.ngps.ui.recharge;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.view.ProgressWebView;
import com.solvovo.mobile.vk.ngps.model.Format;
import com.solvovo.mobile.vk.ngps.widget.AlertDialog;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.util.EncodingUtils;

public class ShowRechargeActivity extends BaseActivity {
    @BindView(click = true, id = R.id.btn_left_show)
    private ImageView btLeft;
    @BindView(click = true, id = R.id.tv_right_show)
    private TextView tvRight;
    @BindView(id = R.id.tv_title_show)
    private TextView tvTitle;

    @BindView(id = R.id.ll_qrcode)
    private LinearLayout llQr;
    @BindView(id = R.id.tv_qrcode)
    private TextView tvQr;
    @BindView(id = R.id.iv_qrcode)
    private ImageView ivQr;
    @BindView(id = R.id.tv_qrcode_amount)
    private TextView tvQrAmount;

    @BindView(id = R.id.rl_wv)
    private RelativeLayout rlWv;
    @BindView(id = R.id.wv_recharge)
    private ProgressWebView wvRe;

    @BindView(id = R.id.ll_redetail)
    private LinearLayout llRe;
    @BindView(id = R.id.tv_receipt_bank)
    private TextView tvBank;
    @BindView(id = R.id.tv_receipt_bank_txt)
    private TextView tvBankTxt;
    @BindView(id = R.id.ll_info1)
    private LinearLayout llInfo1;

    @BindView(id = R.id.tv_receipt_account)
    private TextView tvAccount;
    @BindView(click = true, id = R.id.tv_receipt_account_txt)
    private TextView tvAccountTxt;
    @BindView(id = R.id.ll_info2)
    private LinearLayout llInfo2;

    @BindView(id = R.id.tv_receipt_name)
    private TextView tvName;
    @BindView(id = R.id.tv_receipt_name_txt)
    private TextView tvNameTxt;
    @BindView(id = R.id.ll_info3)
    private LinearLayout llInfo3;

    @BindView(id = R.id.tv_account_info)
    private TextView tvInfo;
    @BindView(id = R.id.tv_account_info_txt)
    private TextView tvInfoTxt;
    @BindView(id = R.id.ll_info4)
    private LinearLayout llInfo4;
    @BindView(id = R.id.tv_recharge_money)
    private TextView tvMoney;
    @BindView(id = R.id.tv_recharge_money_txt)
    private TextView tvMoneyTxt;
    @BindView(id = R.id.ll_info5)
    private LinearLayout llInfo5;

    @BindView(id = R.id.tv_postscript)
    private TextView tvPost;
    @BindView(id = R.id.tv_postscript_txt)
    private TextView tvPostTxt;
    @BindView(id = R.id.ll_info6)
    private LinearLayout llInfo6;
    @BindView(id = R.id.iv_qrimg)
    private ImageView ivImg;
    @BindView(id = R.id.tv_account_diff)
    private TextView tvAccountDiff;
    @BindView(id = R.id.tv_tips_recharge)
    private TextView tvTips;

    private String imgUrl;
    private Format bean;
    private String type;
    private String apiUrl;
    private String title;

    /**
     * Set by saveImage's confirm handler from the QR view just before it is written out.
     */
    private Bitmap bm;
    private Intent postIntent;


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_middle_recharge);
    }

    @Override
    protected void initData() {
        super.initData();
        postIntent = getIntent();
        // The bean may be absent; initWidget then leaves every panel as the layout defines it.
        bean = (Format) postIntent.getExtras().getSerializable("bean");
        title = postIntent.getStringExtra("title");

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tvTitle.setText(title);
        btLeft.setVisibility(View.VISIBLE);
        if(bean != null){
            type = bean.getType();
            // type is compared with equals, so a bean must carry a non-null type; a value other
            // than the three listed changes no panel.
            if(type.equals("qrcode")){
                showQrcode();
            }else if(type.equals("form")){
                showWebView();
            }else if(type.equals("html")){
                showRecharge();
            }
        }
    }

    private void showQrcode(){
        llQr.setVisibility(View.VISIBLE);
        rlWv.setVisibility(View.GONE);
        llRe.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getResources().getString(R.string.person_save));
        // Money is shown as given after a yuan sign, e.g. "50.00" becomes "¥50.00".
        tvQrAmount.setText("¥" + bean.getMoney());
        imgUrl = bean.getUrl();
        // Loads asynchronously; until it finishes, the view's drawable may not be the QR image,
        // and saveImage saves whatever drawable is there at that moment.
        ImageLoader.getInstance().displayImage(imgUrl, ivQr, ApplicationHelper.getInstance().picOptions);
        ivQr.setClickable(true);
        tvQr.setText(getResources().getString(R.string.qrcode_tip));
    }


    /**
     * Writes the bitmap as a full-quality JPEG into a vkgame folder at the external storage root,
     * named by the current time in milliseconds. If opening or writing the file fails, it logs and
     * returns before touching the gallery, so no success toast appears. Otherwise it registers the
     * file with MediaStore, which adds a gallery entry, asks the media scanner to scan the storage
     * root, and shows the success toast.
     */
    private void saveToDisk(Context context, Bitmap bmp) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "vkgame");
        if (!appDir.exists()) {
            // mkdir creates only this one level; the storage root itself must already exist.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try {
            // A failure here is only logged; the file on disk stays and the success toast below
            // still shows.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        ViewInject.toast(context,getResources().getString(R.string.save_pic_success_txt));
    }

    /**
     * Encodes the bean's params as a form body and POSTs it to the bean's URL. Each entry becomes
     * key=value& in the map's iteration order, with the value URL-encoded as UTF-8 and the key
     * left as is; params {amount: "10 0"} give the body amount=10+0. When params is null or empty
     * nothing below runs: the WebView is shown but neither configured nor loaded.
     */
    private void showWebView(){
        llQr.setVisibility(View.GONE);
        rlWv.setVisibility(View.VISIBLE);
        llRe.setVisibility(View.GONE);
        Map<String,Object> pBean;
        if(bean.getParams() != null){
            pBean = bean.getParams();
        }else{
            pBean = new HashMap<String,Object>();
        }
        if(pBean.size() > 0){
            Iterator<Map.Entry<String, Object>> it = pBean.entrySet().iterator();
            Map.Entry<String, Object> mt;
            String str= "";
            while(it.hasNext()){
                mt = it.next();
                try {
                    // Each value must be non-null, since toString is called on it.
                    str += mt.getKey().toString() + "=" + URLEncoder.encode(mt.getValue().toString(),"UTF-8") + "&";
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Drops the '&' left after the last pair, e.g. "a=1&b=2&" becomes "a=1&b=2".
            String sub = str.substring(0,str.length() - 1);
            Log.d("params","-----------"+sub+"----------");
            // Settings allow scripts, script-opened windows, zoom, wide-viewport layout and saved
            // form data for the loaded page.
            WebSettings ws = wvRe.getSettings();
            ws.setJavaScriptCanOpenWindowsAutomatically(true);
            ws.setLoadsImagesAutomatically(true);
            ws.setLoadWithOverviewMode(true);
            ws.setJavaScriptEnabled(true);
            ws.setBuiltInZoomControls(true);
            ws.setSupportZoom(true);
            ws.setUseWideViewPort(true);
            ws.setSaveFormData(true);
            wvRe.requestFocus();
            // Download links are not fetched in the WebView; the URL is handed to whatever app
            // handles ACTION_VIEW for it.
            wvRe.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
            // An empty URL is passed when the bean has none; the body is the encoded string as
            // UTF-8 bytes.
            wvRe.postUrl(!StringUtils.isEmpty(bean.getUrl()) ? bean.getUrl() :"", EncodingUtils.getBytes(sub, "UTF-8"));
            wvRe.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                    if(url.contains("platformapi/startapp")){//判断webview中href跳转到支付宝 app
                        startAlipayActivity(url);
                    }else if(Build.VERSION.SDK_INT>23&&url.contains("platformapi")&&url.contains("startapp")){//高于6.0时，url中同时含platformapi和startapp也跳转支付宝
                        startAlipayActivity(url);
                    }else if(url.startsWith("weixin://")) {//判断页面跳到微信APP
                        startAlipayActivity(url);
                    }else{
                        wvRe.loadUrl(url);
                    }
                    return true;
                }

                // This and the following overrides up to the SSL handler only call super and add
                // no behaviour.
                @Override
                public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                    super.onFormResubmission(view, dontResend, resend);
                }

                @Override
                public void onPageCommitVisible(WebView view, String url) {
                    super.onPageCommitVisible(view, url);
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                // Any certificate error cancels the load, so the page is not shown; super is not
                // called.
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }
            });
        }
    }
    private void startAlipayActivity(String url) {//实现h5 跳转到手机的支付宝
        try {
            Intent intent;
            intent = Intent.parseUri(url,Intent.URI_INTENT_SCHEME);
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            ViewInject.toast(this,getString(R.string.apk_no_install));
        }
    }
    /**
     * Fills the bank-transfer details from bean.getAccount(), which must be non-null. Each row
     * sets its label, then its value, and is hidden when the value is null or empty, so only the
     * fields the server sent are shown.
     */
    private void showRecharge(){
        llQr.setVisibility(View.GONE);
        rlWv.setVisibility(View.GONE);
        llRe.setVisibility(View.VISIBLE);
        tvBank.setText(getResources().getString(R.string.receipt_bank));
        tvBankTxt.setText(!StringUtils.isEmpty(bean.getAccount().getAcount_bank()) ? bean.getAccount().getAcount_bank() : "");
        llInfo1.setVisibility(!StringUtils.isEmpty(bean.getAccount().getAcount_bank()) ? View.VISIBLE : View.GONE);
        tvAccount.setText(getResources().getString(R.string.receipt_account));
        tvAccountTxt.setText(!StringUtils.isEmpty(bean.getAccount().getAcount()) ? bean.getAccount().getAcount() : "");
        llInfo2.setVisibility(!StringUtils.isEmpty(bean.getAccount().getAcount()) ? View.VISIBLE : View.GONE);
        tvName.setText(getResources().getString(R.string.receipt_name));
        tvNameTxt.setText(!StringUtils.isEmpty(bean.getAccount().getName()) ? bean.getAccount().getName() : "");
        llInfo3.setVisibility(!StringUtils.isEmpty(bean.getAccount().getName()) ? View.VISIBLE : View.GONE);
        tvInfo.setText(getResources().getString(R.string.account_info));
        tvInfoTxt.setText(!StringUtils.isEmpty(bean.getAccount().getAcount_bank_info()) ? bean.getAccount().getAcount_bank_info() : "");
        llInfo4.setVisibility(!StringUtils.isEmpty(bean.getAccount().getAcount_bank_info()) ? View.VISIBLE : View.GONE);
        tvMoney.setText(getResources().getString(R.string.recharge_money));
        tvMoneyTxt.setText(!StringUtils.isEmpty(bean.getMoney()) ? bean.getMoney() : "");
        llInfo5.setVisibility(!StringUtils.isEmpty(bean.getMoney()) ? View.VISIBLE : View.GONE);
        // Deposit type "3" labels the order id as a note; any other value, null included, labels
        // it as a postscript.
        if("3".equals(bean.getDeposit_type())){
            tvPost.setText(getResources().getString(R.string.note_txt));
        }else{
            tvPost.setText(getResources().getString(R.string.postscript));
        }
        tvPostTxt.setText(!StringUtils.isEmpty(bean.getOrderId()) ? bean.getOrderId() : "");
        llInfo6.setVisibility(!StringUtils.isEmpty(bean.getOrderId()) ? View.VISIBLE : View.GONE);
        // Without a QR image URL the image view is hidden rather than left blank.
        if(!StringUtils.isEmpty(bean.getAccount().getAcount_qrcode_img())){
            ImageLoader.getInstance().displayImage(bean.getAccount().getAcount_qrcode_img(), ivImg, ApplicationHelper.getInstance().picOptions);
        }else{
            ivImg.setVisibility(View.GONE);
        }
        // account_diff is shown as sent when non-empty, except that "1" is replaced by a fixed tip
        // string; null or empty hides the view.
        tvAccountDiff.setText(StringUtils.isEmpty(bean.getAccount_diff()) ? "" : bean.getAccount_diff());
        tvAccountDiff.setVisibility(!StringUtils.isEmpty(bean.getAccount_diff()) ? View.VISIBLE : View.GONE);
        if(bean.getAccount_diff() != null && "1".equals(bean.getAccount_diff())){
            tvAccountDiff.setText(getResources().getString(R.string.receipt_tip_txt));
        }
        // Tips become a numbered list with a blank line after each, e.g. tips A and B give "1.A",
        // a blank line, "2.B", a blank line; when tips is null, tvTips keeps its layout text.
        if(bean.getTips() != null){
            String[] strs = bean.getTips();
            String str = "" ;
            for (int i = 0; i < strs.length ; i++){
                str += (i + 1) + "." + strs[i] + "\r\n\r\n";
            }
            tvTips.setText(str);
        }
    }
    /**
     * Asks for confirmation before saving the shown QR image. On confirm it takes the bitmap from
     * the image view's drawable, which must be a BitmapDrawable; if the view has no drawable, it
     * shows an invalid-photo toast instead. The cancel listener does nothing of its own.
     */
    private void saveImage(){
        AlertDialog dialog = new AlertDialog(aty);
        dialog.builder().setTitle(getResources().getString(R.string.save_album_txt)).setPositiveButton(getResources().getString(R.string.ensure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable drawable = ivQr.getDrawable();
                if (drawable != null) {
                    BitmapDrawable bd = (BitmapDrawable) drawable;
                    bm = bd.getBitmap();
                    saveToDisk(aty,bm);
                }else{
                    ViewInject.toast(aty,getResources().getString(R.string.invalid_photo_txt));
                }
            }
        }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }
    /**
     * Handles the three views bound with click = true: back finishes the screen, the right-hand
     * text opens the save dialog, and tapping the account value copies it to the clipboard as
     * plain text.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()){
            case R.id.btn_left_show:
                finish();
                break;
            case R.id.tv_right_show:
                saveImage();
                break;
            case R.id.tv_receipt_account_txt:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is whatever tvAccountTxt shows, which showRecharge set to the
                // account or to an empty string.
                ClipData mClipData = ClipData.newPlainText("Label", tvAccountTxt.getText().toString());
                cm.setPrimaryClip(mClipData);
                break;
        }
    }
    /**
     * Defers to the default touch handling unchanged.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
