/*
 * Callback for a row click or long click, given the view and its adapter position.
 */
package com.solvovo.mobile.vk.ngps.adapter.listner;

import android.view.View;

public interface OnItemClickLitener {
	void onItemClick(View view, int position);

	void onItemLongClick(View view, int position);
}
