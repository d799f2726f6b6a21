package com.solvovo.mobile.yplaf.util;

import android.view.View;

/**
 * Typed view lookup.
 */
public class ViewFindUtils {

    /**
     * The view with id under view, typed as the caller's variable.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
