/*
 * Stand-in for the LoopView wheel library (com.weigan.loopview), which no registry serves: told
 * the index of the item that comes to rest in the middle of the wheel. Written from the app's
 * calls.
 */
package com.weigan.loopview;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
