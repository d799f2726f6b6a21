package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.evnt;

import java.io.Serializable;

/**
 * 背包为空时发出：选饰品页隐藏“添加到房间”按钮
 */
public class HideCreateRollEvent implements Serializable {
}
