/*
 * A recharge form whose title depends on type: LARGE selects the large-amount title, and any other
 * type selects the online-banking title.
 */
package com.solvovo.mobile.vk.ngps.ui.recharge;

import com.solvovo.mobile.vk.R;

/**
 * 网银充值：网银支付（type 为 NET），大额充值（type 为 LARGE）
 */
public class NetBankActivity extends RechargeFormActivity {

    @Override
    protected String getFormTitle() {
        return getResources().getString(type == RechargeMethodActivity.LARGE ? R.string.wallet_title_large
                : R.string.wallet_title_netbank);
    }
}
