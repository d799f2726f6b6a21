package com.solvovo.mobile.vk.eventbus;

import java.io.Serializable;

/**
 * 登陆信息发布
 */
public class LoginMessage implements Serializable {
}
