/*
 * Opens web pages for customer service and for the registration agreement. initService first reads
 * a cached ServiceBean JSON from preferences; if one is found, it opens the chat link at once.
 * Otherwise it posts a request through AnalyzeUtils.postBean, and a Handler gets the result.
 * Message 0 carries an error text to toast, and message 1 carries the parsed bean, whose link is
 * opened and then cached for later calls. registAgreement sends its request on every call and
 * opens the returned services link in ServiceWebActivity.
 */
package com.solvovo.mobile.vk.common.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.model.AboutBean;
import com.solvovo.mobile.vk.mian.CustomerWebViewActivity;
import com.solvovo.mobile.vk.mian.model.ServiceBean;
import com.solvovo.mobile.vk.ngps.ui.account.ServiceWebActivity;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;

/**
 * 在线客服管理
 */

public class  CustomerServiceManager {


    /**
     * 打开在线客服页面，本地没有缓存的聊天链接时先从服务端获取
     */
    public static void initService(final Context activity){

        // An empty default means no cached link, which sends control to the network branch below.
        final String result= PreferenceHelper.readString(activity, SystemConfig.ACCOUNT,"service_link","");
        if(!TextUtils.isEmpty(result))
        {
            // The cached JSON is used without checking its link for emptiness, unlike the response
            // branch below.
            ServiceBean bean = JSON.parseObject(result, ServiceBean.class);
            String  url=bean.getCs_link();
            //跳转聊天页面
            Intent intent=new Intent();
            intent.putExtra("url",url);
            intent.putExtra("title",activity.getString(R.string.customer_service));
            intent.setClass(activity,CustomerWebViewActivity.class);
            activity.startActivity(intent);
        }else
        {
            // A Handler built without a Looper binds to the calling thread's Looper, so this
            // method must run on a thread that has one, such as the main thread.
            Handler dataHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Message codes other than 0 and 1 are ignored.
                    switch (msg.what) {
                        case 0:
                            String msgstr = (String) msg.obj;
                            if (!TextUtils.isEmpty(msgstr)) {
                                ViewInject.toast(activity, msgstr);
                            }
                            break;
                        case 1:
                            ServiceBean bean = (ServiceBean) msg.obj;
                            // An empty link is not cached, so the next call asks the server again.
                            if (bean != null&&!TextUtils.isEmpty(bean.getCs_link())) {
                                String  url=bean.getCs_link();
                                //跳转聊天页面
                                Intent intent=new Intent();
                                intent.putExtra("url",url);
                                intent.putExtra("title",activity.getString(R.string.customer_service));
                                intent.setClass(activity,CustomerWebViewActivity.class);
                                activity.startActivity(intent);
                                //保存链接本地
                                PreferenceHelper.write(activity,SystemConfig.ACCOUNT,"service_link",JSON.toJSONString(bean));
                            }
                            else
                            {
                                ViewInject.toast(activity,"客服繁忙稍后重试");
                            }
                            break;
                    }
                }
            };
            String url = SystemConfig.getApiUrl(ApiUrl.GET_SOMElINK);
            StringParams params = new StringParams();
            // The response is parsed into a ServiceBean and passed to dataHandler as message 0 or
            // 1.
            AnalyzeUtils.postBean(activity,url, params, dataHandler, ServiceBean.class,true);
        }

    }


    /**
     * 获取注册协议链接并打开协议页面
     */
    public static  void registAgreement(final Context activity)
    {
        // Nothing is cached here, so each call makes a new request.
        Handler dataHandler = new Handler() {
            @Override public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        String msgstr = (String) msg.obj;
                        if (!TextUtils.isEmpty(msgstr)) {
                            ViewInject.toast(activity, msgstr);
                        }
                        break;
                    case 1:
                        AboutBean bean = (AboutBean) msg.obj;
                        // Only a null bean is skipped; the services URL is passed on as the server
                        // returned it.
                        if (bean != null)
                        {
                            String url = bean.getServices();
                            Intent intent = new Intent();
                            intent.putExtra("url", url);
                            intent.setClass(activity, ServiceWebActivity.class);
                            activity.startActivity(intent);
                        }
                        break;
                }
            }
        };
        String url = SystemConfig.getApiUrl(ApiUrl.ACCOUNT_AGREEMENT_TEST);
        StringParams params = new StringParams();
        AnalyzeUtils.postBean(activity,url, params, dataHandler, AboutBean.class,true);
    }

}
