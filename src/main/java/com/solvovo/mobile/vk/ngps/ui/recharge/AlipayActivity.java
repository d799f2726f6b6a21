/*
 * A recharge form whose title depends on type: ALITOBANK selects the bank-transfer title, and any
 * other value selects the default title.
 */
package com.solvovo.mobile.vk.ngps.ui.recharge;

import com.solvovo.mobile.vk.R;

/**
 * 支付宝充值：支付宝扫码（type 为 ALI），支付宝转银行卡（type 为 ALITOBANK）
 */
public class AlipayActivity extends RechargeFormActivity {

    @Override
    protected String getFormTitle() {
        return getResources().getString(type == RechargeMethodActivity.ALITOBANK ? R.string.wallet_title_alitobank
                : R.string.wallet_title_alipay);
    }
}
