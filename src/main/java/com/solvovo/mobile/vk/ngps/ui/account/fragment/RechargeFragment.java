/*
 * Shows a recharge form: it loads the deposit methods and the wallet balance from the server, lets
 * the user pick a method, a line within it (one of four radio buttons), an optional bank and an
 * amount, and then posts the deposit request. Network results come back through three Handlers:
 * allHandler fills the balance, dataHandler replaces the method list and selects its first entry,
 * and postHandler opens ShowRechargeActivity with the parsed response. Selection state lives in
 * shared fields: selectBean is the chosen method, mIndex the line, bankList and bankMap that
 * line's banks, and minValue/maxValue with min/mid/max the amount limits and quick amounts. Views
 * are bound in onCreateView before initData runs, and loads start from fetchData or from an
 * EventBus event whose index is 2.
 */
package com.solvovo.mobile.vk.ngps.ui.account.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.AnalyzeUtils;
import com.solvovo.mobile.vk.common.utils.ApiUrl;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.CustomerServiceManager;
import com.solvovo.mobile.vk.common.utils.FastJsonUtils;
import com.solvovo.mobile.vk.common.utils.SystemConfig;
import com.solvovo.mobile.vk.common.view.NGHud;
import com.solvovo.mobile.vk.eventbus.LoadTransferFragmentData;
import com.solvovo.mobile.vk.ngps.adapter.listner.OnItemClickLitener;
import com.solvovo.mobile.vk.ngps.model.Account;
import com.solvovo.mobile.vk.ngps.model.Format;
import com.solvovo.mobile.vk.ngps.model.account.AccountRecharge;
import com.solvovo.mobile.vk.ngps.model.account.BanksBean;
import com.solvovo.mobile.vk.ngps.model.account.BanksBeanX;
import com.solvovo.mobile.vk.ngps.model.room.AccountMoney;
import com.solvovo.mobile.vk.ngps.ui.recharge.ShowRechargeActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.adapter.MethodAdapter;
import com.solvovo.mobile.vk.ngps.widget.NumberPickChioceListener;
import com.solvovo.mobile.vk.ngps.widget.NumberPickWindow;
import com.solvovo.mobile.yplaf.DensityUtils;
import com.solvovo.mobile.yplaf.SystemTool;
import com.solvovo.mobile.yplaf.helper.PreferenceHelper;
import com.solvovo.mobile.yplaf.http.HttpConfig;
import com.solvovo.mobile.yplaf.http.NGHttp;
import com.solvovo.mobile.yplaf.http.StringCallback;
import com.solvovo.mobile.yplaf.http.StringParams;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.ui.fragment.LazyFragment;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeFragment extends LazyFragment {
    /**
     * Set in onAttach, either from the attached context cast to FragmentActivity or from
     * getActivity(). Handlers, the adapter and the request helpers use it as their Context.
     */
    FragmentActivity mContext;
    @BindView(R.id.tv_common_amount_txt_title)
    TextView tvAmountTxt;
    @BindView(R.id.tv_common_amount_title)
    TextView tvAmount;
    @BindView(R.id.iv_refresh_common_title)
    ImageView ivRefresh;
    @BindView(R.id.lv_recharge_method)
    ListView listView;
    @BindView(R.id.iv_wallet_bg)
    ImageView ivWalletBg;
    @BindView(R.id.rg_quick)
    RadioGroup rgQuick;
    @BindView(R.id.rb_quick1)
    RadioButton rbQuick1;
    @BindView(R.id.rb_quick2)
    RadioButton rbQuick2;
    @BindView(R.id.rb_quick3)
    RadioButton rbQuick3;
    @BindView(R.id.rg_line)
    RadioGroup rgLine;
    @BindView(R.id.rb_line1)
    RadioButton rbLine1;
    @BindView(R.id.rb_line2)
    RadioButton rbLine2;
    @BindView(R.id.rb_line3)
    RadioButton rbLine3;
    @BindView(R.id.rb_line4)
    RadioButton rbLine4;
    @BindView(R.id.et_recharge_amount)
    EditText etAmount;
    @BindView(R.id.tv_total_count)
    TextView tvCount;
    @BindView(R.id.tv_total_count_txt)
    TextView tvTotalCountTxt;
    @BindView(R.id.ll_recharge_main)
    LinearLayout llMain;
    @BindView(R.id.sl_recharge)
    ScrollView slRecharge;
    @BindView(R.id.ll_recharge_data)
    LinearLayout llRechargeData;
    @BindView(R.id.rl_recharge_count)
    RelativeLayout rlRechargeCount;
    @BindView(R.id.tv_choice_bank)
    TextView tvBank;
    @BindView(R.id.rl_choice_bank)
    LinearLayout rlChoiceBank;
    @BindView(R.id.bt_recharge)
    Button btNow;
    @BindView(R.id.tv_recharge_tip)
    TextView tvTip;
    @BindView(R.id.tv_netbank_txt)
    TextView vName;
    @BindView(R.id.view_bank)
    View viewBank;
    @BindView(R.id.center_base)
    View centerBase;
    @BindView(R.id.ll_name_input)
    LinearLayout llName;
    @BindView(R.id.et_recharge_name)
    EditText etName;
    /**
     * Read from preferences each time postData runs and sent as the "token" parameter.
     */
    private String token;
    private Format bean;

    /**
     * Integer part of the first line's deposit_max. Only operationNumber writes it.
     */
    private int full;
    /**
     * Amounts shown on the three quick radio buttons and written into the amount field when one is
     * chosen. optionNum sets them last, so its values win over operationNumber's.
     */
    private int max, min, mid;
    /**
     * yuan and to are resource strings loaded once in initData. hint is rebuilt by setHint and is
     * also reused as the toast text when the amount is over maxValue.
     */
    private String base, yuan, hint, to;
    private SpannableString hintString;
    AbsoluteSizeSpan hintSpan;
    /**
     * Backing list shared with mAdapter. It is cleared and refilled in place, so the adapter keeps
     * the same list instance and only needs a refresh.
     */
    private ArrayList<AccountRecharge> mBean = new ArrayList<>();
    private MethodAdapter mAdapter;
    InputMethodManager imm;
    private View view;
    Unbinder unbinder;
    /**
     * Starts true and is set to false in initData, which runs in onCreateView. Its value is passed
     * as the isFirst flag to the load requests.
     */
    private boolean isFlag = true;
    /**
     * The method currently checked in the list. postData reads its type_id and deposit type, and
     * postHandler uses its type name as the title.
     */
    private AccountRecharge selectBean;
    /**
     * Index of the chosen line within selectBean.getBanks(): 0 to 3, matching rb_line1 to
     * rb_line4. optionNum reads its limits from this index.
     */
    private int mIndex = 0;
    /**
     * Bank names in display order for the picker. bankMap maps each name to its bean. If two banks
     * share a name, the list keeps both entries but the map keeps only the later bean.
     */
    private ArrayList<String> bankList;
    private HashMap<String, BanksBean> bankMap = new HashMap<>();
    /**
     * The bank picker currently shown. It is created anew on each tap of the bank field.
     */
    private NumberPickWindow popupwindow;
    /**
     * The chosen line's bank_id. postData refuses to submit while it is empty.
     */
    private String bank_id;
    /**
     * The bank picked in the popup, or null. optionNum resets it whenever the line or method
     * changes.
     */
    private BanksBean choiceBank;
    private String type_id;
    /**
     * Amount limits of the chosen line, from optionNum. A maxValue of 0 turns off both the typing
     * cap and the upper check in postData.
     */
    private int minValue;
    private int maxValue;
    /**
     * True when the chosen line has no bank list. In that case the bank row is hidden and postData
     * skips the bank check.
     */
    private boolean notChoiceBank = false;
    /**
     * Value of the chosen bank sent as "bank". It is set to an empty string when no bank is chosen
     * or the bank has no value, and the parameter is then left out.
     */
    String bankValue;

    /**
     * 全平台钱包Handler
     */
    private Handler allHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // ButterKnife clears bound views on unbind, so a reply that arrives after
                    // onDestroyView is dropped instead of touching null views.
                    if (tvAmount == null)
                        break;
                    AccountMoney money = (AccountMoney) msg.obj;
                    // An empty amount from the server shows as "00.00".
                    tvAmount.setText(!StringUtils.isEmpty(money.getAmount()) ? money.getAmount() : "00.00");
                    tvAmountTxt.setText(mContext.getResources().getString(R.string.main_wallet_txt));
                    StringUtils.setTextSpan(tvAmount);
                    break;
            }
        }
    };
    /**
     * 方式数据Handler
     */
    private Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // What 0 carries an error message string that is shown as a toast.
                case 0:
                    ViewInject.toast(mContext, (String) msg.obj);
                    break;
                case 1:
                    // Same guard as in allHandler: a method list arriving after the view is gone
                    // is ignored.
                    if (rgLine == null)
                        break;
                    ArrayList<AccountRecharge> mBeans = (ArrayList<AccountRecharge>) msg.obj;
                    // The shared list is cleared before the result is checked, so an empty reply
                    // also empties the adapter.
                    mBean.clear();
                    // Resets the line group before the new first method is applied. This can fire
                    // the line listener that an earlier setData registered.
                    rgLine.check(R.id.rb_line1);
                    if (mBeans != null && mBeans.size() > 0) {
                        mBean.addAll(mBeans);
                        llRechargeData.setVisibility(View.VISIBLE);
                        rlRechargeCount.setVisibility(View.VISIBLE);
                        // The first method becomes the default selection and is marked checked for
                        // the adapter.
                        selectBean = mBean.get(0);
                        selectBean.setChecked(true);
                        showOpition();
                        setData(selectBean);
                        if (selectBean.getDeposit_type() != null && selectBean.getDeposit_type().equals("3")) {
                            showNameInput();
                        } else {
                            hideNameInput();
                        }
                    } else {
                        // With no methods, both the form and the total row are hidden.
                        llRechargeData.setVisibility(View.GONE);
                        rlRechargeCount.setVisibility(View.GONE);
                    }
                    mAdapter.refresh();
                    break;
            }
        }
    };

    /**
     * 提交Handler
     */
    private Handler postHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // postData sends the response status as what, so only status 1 opens the result
                // screen. If the response had no data, the "bean" extra is null.
                case 1:
                    bean = (Format) msg.obj;
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    intent.putExtras(bundle);
                    // selectBean is read when the message is handled, so the title is that of the
                    // method checked at that moment.
                    intent.putExtra("title", selectBean.getType_name());
                    intent.setClass(getActivity(), ShowRechargeActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            // The host must be a FragmentActivity, or this cast throws.
            mContext = (FragmentActivity) context;
        } else {
            mContext = getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_recharge_page, container, false);
        // Views are bound before initData, which sets adapters and listeners on them.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void fetchData() {
        // Starts both server loads. Their replies come back through dataHandler and allHandler.
        getMethod(isFlag);
        getAllMoney(isFlag);
    }


    /**
     * 解析选择行的最大值和最小值
     */
    private void operationNumber(AccountRecharge mBean) {
        if (mBean.getBanks() != null) {
            mIndex = 0;
            String[] smax = mBean.getBanks().get(mIndex).getDeposit_max().split("\\.");
            String[] smin = mBean.getBanks().get(mIndex).getDeposit_min().split("\\.");
            full = Integer.parseInt(smax[0]);
            base = !StringUtils.isEmpty(smin[0]) ? smin[0] : "100";
            min = Integer.parseInt(base);
            // When ten times the minimum exceeds the maximum, the maximum is used as is. The
            // middle is computed in int arithmetic before the floor, e.g. min 300 and full 1000
            // give (700/2 + 300) / 10 = 65, so mid is 650.
            if (min * 10 > full) {
                max = full;
                double middle = ((max - min) / 2 + min) / 10;
                mid = (int) (Math.floor(middle) * 10);
            } else {
                max = min * 10;
                mid = min * 5;
            }
        }
    }


    /**
     * 初始化操作
     */
    private void initData() {
        mAdapter = new MethodAdapter(mContext, mBean);
        listView.setAdapter(mAdapter);
        // From here on, later loads pass false as isFirst.
        isFlag = false;
        bankList = new ArrayList<String>();
        yuan = getResources().getString(R.string.yuan);
        to = getResources().getString(R.string.to_txt);
        // get系统软键盘管理对象
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        tvCount.setTypeface(ApplicationHelper.mTypeface);
        SpannableString span = new SpannableString(getResources().getString(R.string.recharge_tip));
        // Only the last four characters of the recharge_tip string are clickable, drawn underlined
        // in black_text. Tapping them starts the customer service screen.
        span.setSpan(new ClickableSpan(){
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.black_text));
                ds.setUnderlineText(true);
            }
            @Override
            public void onClick(View widget) {
                CustomerServiceManager.initService(mContext);
            }
        },span.length()-4,span.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps the tapped span from showing a background colour.
        tvTip.setHighlightColor(Color.TRANSPARENT);
        tvTip.setText(span);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            int currentItem = -1;

            @Override
            public void onItemClick(View view, int position) {
                rgLine.check(R.id.rb_line1);
                AccountRecharge bean = mBean.get(position);
                selectBean = bean;
                currentItem = position;
                // Only the tapped method stays checked, so the adapter shows a single selection.
                for (int i = 0; i < mBean.size(); i++) {
                    if (i == position) {
                        mBean.get(i).setChecked(true);
                    } else {
                        mBean.get(i).setChecked(false);
                    }
                }

                if (selectBean.getDeposit_type() != null && selectBean.getDeposit_type().equals("3")) {
                    showNameInput();
                } else {
                    hideNameInput();
                }
                mIndex = 0;
                if (selectBean.getBanks().get(0).getBanks() == null || selectBean.getBanks().get(0).getBanks().size() == 0) {
                    rlChoiceBank.setVisibility(View.GONE);
                    notChoiceBank = true;
                } else {
                    rlChoiceBank.setVisibility(View.VISIBLE);
                    notChoiceBank = false;
                    if (bankList != null || bankList.size() > 0) {
                        bankList.clear();
                        bankMap.clear();
                    }
                    if (bankList.size() == 0) {
                        for (int i = 0; i < selectBean.getBanks().get(mIndex).getBanks().size(); i++) {
                            BanksBean value = selectBean.getBanks().get(mIndex).getBanks().get(i);
                            String key = value.getName();
                            bankMap.put(key, value);
                            bankList.add(key);
                        }

                    }

                }
                bank_id = selectBean.getBanks().get(mIndex).getBank_id();
                // setData then runs optionNum, which recomputes min/mid/max and also sets
                // minValue/maxValue and the hint for the new method.
                operationNumber(selectBean);
                setData(selectBean);
                Log.e("BBB", "" + notChoiceBank);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // Cleans up the typed amount and mirrors it into tvCount. Each setText inside the watcher
        // triggers the watcher again on the corrected text.
        etAmount.addTextChangedListener(new TextWatcher() {
            private String text;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                text = charSequence.toString();
                //保留小数点后面两位
                if (text.contains(".") && charSequence.length() - 1 - text.indexOf(".") > 2) {
                    charSequence = text.subSequence(0, text.indexOf(".") + 3);
                    etAmount.setText(charSequence);
                    etAmount.setSelection(charSequence.length());
                }
                //只输入了点 在点前面补上一个0
                if (text.trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    etAmount.setText(charSequence);
                    etAmount.setSelection(2);
                }
                //第一位为0且后面不是点 只保留0
                if (text.startsWith("0") && text.trim().length() > 1) {
                    if (!text.substring(1, 2).equals(".")) {
                        etAmount.setText(charSequence.subSequence(0, 1));
                        etAmount.setSelection(1);
                        // The nested setText has already run the watcher on "0", so this pass
                        // stops here.
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                etAmount.setTypeface(ApplicationHelper.mTypeface);
                // Anything typed above maxValue is replaced by maxValue, e.g. 9000 with maxValue
                // 5000 becomes "5000". Nothing is capped while maxValue is 0.
                if (!StringUtils.isEmpty(text) && maxValue != 0) {
                    if (Double.parseDouble(text) > maxValue) {
                        etAmount.setText(String.valueOf(maxValue));
                    }
                }
                // Keeps the cursor at the end of the text.
                etAmount.setSelection(text.length());
                // The total row shows the same trimmed amount as the field.
                tvCount.setText(etAmount.getText().toString().trim());

            }
        });

    }


    /**
     * 再次解析数值
     */
    private void optionNum(AccountRecharge mBean) {
        // Only the integer part of each bound is kept, so "5000.00" becomes 5000. A minimum with no
        // digits before the point falls back to 100, as in operationNumber; such a maximum makes
        // parseInt throw. mIndex must already point at the chosen line.
        choiceBank = null;
        // Clearing choiceBank and restoring the prompt text means that after a line or method
        // change, postData asks for a bank again whenever the new line has one.
        tvBank.setText(R.string.choice_bank);
        String[] s1 = mBean.getBanks().get(mIndex).getDeposit_min().split("\\.");
        String[] s2 = mBean.getBanks().get(mIndex).getDeposit_max().split("\\.");
        minValue = Integer.parseInt(!StringUtils.isEmpty(s1[0]) ? s1[0] : "100");
        maxValue = Integer.parseInt(s2[0]);
        min = minValue;
        // Same rule as operationNumber, but on the chosen line. Example: minValue 50 and maxValue
        // 300 give 500 > 300, so max is 300 and mid is ((250/2 + 50) / 10) * 10 = 170.
        if (minValue * 10 > maxValue) {
            max = maxValue;
            double middle = ((maxValue - minValue) / 2 + minValue) / 10;
            mid = (int) (Math.floor(middle) * 10);
        } else {
            max = minValue * 10;
            mid = minValue * 5;
        }

    }

    /**
     * Hides the account-name row, its input, label and separator. They are used only for deposit
     * type "3".
     */
    private void hideNameInput() {
        llName.setVisibility(View.GONE);
        etName.setVisibility(View.GONE);
        vName.setVisibility(View.GONE);
        viewBank.setVisibility(View.GONE);
    }

    /**
     * Shows the account-name row, which postData then requires to be filled for deposit type "3".
     */
    private void showNameInput() {
        llName.setVisibility(View.VISIBLE);
        etName.setVisibility(View.VISIBLE);
        vName.setVisibility(View.VISIBLE);
        viewBank.setVisibility(View.VISIBLE);
    }

    /**
     * 充值方式
     */
    private void getMethod(boolean isFirst) {
        // The method list comes back through dataHandler.
        String url = SystemConfig.getApiUrl(ApiUrl.RECHARGE_METHOD_POST);
        StringParams params = new StringParams();
        AnalyzeUtils.postGetListData(mContext, url, params, dataHandler, AccountRecharge.class, isFirst);
    }

    /**
     * 全平台钱包
     */
    private void getAllMoney(boolean isFirst) {
        String url = SystemConfig.getApiUrl(ApiUrl.GET_ALL_MONEY);
        StringParams params = new StringParams();
        // The balance request sends a fixed game_code "NM". allHandler receives the reply.
        params.put("game_code", "NM");
        AnalyzeUtils.postBean(mContext, url, params, allHandler, AccountMoney.class, isFirst);
    }

    private void setHint(EditText et) {
        // Example: minValue 100 and maxValue 5000 give single_amount_txt + "100" + yuan + to +
        // "5000" + yuan.
        hint = getResources().getString(R.string.single_amount_txt) + minValue + yuan
                + to + maxValue + yuan;
        hintString = new SpannableString(hint);
        // Both spans cover the whole hint, so it is drawn at one fixed size with the default
        // typeface whatever font the field uses.
        hintSpan =
                new AbsoluteSizeSpan(DensityUtils.sp2px(ApplicationHelper.getInstance(),
                        6f), true);
        hintString.setSpan(hintSpan, 0, hintString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintString.setSpan(new TypefaceSpan("default"), 0, hint.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        et.setHint(hintString);
    }

    // radiobutton的属性赋值
    private void setData(AccountRecharge bean) {
        // optionNum runs first, so the hint and button labels below use the limits of the current
        // line.
        optionNum(bean);
        setHint(etAmount);

        rbQuick1.setText(min + yuan);
        rbQuick2.setText(mid + yuan);
        rbQuick3.setText(max + yuan);
        // This check runs before this call's listener is attached. On the first call no listener
        // exists and the field is not prefilled; on later calls the previous listener may fire,
        // and it writes the already updated min.
        rgQuick.check(R.id.rb_quick1);
        // The listener reads the min/mid/max fields when it fires, so it picks up later line
        // changes without being registered again.
        rgQuick.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_quick1:
                        group.check(R.id.rb_quick1);
                        etAmount.setText(String.valueOf(min));
                        break;
                    case R.id.rb_quick2:
                        group.check(R.id.rb_quick2);
                        etAmount.setText(String.valueOf(mid));
                        break;
                    case R.id.rb_quick3:
                        group.check(R.id.rb_quick3);
                        etAmount.setText(String.valueOf(max));
                        break;
                }
            }
        });

        // A RadioGroup does not report a tap on a button that is already checked, so these click
        // listeners refill the amount in that case, e.g. after the user edits the field.
        rbQuick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rgQuick.check(R.id.rb_quick1);
                etAmount.setText(String.valueOf(min));
            }
        });
        rbQuick2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rgQuick.check(R.id.rb_quick2);
                etAmount.setText(String.valueOf(mid));
            }
        });
        rbQuick3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rgQuick.check(R.id.rb_quick3);
                etAmount.setText(String.valueOf(max));
            }
        });

        // Shows as many line buttons as the method has lines. Any count other than 1 to 4 leaves
        // their visibility as it was.
        switch (selectBean.getBanks().size()) {
            case 1:
                rbLine1.setVisibility(View.VISIBLE);
                rbLine2.setVisibility(View.GONE);
                rbLine3.setVisibility(View.GONE);
                rbLine4.setVisibility(View.GONE);
                rbLine1.setText(getResources().getString(R.string.recharge_line1));
                break;
            case 2:
                rbLine1.setVisibility(View.VISIBLE);
                rbLine2.setVisibility(View.VISIBLE);
                rbLine3.setVisibility(View.GONE);
                rbLine4.setVisibility(View.GONE);
                rbLine1.setText(getResources().getString(R.string.recharge_line1));
                rbLine2.setText(getResources().getString(R.string.recharge_line2));
                break;
            case 3:
                rbLine1.setVisibility(View.VISIBLE);
                rbLine2.setVisibility(View.VISIBLE);
                rbLine3.setVisibility(View.VISIBLE);
                rbLine4.setVisibility(View.GONE);
                rbLine1.setText(getResources().getString(R.string.recharge_line1));
                rbLine2.setText(getResources().getString(R.string.recharge_line2));
                rbLine3.setText(getResources().getString(R.string.recharge_line3));
                break;
            case 4:
                rbLine1.setVisibility(View.VISIBLE);
                rbLine2.setVisibility(View.VISIBLE);
                rbLine3.setVisibility(View.VISIBLE);
                rbLine4.setVisibility(View.VISIBLE);
                rbLine1.setText(getResources().getString(R.string.recharge_line1));
                rbLine2.setText(getResources().getString(R.string.recharge_line2));
                rbLine3.setText(getResources().getString(R.string.recharge_line3));
                rbLine4.setText(getResources().getString(R.string.recharge_line4));
                break;
        }
        rgLine.check(R.id.rb_line1);
        // Each line case reads the bean passed to this setData call, so the listener is replaced
        // every time a method is applied.
        rgLine.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_line1:
                        group.check(R.id.rb_line1);
                        mIndex = 0;
                        if (bean.getBanks().get(mIndex).getBanks() == null || bean.getBanks().get(mIndex).getBanks().size() == 0) {
                            rlChoiceBank.setVisibility(View.GONE);
                            notChoiceBank = true;
                        } else {
                            rlChoiceBank.setVisibility(View.VISIBLE);
                            notChoiceBank = false;
                        }
                        // The lists are cleared before a line change so that no banks of the
                        // previous line remain in the picker.
                        if (bankList != null || bankList.size() > 0) {
                            bankList.clear();
                            bankMap.clear();
                        }
                        // The lists are filled only when the line has banks, so a bank-less line
                        // leaves the picker empty.
                        if (bankList.size() == 0 && !notChoiceBank) {
                            for (int j = 0; j < bean.getBanks().get(mIndex).getBanks().size(); j++) {
                                BanksBean value = bean.getBanks().get(mIndex).getBanks().get(j);
                                String key = value.getName();
                                bankMap.put(key, value);
                                bankList.add(key);
                            }
                        }
                        bank_id = bean.getBanks().get(mIndex).getBank_id();
                        // optionNum also resets the chosen bank, so the user must pick again on
                        // the new line.
                        optionNum(bean);
                        rbQuick1.setText(min + yuan);
                        rbQuick2.setText(mid + yuan);
                        rbQuick3.setText(max + yuan);
                        setHint(etAmount);
                        break;
                    case R.id.rb_line2:
                        group.check(R.id.rb_line2);
                        mIndex = 1;
                        if (bean.getBanks().get(mIndex).getBanks() == null || bean.getBanks().get(mIndex).getBanks().size() == 0) {
                            rlChoiceBank.setVisibility(View.GONE);
                            notChoiceBank = true;
                        } else {
                            rlChoiceBank.setVisibility(View.VISIBLE);
                            notChoiceBank = false;
                        }
                        if (bankList != null || bankList.size() > 0) {
                            bankList.clear();
                            bankMap.clear();
                        }
                        if (bankList.size() == 0 && !notChoiceBank) {
                            for (int j = 0; j < bean.getBanks().get(mIndex).getBanks().size(); j++) {
                                BanksBean value = bean.getBanks().get(mIndex).getBanks().get(j);
                                String key = value.getName();
                                bankMap.put(key, value);
                                bankList.add(key);
                            }
                        }
                        bank_id = bean.getBanks().get(mIndex).getBank_id();
                        optionNum(bean);
                        rbQuick1.setText(min + yuan);
                        rbQuick2.setText(mid + yuan);
                        rbQuick3.setText(max + yuan);
                        setHint(etAmount);
                        break;
                    case R.id.rb_line3:
                        group.check(R.id.rb_line3);
                        mIndex = 2;
                        if (bean.getBanks().get(mIndex).getBanks() == null || bean.getBanks().get(mIndex).getBanks().size() == 0) {
                            rlChoiceBank.setVisibility(View.GONE);
                            notChoiceBank = true;
                        } else {
                            rlChoiceBank.setVisibility(View.VISIBLE);
                            notChoiceBank = false;
                        }
                        if (bankList != null || bankList.size() > 0) {
                            bankList.clear();
                            bankMap.clear();
                        }
                        if (bankList.size() == 0 && !notChoiceBank) {
                            for (int j = 0; j < bean.getBanks().get(mIndex).getBanks().size(); j++) {
                                BanksBean value = bean.getBanks().get(mIndex).getBanks().get(j);
                                String key = value.getName();
                                bankMap.put(key, value);
                                bankList.add(key);
                            }
                        }
                        bank_id = bean.getBanks().get(mIndex).getBank_id();
                        optionNum(bean);
                        rbQuick1.setText(min + yuan);
                        rbQuick2.setText(mid + yuan);
                        rbQuick3.setText(max + yuan);
                        setHint(etAmount);
                        break;
                    case R.id.rb_line4:
                        group.check(R.id.rb_line4);
                        mIndex = 3;
                        if (bean.getBanks().get(mIndex).getBanks() == null || bean.getBanks().get(mIndex).getBanks().size() == 0) {
                            rlChoiceBank.setVisibility(View.GONE);
                            notChoiceBank = true;
                        } else {
                            rlChoiceBank.setVisibility(View.VISIBLE);
                            notChoiceBank = false;
                        }
                        if (bankList != null || bankList.size() > 0) {
                            bankList.clear();
                            bankMap.clear();
                        }
                        if (bankList.size() == 0 && !notChoiceBank) {
                            for (int j = 0; j < bean.getBanks().get(mIndex).getBanks().size(); j++) {
                                BanksBean value = bean.getBanks().get(mIndex).getBanks().get(j);
                                String key = value.getName();
                                bankMap.put(key, value);
                                bankList.add(key);
                            }
                        }
                        bank_id = bean.getBanks().get(mIndex).getBank_id();
                        optionNum(bean);
                        rbQuick1.setText(min + yuan);
                        rbQuick2.setText(mid + yuan);
                        rbQuick3.setText(max + yuan);
                        setHint(etAmount);
                        break;
                }
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, which is what the null checks in the
        // handlers rely on.
        unbinder.unbind();
    }


    /**
     * Runs on the main thread, so the views and handlers can be used directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadData(LoadTransferFragmentData index) {
        // Only the event with index 2 reloads this form's methods and balance.
        if (index.getIndex() == 2) {
            getMethod(isFlag);
            getAllMoney(isFlag);
        }

    }


    private void popOutShadow(final NumberPickWindow popupwindow) {
        // Dims the whole window to 70% while the picker is open. The dismiss listener restores
        // full opacity.
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;                                    //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onStart.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times while onDestroy runs once. EventBus throws if the same
        // subscriber registers twice, so registration is skipped when it is already in place.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }


    @OnClick({R.id.bt_recharge, R.id.iv_refresh_common_title, R.id.tv_choice_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_recharge:
                postData();
                break;
            case R.id.iv_refresh_common_title:
                // 全平台钱包
                getAllMoney(isFlag ? false : true);
                break;
            case R.id.tv_choice_bank:
                // A line without banks has an empty bankList, so tapping the bank field does
                // nothing.
                if (bankList == null || bankList.size() < 1) {
                    return;
                }
                // Hides the soft keyboard so it does not cover the picker.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                popupwindow =
                        new NumberPickWindow(getActivity(), getResources().getString(R.string.choice_bank),
                                bankList);
                // The picker is anchored to the scroll view.
                popupwindow.showPopwindow(slRecharge);
                popupwindow.setNumberPickChioceListener(new NumberPickChioceListener() {
                    @Override
                    public void ConfirmBnt(Object content) {
                        String bankName = (String) content;
                        // The picked name is looked up in bankMap. choiceBank then supplies the
                        // "bank" value to postData.
                        choiceBank = bankMap.get(bankName);
                        tvBank.setText(bankName);
                        popupwindow.dismiss();
                    }
                });
                // Dims the window and registers the undim on dismiss. This replaces any dismiss
                // listener set on this popup before.
                popOutShadow(popupwindow);
                break;
        }
    }

    private void postData() {
        String url = SystemConfig.getApiUrl(ApiUrl.RECHARGE_DEAL_WITH_POST);
        // The token saved by earlier responses, since each success reply stores a new one.
        token = PreferenceHelper.readString(getActivity(), SystemConfig.ACCOUNT, "token");
        // 请求参数
        String amount = etAmount.getText().toString().trim();
        // The label text shows whether a bank was picked: it equals the choice_bank prompt until
        // one is chosen.
        String bank = tvBank.getText().toString();
        String name = "";
        type_id = selectBean.getType_id();
        // Checks run in this order and stop at the first failure: amount missing or zero, amount
        // below minValue or above maxValue, name for deposit type "3", bank when the line has a
        // bank list, bank_id, then network. The upper bound is checked here too because the
        // watcher caps the field only while typing.
        if (StringUtils.isEmpty(amount) || Double.parseDouble(amount) == 0) {
            ViewInject.toast(getResources().getString(R.string.input_recharge_txt));
        } else {
            if (Double.parseDouble(amount) < minValue) {
                ViewInject.toast(getResources().getString(R.string.low_amount_tip_txt));
            } else if (maxValue != 0 && Double.parseDouble(amount) > maxValue) {
                ViewInject.toast(hint);
            } else {


                // bankValue is computed before the remaining checks and sent only if it is not
                // empty.
                if (choiceBank != null) {
                    if (choiceBank.getValue() != null) {
                        bankValue = choiceBank.getValue();
                    } else {
                        bankValue = "";
                    }
                } else {
                    bankValue = "";
                }

                // Deposit type "3" requires a name, which is sent as account_name.
                if (selectBean.getDeposit_type() != null && selectBean.getDeposit_type().equals("3")) {
                    name = etName.getText().toString().trim();
                    if (StringUtils.isEmpty(name)) {
                        ViewInject.toast(getActivity(), "请输入支付宝姓名");
                        return;
                    }
                }
                // Only lines that have banks require one; the check fails when the label still
                // shows the prompt.
                if (!notChoiceBank && (StringUtils.isEmpty(bank) || bank.equals(getResources().getString(R.string.choice_bank)))) {
                    ViewInject.toast(getResources().getString(R.string.choice_bank_txt));
                    return;
                }

                // An empty bank_id blocks the request with the choose-line message.
                if (StringUtils.isEmpty(bank_id)) {
                    ViewInject.toast(getResources().getString(R.string.choice_line_txt));
                } else {
                    // With no network the request is not sent and a toast explains why.
                    if (!SystemTool.checkNet(ApplicationHelper.getInstance())) {
                        ViewInject.toast(
                                getActivity(),
                                ApplicationHelper.getInstance().getResources()
                                        .getString(R.string.the_net_connect_is_fail));
                    } else {
                        HttpConfig config = new HttpConfig();
                        NGHttp np = new NGHttp(config);
                        StringParams params = new StringParams();
                        params.put("token", token);
                        params.put("type_id", type_id);
                        params.put("bank_id", bank_id);
                        params.put("amount", amount);
                        // The optional bank is added only when the chosen bank has a value.
                        if (!StringUtils.isEmpty(bankValue)) {
                            params.put("bank", bankValue);
                        }
                        if (selectBean.getDeposit_type() != null && selectBean.getDeposit_type().equals("3")) {
                            params.put("account_name", name);
                        }
                        // The loading HUD stays up until onSuccess or onFailure dismisses it.
                        NGHud.showLoadingMessage(getActivity(), getResources().getString(R.string.trans_ongoing),
                                true);
                        np.urlPost(url, params, new StringCallback() {
                            @Override
                            public void onSuccess(String json) {
                                NGHud.dismiss();
                                try {
                                    // Any parse or cast error is caught below and only printed, so
                                    // a malformed reply leaves the screen unchanged after the HUD
                                    // closes.
                                    JSONObject jobj = JSON.parseObject(json);
                                    JSONObject obj = jobj.getJSONObject("data");
                                    int status = jobj.getInteger("status");
                                    String message = jobj.getString("message");
                                    String token = jobj.getString("token");
                                    // Every parsed reply replaces the stored token, whatever its
                                    // status.
                                    SystemConfig.setToken(getActivity(), token);
                                    if (status == 1) {
                                        Object bean = null;
                                        // The data object is mapped to Format. A "params" string
                                        // is parsed into a map and takes precedence; "account" is
                                        // used only when "params" is empty.
                                        if (obj != null && !StringUtils.isEmpty(obj.toString())) {
                                            bean = FastJsonUtils.getSingleBean(obj.toString(), Format.class);
                                            Format fBean = (Format) bean;
                                            String aStr = obj.getString("account");
                                            String pStr = obj.getString("params");
                                            if (!StringUtils.isEmpty(pStr)) {
                                                JSONObject pobj = JSON.parseObject(pStr);
                                                if (pobj != null) {
                                                    Object pBean =
                                                            FastJsonUtils.getSingleBean(pobj.toString(), Object.class);
                                                    fBean.setParams((Map) pBean);
                                                }
                                            } else if (!StringUtils.isEmpty(aStr)) {
                                                JSONObject aobj = JSON.parseObject(aStr);
                                                if (aobj != null) {
                                                    Object aBean =
                                                            FastJsonUtils.getSingleBean(aobj.toString(), Account.class);
                                                    fBean.setAccount((Account) aBean);
                                                }
                                            }

                                        }

                                        // Status 1 goes to postHandler with the Format bean, which
                                        // opens the result screen.
                                        Message msg = Message.obtain();
                                        msg.obj = bean;
                                        msg.what = status;
                                        postHandler.sendMessage(msg);
                                    } else {
                                        Message msg = Message.obtain();
                                        msg.what = status;
                                        postHandler.sendMessage(msg);
                                    }
                                    // The server message, if any, is shown for success and failure
                                    // alike.
                                    if (StringUtils.isEmpty(message)) {
                                        return;
                                    }
                                    ViewInject.toast(getActivity(), message);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onFailure(Throwable t, int errorNo, String strMsg) {
                                // On a transport failure only the HUD is closed here.
                                super.onFailure(t, errorNo, strMsg);
                                NGHud.dismiss();
                            }
                        });
                    }
                }
            }


        }
    }


    /**
     * 根据Type选择充值方式
     */
    private void showOpition() {
        if (selectBean.getDeposit_type() != null && selectBean.getDeposit_type().equals("3")) {
            showNameInput();
        } else {
            hideNameInput();
        }
        mIndex = 0;
        if (selectBean.getBanks().get(0).getBanks() == null || selectBean.getBanks().get(0).getBanks().size() == 0) {
            rlChoiceBank.setVisibility(View.GONE);
            notChoiceBank = true;
        } else {
            rlChoiceBank.setVisibility(View.VISIBLE);
            notChoiceBank = false;
            if (bankList != null || bankList.size() > 0) {
                bankList.clear();
                bankMap.clear();
            }
            if (bankList.size() == 0) {
                for (int i = 0; i < selectBean.getBanks().get(mIndex).getBanks().size(); i++) {
                    BanksBean value = selectBean.getBanks().get(mIndex).getBanks().get(i);
                    String key = value.getName();
                    bankMap.put(key, value);
                    bankList.add(key);
                }
            }
        }
        bank_id = selectBean.getBanks().get(mIndex).getBank_id();
        operationNumber(selectBean);
        Log.e("BBB", "" + notChoiceBank);
    }


}
