/*
 * Callback that receives lists of trade orders: one to check status and one of orders still
 * needing handling.
 */
package com.solvovo.mobile.vk.ngps.adapter.listner;

import com.solvovo.mobile.vk.ngps.model.pack.TradeOrderBean;

import java.util.ArrayList;

public interface OnMessageEventListner {
	void checkTradeStatus(ArrayList<TradeOrderBean> tradeOrderBeans);
	void needDealOder(ArrayList<TradeOrderBean> mDealOders);
}
