package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.evnt;

import java.io.Serializable;

/**
 * 房间撤销后发出：ROLL房列表需要刷新
 */
public class RefreshRollMianData implements Serializable {
}
