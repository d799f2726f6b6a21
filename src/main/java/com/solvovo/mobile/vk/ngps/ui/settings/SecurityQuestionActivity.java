/*
 * Lets the user either set two security questions with answers or, when the account already has
 * them, answer one stored question to verify. On start it reads the saved token and the
 * has-question flag, then fetches the question list, the server's chosen question id and a rand
 * value. That result passes through handler, which fills the picker data and calls refrehQuestion
 * to show either the verify panel or the setup panel. Saving goes through reqData, which posts to
 * the verify or set endpoint depending on isSet. Each parsed response carries a new token that
 * replaces the stored one, so later requests use the token field, not the value read at start.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.FastJsonUtils;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.ngps.model.Security;
import com.solvovo.mobile.vk.ngps.widget.NumberPickChioceListener;
import com.solvovo.mobile.vk.ngps.widget.NumberPickWindow;
import com.solvovo.mobile.vk.service.impl.ServiceCallback;
import com.solvovo.mobile.vk.service.impl.UserService;
import com.solvovo.mobile.yplaf.SystemTool;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.BindView;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.activity.BaseActivity;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description:密保问题
 */
public class SecurityQuestionActivity extends BaseActivity {
    @BindView(id = R.id.ll_question)
    private LinearLayout llMenu;
    /**
     * The most recently opened question picker. Each tap on a question field replaces it, and the
     * confirm listeners dismiss whatever this field holds at that moment.
     */
    private NumberPickWindow popupwindow;
    /**
     * Question texts in the order the server sent them. The pickers show this list, and
     * refrehQuestion indexes into it with questionId minus one.
     */
    private ArrayList<String> questionList;
    //title
    @BindView(id = R.id.tv_title)
    private TextView tvTitle;
    @BindView(click = true, id = R.id.tv_left)
    private TextView bntLeft;
    //未设置的UI
    @BindView(click = true, id = R.id.ll_set_quetion)
    private LinearLayout setQuetion;
    @BindView(id = R.id.tv_answer1)
    private EditText etAnswer1;
    @BindView(click = true, id = R.id.tv_question1)
    private TextView tvQuestion1;
    @BindView(id = R.id.tv_answer2)
    private EditText etAnswer2;
    @BindView(click = true, id = R.id.tv_question2)
    private TextView tvQuestion2;
    @BindView(click = true, id = R.id.bt_question_save)
    private Button btSave;
    /**
     * Clear button for the verify answer box. The text watcher shows it only while etCheck holds
     * text, and tapping it (iv_del) empties etCheck.
     */
    @BindView(click = true, id = R.id.iv_del)
    //已设置的UI
            public ImageView cbCur;
    @BindView(click = true, id = R.id.rl_quetion1)
    private RelativeLayout rl_quetion1;
    @BindView(click = true, id = R.id.rl_quetion2)
    private RelativeLayout rl_quetion2;

    @BindView(id = R.id.ll_content)
    private LinearLayout checkLinerLayout;
    @BindView(id = R.id.check_question)
    private TextView checkQuestion;
    @BindView(id = R.id.et_check_answer)
    private EditText etCheck;
    // 是否已设置
    private boolean isSet;
    private String answer1 = "";
    private String answer2 = "";
    /**
     * question1 and question2 hold the picked question ids, not their texts. They start empty, so
     * reqData refuses to save until both have been picked.
     */
    private String question1 = "";
    private String question2 = "";
    /**
     * Id of the stored question to verify, taken from questionId. It is used as a one-based
     * position in questionList and is not looked up in idList.
     */
    private String question_id;
    /**
     * Maps question text to its id, because a picker selection returns text but the server expects
     * ids. If two questions share a text, the later id wins.
     */
    private HashMap<String, String> idList;
    private ArrayList<Security> dataList;
    /**
     * Value from the question fetch that must be sent back with the verify answer.
     */
    private String rand;
    /**
     * Session token, replaced from each parsed response and written back through
     * SystemConfig.setToken.
     */
    private String token;
    /**
     * handler消息，刷新UI
     */
    private Handler checkHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    isSet = false;
                    refrehQuestion();
                    break;
            }
        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_pwd_question);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
        // is_set 是否设置过密保问题
        isSet = ApplicationHelper.user.isHas_question();
        if (isSet) {
            tvTitle.setText("设置密保问题");
        } else {
            tvTitle.setText("密保问题");
        }
        questionList = new ArrayList<String>();
        idList = new HashMap<String, String>();
        dataList = new ArrayList<Security>();
        token = PreferenceHelper.readString(aty, SystemConfig.ACCOUNT, "token");
    }

    /**
     * 初始化UI
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        // The fetch result arrives later through handler. Until it succeeds questionList stays
        // empty, and taps on the question fields do nothing.
        getData();
        etCheck.addTextChangedListener(new TextWatcher() {
            private String text;

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s.toString();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // text is captured in onTextChanged, which runs before afterTextChanged for the
                // same edit, so it reflects the current content.
                if (text != null && text.length() > 0) {
                    cbCur.setVisibility(View.VISIBLE);
                } else {
                    cbCur.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取密保问题
     */
    private void getData() {
        String url = SystemConfig.getApiUrl(ApiUrl.PERSON_SAFE_QUESTION_TEST);
        if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
            ViewInject.toast(aty, ApplicationHelper.getInstance().getResources().getString(R.string.the_net_connect_is_fail));
        } else {
            final UserService service = new UserService();
            NGHud.showLoadingMessage(aty, getResources().getString(R.string.load_txt), true);
            // The request is sent with the stored token. The callback does not touch views itself;
            // it hands results to handler as what 1 with the bean list or what 0 with message
            // text.
            service.postSingleBean(url, token, new ServiceCallback() {

                @Override
                public void onSuccessJson(String json) {
                    super.onSuccessJson(json);
                    NGHud.dismiss();
                    try {
                        JSONObject jobj = JSON.parseObject(json);
                        JSONObject obj = jobj.getJSONObject("data");
                        // If status is missing, the unboxing throws and lands in the catch below,
                        // which reports the failure.
                        int status = jobj.getInteger("status");
                        // The returned token is saved before status is checked, so even a failed
                        // status updates the stored token.
                        token = jobj.getString("token");
                        SystemConfig.setToken(aty, token);
                        if (status == 1) {
                            JSONArray arr = obj.getJSONArray("securityQuestion");
                            // questionId and rand are kept for the verify step: refrehQuestion
                            // uses questionId, and reqData sends rand back.
                            question_id = obj.getString("questionId");
                            rand = obj.getString("rand");
                            List<Security> beanList = null;
                            // beanList stays null when the array is absent or prints as empty.
                            if (arr != null && !StringUtils.isEmpty(arr.toString())) {
                                beanList = FastJsonUtils.getBeanList(arr.toString(), Security.class);
                            }
                            Message msg = Message.obtain();
                            msg.what = 1;
                            msg.obj = beanList;
                            handler.sendMessage(msg);
                        } else {
                            Message msg = Message.obtain();
                            msg.what = 0;
                            msg.obj = jobj.getString("message");
                            handler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message msg = Message.obtain();
                        msg.what = 0;
                        msg.obj = "获取密保问题失败";
                        handler.sendMessage(msg);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    Message msg1 = Message.obtain();
                    msg1.what = 0;
                    msg1.obj = msg;
                    handler.sendMessage(msg1);
                    NGHud.dismiss();
                }
            });
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        final InputMethodManager imm = (InputMethodManager) getSystemService(aty.INPUT_METHOD_SERVICE);
        switch (v.getId()) {
            case R.id.tv_left://返回
                finish();
                break;
            case R.id.tv_question1://第一条问题
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // A picker opens only once the fetch has filled questionList.
                if (questionList != null && questionList.size() > 0) {
                    popupwindow = new NumberPickWindow(aty, getResources().getString(R.string.choice_question), questionList);
                    popupwindow.showPopwindow(llMenu);
                    // 选择问题1
                    popupwindow.setNumberPickChioceListener(new NumberPickChioceListener() {
                        @Override
                        public void ConfirmBnt(Object content) {
                            String strSel = (String) content;
                            // The picker returns the displayed text, and idList turns it back into
                            // an id. A pick whose id equals the other field's id is refused with a
                            // toast and the picker stays open, so the two fields never hold the
                            // same non-empty id.
                            String selId = idList.get(strSel);
                            if (selId.equals(question2)) {
                                ViewInject.toast(aty, getResources().getString(R.string.question_tip));
                            } else {
                                question1 = selId;
                                tvQuestion1.setText(strSel);
                                popupwindow.dismiss();
                            }
                        }
                    });
                    // Called right after the picker is shown, so the window dims while it is up.
                    popOutShadow(popupwindow);
                }
                break;
            case R.id.tv_question2:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (questionList != null && questionList.size() > 0) {
                    popupwindow = new NumberPickWindow(aty, getResources().getString(R.string.choice_question), questionList);
                    popupwindow.showPopwindow(llMenu);
                    // 选择问题2
                    popupwindow.setNumberPickChioceListener(new NumberPickChioceListener() {
                        @Override
                        public void ConfirmBnt(Object content) {
                            String strSel = (String) content;
                            // Mirror of the first picker, checked against question1 instead.
                            String selId = idList.get(strSel);
                            if (selId.equals(question1)) {
                                ViewInject.toast(aty, getResources().getString(R.string.question_tip));
                            } else {
                                question2 = selId;
                                tvQuestion2.setText(strSel);
                                popupwindow.dismiss();
                            }
                        }
                    });
                    popOutShadow(popupwindow);
                }
                break;
            case R.id.bt_question_save:
                reqData();
                break;
            case R.id.iv_del:
                etCheck.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * 弹窗显示时背景变暗，关闭后恢复
     *
     * @param popupwindow 弹窗
     */
    private void popOutShadow(final NumberPickWindow popupwindow) {
        // Dims the whole activity window to 70% alpha while the picker is up. The dismiss listener
        // restores full alpha on any dismissal, including the confirm path.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        //添加pop窗口关闭事件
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
     * 请求服务器：已设置时验证密保答案，未设置时提交密保问题，并提示结果
     */
    private void reqData() {
        answer1 = etAnswer1.getText().toString();
        answer2 = etAnswer2.getText().toString();
        String check = etCheck.getText().toString();
        if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
            ViewInject.toast(aty, ApplicationHelper.getInstance().getResources().getString(R.string.the_net_connect_is_fail));
        } else {
            HttpConfig config = new HttpConfig();
            NGHttp np = new NGHttp(config);
            String url;
            StringParams params = new StringParams();
            // isSet chooses the request. Verify sends token, answer and rand; setup sends token,
            // both question ids and both answers.
            if (isSet) {
                if (TextUtils.isEmpty(check)) {
                    ViewInject.toast(aty, "请填写密保答案");
                    return;
                } else {
                    url = SystemConfig.getApiUrl(ApiUrl.VERIFY_QUESTION);
                    params.put("token", token);
                    params.put("answer", check);
                    params.put("rand", rand);
                }
            } else {
                // Both answers and both picked questions are required before saving.
                if (TextUtils.isEmpty(answer1) || TextUtils.isEmpty(answer2)) {
                    ViewInject.toast(aty, "请填写密保答案");
                    return;
                } else if (TextUtils.isEmpty(question1) || TextUtils.isEmpty(question2)) {
                    ViewInject.toast(aty, "请选择密保问题");
                    return;
                } else {
                    url = SystemConfig.getApiUrl(ApiUrl.PERSON_SET_QUESTION_TEST);
                    params.put("token", token);
                    params.put("question_id_1", question1);
                    params.put("question_id_2", question2);
                    params.put("answer_1", answer1);
                    params.put("answer_2", answer2);
                }
            }
            NGHud.showLoadingMessage(aty, getResources().getString(R.string.saving), true);
            np.urlPost(url, params, new StringCallback() {
                @Override
                public void onSuccess(String json) {
                    NGHud.dismiss();
                    try {
                        JSONObject obj = JSON.parseObject(json);
                        // A missing status throws on unboxing and lands in the catch, which shows
                        // a generic failure toast.
                        int status = obj.getInteger("status");
                        token = obj.getString("token");
                        String message = obj.getString("message");
                        // As in getData, the new token is stored before the status decides the
                        // outcome.
                        SystemConfig.setToken(aty, token);
                        // Any status other than 1 only shows the server message and leaves the
                        // screen unchanged.
                        if (StringUtils.isEmpty(obj.toString()) || status != 1) {
                            ViewInject.toast(message);
                        } else {
                            if (isSet) {
                                Message msg = Message.obtain();
                                // status is 1 on this path, which matches checkHandler's only
                                // case.
                                msg.what = status;
                                checkHandler.sendMessage(msg);
                                ViewInject.toast(message);
                            } else {
                                ViewInject.toast(message);
                                // Marks the cached user, so the next time this screen opens it
                                // starts in verify mode.
                                ApplicationHelper.user.setHas_question(true);
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ViewInject.toast(aty, "请求失败，请稍后重试");
                    }
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    NGHud.dismiss();
                    ViewInject.toast(strMsg);
                }
            });
        }
    }

    /**
     * 刷新列表
     */
    private void refrehQuestion() {
        if (isSet) {
            tvTitle.setText("密保问题");
            setQuetion.setVisibility(View.GONE);
            checkLinerLayout.setVisibility(View.VISIBLE);
            // questionId is read as one-based. For example, "3" gives index 2, the third text in
            // questionList. So handler must have filled questionList before this runs.
            int checkQues_id = Integer.parseInt(question_id) - 1;
            checkQuestion.setText(questionList.get(checkQues_id));
            btSave.setText(getResources().getString(R.string.verification_question_txt));
        } else {
            // Resets the labels and answer boxes for a fresh setup. question1 and question2 keep
            // any earlier picks, so the duplicate check still compares against them.
            tvTitle.setText("设置密保问题");
            setQuetion.setVisibility(View.VISIBLE);
            checkLinerLayout.setVisibility(View.GONE);
            tvQuestion1.setVisibility(View.VISIBLE);
            etAnswer1.setVisibility(View.VISIBLE);
            tvQuestion2.setVisibility(View.VISIBLE);
            etAnswer2.setVisibility(View.VISIBLE);
            etAnswer1.setText("");
            etAnswer2.setText("");
            tvQuestion1.setClickable(true);
            tvQuestion2.setClickable(true);
            tvQuestion1.setText(getResources().getString(R.string.choice_safe));
            tvQuestion2.setText(getResources().getString(R.string.choice_safe));
            btSave.setText(getResources().getString(R.string.person_save));
            isSet = false;
        }
    }

    /**
     * 刷新UI
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Failure messages from getData carry their text in obj.
                case 0:
                    ViewInject.toast((String) msg.obj);
                    break;
                case 1:
                    // Each question is added to idList and questionList in server order, and then
                    // the panel matching isSet is shown.
                    dataList = (ArrayList<Security>) msg.obj;
                    for (int i = 0; i < dataList.size(); i++) {
                        String str = dataList.get(i).getQuestion();
                        String id = dataList.get(i).getQues_id();
                        idList.put(str, id);
                        questionList.add(str);
                    }
                    refrehQuestion();
                    break;
            }
        }
    };
}
