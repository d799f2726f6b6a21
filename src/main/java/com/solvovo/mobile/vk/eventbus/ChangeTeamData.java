package com.solvovo.mobile.vk.eventbus;

import java.io.Serializable;

/**
 * 刷新球队界面
 */
public class ChangeTeamData implements Serializable {
}
