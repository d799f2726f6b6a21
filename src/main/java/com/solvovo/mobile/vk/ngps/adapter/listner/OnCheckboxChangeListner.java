/*
 * Callback the pack adapters invoke when a row's checkbox area is clicked, passing the row, its
 * position, its Inventory and its CheckBox.
 */
package com.solvovo.mobile.vk.ngps.adapter.listner;

import android.view.View;
import android.widget.CheckBox;

import com.solvovo.mobile.vk.ngps.model.pack.Inventory;

public interface OnCheckboxChangeListner{
	 void onCheckboxClick(View view, int position, Inventory inventory, CheckBox chectBox);
}
