package com.solvovo.mobile.yplaf.ui.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills the view of one banner page: createView once per page, then UpdateUI with the
 * page's position and item.
 */
public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
