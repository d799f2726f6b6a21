/*
 * A recharge form titled by type: QQ selects one title, and any other value, including the
 * missing-extra default 0, selects the other.
 */
package com.solvovo.mobile.vk.ngps.ui.recharge;

import com.solvovo.mobile.vk.R;

/**
 * 扫码充值：微信（无 type），QQ 钱包（type 为 QQ）
 */
public class WechatActivity extends RechargeFormActivity {

    @Override
    protected String getFormTitle() {
        return getResources().getString(type == RechargeMethodActivity.QQ ? R.string.wallet_title_qq
                : R.string.wallet_title_wechat);
    }
}
