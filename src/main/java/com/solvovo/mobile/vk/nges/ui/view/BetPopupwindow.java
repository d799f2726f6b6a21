/*
 * Shows a bet slip in a PopupWindow for one handicap item, letting the user pick a currency, type
 * a whole-number stake and see the projected profit. addItem must run before showPopupwindow,
 * because showPopupwindow calls initWidget, which reads the BetBean and BetCheck that addItem
 * stores. Choosing a radio button loads that currency's limits and balance from the BetCheck into
 * the bean through refreshData, and a TextWatcher on the amount field clamps the stake and keeps
 * money and the profit label current. The button listener given to setCommit can then read
 * getMoney, getMoneyType and getBean, and setOdds changes the odds while the slip is open.
 */
package com.solvovo.mobile.vk.nges.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.nges.model.BetBean;
import com.solvovo.mobile.vk.nges.model.BetCheck;
import com.solvovo.mobile.vk.nges.model.BetItem;
import com.solvovo.mobile.vk.nges.model.Handicap;
import com.solvovo.mobile.yplaf.DensityUtils;
import com.solvovo.mobile.yplaf.ui.ViewInject;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

public class BetPopupwindow {

    /**
     * Money-type codes written into the bean: NB pairs with the virtual_* limits and balance, RMB
     * with the money_* ones, as refreshData shows.
     */
    private static final int NB = 2;
    private static final int RMB = 1;
    private BetBean bean;
    private int moneyType;
    private Context context;
    private View view;
    private TextView tvTitle;
    private TextView tvTeam_1;
    private TextView tvTeam_2;
    private EditText etMoney;
    private TextView tvDetail;
    private TextView tvOdds;
    private TextView tvProfit;
    private RadioGroup rg;
    private RadioButton rb1;
    private RadioButton rb2;
    private TextView btBet;
    private TextView tvTips;
    private TextView tvTeamname;
    private WindowManager wm;
    private Spannable span;
    private PopupWindow popupWindow;
    private int height;
    /**
     * Picks the tip text in initWidget: 0 and 1 select different tips and text sizes, and any
     * other value leaves tvTips as laid out.
     */
    private int type;
    /**
     * Last parsed stake; 0 while the field is empty, and equal to the max once a larger entry has
     * been clamped.
     */
    private int money;
    private BetCheck betCheck;
    /**
     * Decimal odds parsed from the odds string; profit is the stake times (precent - 1).
     */
    private Double precent;
    private String teamName;
    private TextWatcher moneyWatcher;

    public int getMoneyType() {
        return moneyType;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public BetPopupwindow(Context context, int type) {
        this.context = context;
        this.type = type;
        view = LayoutInflater.from(context).inflate(
                R.layout.betting_popupwindow, null);
        tvTitle = (TextView) view.findViewById(R.id.tv_match_name_txt);
        tvTeam_1 = (TextView) view.findViewById(R.id.tv_team1);
        tvTeam_2 = (TextView) view.findViewById(R.id.tv_team2);
        etMoney = (EditText) view.findViewById(R.id.et_bet_amount);
        tvDetail = (TextView) view.findViewById(R.id.tv_team_bet_state);
        tvOdds = (TextView) view.findViewById(R.id.tv_team_bet_odds);
        tvProfit = (TextView) view.findViewById(R.id.tv_profit);
        rg = (RadioGroup) view.findViewById(R.id.rg_bet_mode);
        rb1 = (RadioButton) view.findViewById(R.id.rb_rmb);
        rb2 = (RadioButton) view.findViewById(R.id.rb_nb);
        btBet = (TextView) view.findViewById(R.id.bt_bet_now);
        tvTips = (TextView) view.findViewById(R.id.tv_tips);
        tvTeamname = (TextView) view.findViewById(R.id.tv_teamname_bet);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // measure(0, 0) uses UNSPECIFIED specs, giving the content's natural height before the
        // window is shown.
        popupWindow.getContentView().measure(0, 0);
        height = popupWindow.getContentView().getMeasuredHeight();
        // Translucent black backdrop drawn behind the slip.
        ColorDrawable dw = new ColorDrawable(0x70000000);
        popupWindow.setBackgroundDrawable(dw);
    }

    /**
     * Runs on every show. It rebuilds the labels and replaces the TextWatcher on etMoney each time
     * it is called.
     */
    private void initWidget() {
        switch (type) {
            case 0:
                tvTips.setTextSize(12);
                tvTips.setText(ApplicationHelper.getInstance().getResources()
                        .getString(R.string.bet_tip2));
                break;
            case 1:
                tvTips.setTextSize(14);
                tvTips.setText(ApplicationHelper.getInstance().getResources()
                        .getString(R.string.bet_tip1));
                break;
            default:
                break;
        }
        // Focus is taken now, but the keyboard is asked for only after 998 ms, when the popup is
        // already showing; the timer cancels itself so its thread ends after that one run.
        etMoney.setFocusable(true);
        etMoney.setFocusableInTouchMode(true);
        etMoney.requestFocus();
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) etMoney
                        .getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etMoney, 0);
            }
        }, 998);
        // The virtual currency is loaded first only to build rb2's label with the virtual balance;
        // the rg.check below switches to RMB, so after showing, moneyType is RMB while rb2 still
        // shows the virtual balance.
        moneyType = NB;
        bean.setMoney_type(String.valueOf(moneyType));
        refreshData(moneyType);
        etMoney.setHint(ApplicationHelper.getInstance().getResources()
                .getString(R.string.limit_txt) + bean.getMinValue()
                + ApplicationHelper.getInstance().getResources()
                .getString(R.string.to_txt) + bean.getMaxValue());
        // The label has two lines: the first three characters get 15sp and index 4 to the end gets
        // 10sp; an empty balance shows as 0.00.
        span = new SpannableStringBuilder("V币\r\n"
                + (StringUtils.isEmpty(bean.getBalance()) ? "0.00"
                : bean.getBalance()) + "可用");
        span.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(
                ApplicationHelper.instance, 15)), 0, 3,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(
                new AbsoluteSizeSpan(DensityUtils.sp2px(
                        ApplicationHelper.instance, 10)), 4, span.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        rb2.setText(span);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each branch first clears the amount so a stake typed under one currency is not
                // kept under the other's limits, then reloads limits, hint and the balance label
                // of the chosen button.
                switch (checkedId) {
                    case R.id.rb_nb:
                        etMoney.setText("");
                        moneyType = NB;
                        bean.setMoney_type(String.valueOf(moneyType));
                        refreshData(moneyType);
                        etMoney.setHint(ApplicationHelper.getInstance()
                                .getResources().getString(R.string.limit_txt)
                                + bean.getMinValue()
                                + ApplicationHelper.getInstance()
                                .getResources()
                                .getString(R.string.to_txt)
                                + bean.getMaxValue());
                        span = new SpannableStringBuilder("V币\r\n"
                                + (StringUtils.isEmpty(bean
                                .getBalance()) ? "0.00" : bean
                                .getBalance()) + "可用");
                        span.setSpan(
                                new AbsoluteSizeSpan(DensityUtils
                                        .sp2px(ApplicationHelper.instance, 15)),
                                0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        span.setSpan(
                                new AbsoluteSizeSpan(DensityUtils
                                        .sp2px(ApplicationHelper.instance, 10)),
                                4, span.length(),
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        rb2.setText(span);

                        break;
                    case R.id.rb_rmb:
                        etMoney.setText("");
                        moneyType = RMB;
                        bean.setMoney_type(String.valueOf(moneyType));
                        refreshData(moneyType);
                        etMoney.setHint(ApplicationHelper.getInstance()
                                .getResources().getString(R.string.limit_txt)
                                + bean.getMinValue()
                                + ApplicationHelper.getInstance()
                                .getResources()
                                .getString(R.string.to_txt)
                                + bean.getMaxValue());
                        span = new SpannableStringBuilder("RMB\r\n¥"
                                + (StringUtils.isEmpty(bean
                                .getBalance()) ? "0.00" : bean
                                .getBalance()) + "可用");
                        span.setSpan(
                                new AbsoluteSizeSpan(DensityUtils
                                        .sp2px(ApplicationHelper.instance, 15)),
                                0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        span.setSpan(
                                new AbsoluteSizeSpan(DensityUtils
                                        .sp2px(ApplicationHelper.instance, 10)),
                                4, span.length(),
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        rb1.setText(span);
                        break;
                    default:
                        break;
                }
            }
        });
        // Must come after setOnCheckedChangeListener. The check is cleared first so the
        // listener fires, sets type 1 and loads the type 1 limits and balance.
        rg.clearCheck();
        rg.check(R.id.rb_rmb);
        btBet.setText(ApplicationHelper.getInstance().getResources()
                .getString(R.string.betting_now_txt));
        tvTitle.setText(bean.getMatchInfo());
        tvTeam_1.setText(bean.getTeam_1());
        tvTeam_2.setText(bean.getTeam_2());
        // Profit starts at 0 because no stake has been typed yet.
        tvProfit.setText(ApplicationHelper.getInstance().getResources()
                .getString(R.string.profitable_amount)
                + 0);
        // initWidget runs on every show, so the previous watcher is removed first; otherwise each
        // reopen would add one more watcher reacting to the same edit.
        if (moneyWatcher != null) {
            etMoney.removeTextChangedListener(moneyWatcher);
        }
        moneyWatcher = new TextWatcher() {
            // Set by onTextChanged, which runs before afterTextChanged for the same edit, so it
            // holds the field's full new text.
            private String text;

            public void afterTextChanged(Editable s) {
                if (!StringUtils.isEmpty(text)) {
                    // A leading zero empties the field; that setText re-enters this watcher with
                    // empty text, which resets money and profit to 0.
                    if (text.startsWith("0")) {
                        etMoney.setText("");
                    } else {

                        int bet;
                        try {
                            bet = Integer.parseInt(text);
                        } catch (NumberFormatException e) {
                            etMoney.setText(bean.getMaxValue() != null ? bean.getMaxValue() : "");
                            return;
                        }
                        // Example: a stake of 100 at odds 1.85 gives round(100 × 0.85) = 85.
                        int pro = (int) Math.round(bet * (precent - 1));
                        setMoney(bet);
                        tvProfit.setText(ApplicationHelper.getInstance().getResources()
                                .getString(R.string.profitable_amount)
                                + pro);
                        // Above the max, e.g. 5000 with max 1000, setText re-enters the watcher
                        // with 1000, which sets money and profit for 1000; when control returns
                        // here text already holds 1000, so the cursor goes to its end.
                        if (!StringUtils.isEmpty(text)
                                && bean.getMaxValue() != null
                                && Integer.parseInt(text) > Integer.parseInt(bean
                                .getMaxValue())) {
                            etMoney.setText(bean.getMaxValue());
                        }
                        etMoney.setSelection(text.length());
                    }
                } else {
                    tvProfit.setText(ApplicationHelper.getInstance().getResources()
                            .getString(R.string.profitable_amount)
                            + 0);
                    setMoney(0);
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                text = s.toString();
            }
        };
        etMoney.addTextChangedListener(moneyWatcher);
        tvDetail.setText(bean.getBetInfo());
        tvTeamname.setText(teamName);
        tvOdds.setText("@" + bean.getBetPercent());
    }

    /**
     * Saves the new odds string in the bean and label; precent changes only for a non-empty
     * string, so an empty one keeps the old profit rate while a toast still appears.
     */
    public void setOdds(String str) {

        bean.setBetPercent(str);
        tvOdds.setText("@" + str);
        if (!StringUtils.isEmpty(str)) {
            precent = Double.parseDouble(str);
            ViewInject.toast("赔率已变更为:" + str);
        } else {
            ViewInject.toast("赔率已变更为: ");
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener);
    }

    public void setCommit(View.OnClickListener onClickListener) {
        btBet.setOnClickListener(onClickListener);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Stores the match data and BetCheck for the next show; odds must parse as a double here. The
     * money balance set now is replaced by refreshData when the popup opens.
     */
    public void addItem(Handicap hItem, BetItem bItem, String teamName,
                        String odds, BetCheck check) {
        bean = new BetBean();
        this.betCheck = check;
        precent = Double.parseDouble(odds);
        this.teamName = teamName;
        bean.setMatchInfo(bItem.getEvent_name());
        bean.setTeam_1(bItem.getTeam_name_1());
        bean.setTeam_2(bItem.getTeam_name_2());
        bean.setBetInfo(hItem.getMatch_name() + hItem.getPlay_name());
        bean.setBetPercent(odds);
        bean.setBalance(betCheck.getMoney_balance());
    }

    /**
     * Copies one currency's min, max and balance from betCheck into the bean, turning the limits
     * into strings by concatenation; a type other than RMB or NB changes nothing.
     */
    private void refreshData(int type) {
        switch (type) {
            case RMB:
                bean.setMinValue(betCheck.getMoney_min() + "");
                bean.setMaxValue(betCheck.getMoney_max() + "");
                bean.setBalance(betCheck.getMoney_balance());
                break;
            case NB:
                bean.setMinValue(betCheck.getVirtual_min() + "");
                bean.setMaxValue(betCheck.getVirtual_max() + "");
                bean.setBalance(betCheck.getVirtual_balance());
                break;
            default:
                break;
        }
    }

    public void showPopupwindow(View parent) {
        // Rebuilding first makes the labels, limits and odds reflect the latest addItem and
        // setOdds calls.
        initWidget();

        // This local height hides the field; an x offset of the parent's width and a y offset of
        // minus its height move the anchor from the parent's bottom-left to its top-right corner.
        int height = parent.getMeasuredHeight();
        int width = parent.getMeasuredWidth();
        wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        popupWindow.setAnimationStyle(R.style.pulltopAnimation);
        popupWindow.showAsDropDown(parent, width, -height);
        // Focus and outside-touch settings are set after showing, and update() applies them to the
        // window that is already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public BetBean getBean() {
        return bean;
    }

}
