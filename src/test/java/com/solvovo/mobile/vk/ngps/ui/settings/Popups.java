/*
 * Finds a view by id in any root view the window manager holds, so tests can reach popups and
 * dialogs outside an activity's own tree; it reads the manager's internal view list through
 * reflection and fails the test if that list cannot be reached.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.view.View;

import java.lang.reflect.Field;
import java.util.List;

/** Finds a view in the windows that popups add (the window manager's root views, newest first). */
final class Popups {
    private Popups() {
    }

    @SuppressWarnings("unchecked")
    static View find(int id) {
        try {
            Class<?> c = Class.forName("android.view.WindowManagerGlobal");
            Object g = c.getMethod("getInstance").invoke(null);
            Field f = c.getDeclaredField("mViews");
            f.setAccessible(true);
            List<View> views = (List<View>) f.get(g);
            // Walks from the list's end, so a match in a later entry wins over an earlier entry
            // with the same id.
            for (int i = views.size() - 1; i >= 0; i--) {
                View v = views.get(i).findViewById(id);
                if (v != null) {
                    return v;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
