/*
 * Checks BaseActivity's setup order with a small subclass. Its setRootView builds a layout whose
 * two views carry the ids named in the @BindView fields. initData records whether both fields were
 * already bound, initWidget records whether initData had run, and widgetClick records the clicked
 * view. The test takes the activity through its lifecycle and checks the binding, that call order,
 * the aty field, that only the click-enabled view reaches widgetClick, and that the application
 * reports this activity as the top one.
 */
package com.solvovo.mobile.yplaf.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovo.mobile.yplaf.BaseApplication;
import com.solvovo.mobile.yplaf.ui.BindView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseActivityTest {

    public static class TestActivity extends BaseActivity {

        /**
         * This id matches the one set on the TextView in setRootView; with no matching view, the
         * field would stay null.
         */
        @BindView(id = 0x7f0a0001)
        private TextView title;

        /**
         * click = true routes this button's clicks to widgetClick; the title field has no such
         * flag.
         */
        @BindView(id = 0x7f0a0002, click = true)
        private Button button;

        View clicked;
        boolean boundBeforeInitData;
        boolean initWidgetAfterInitData;
        private boolean initDataRan;

        @Override
        public void setRootView() {
            LinearLayout root = new LinearLayout(this);
            TextView tv = new TextView(this);
            tv.setId(0x7f0a0001);
            Button bt = new Button(this);
            bt.setId(0x7f0a0002);
            root.addView(tv);
            root.addView(bt);
            setContentView(root);
        }

        @Override
        protected void initData() {
            super.initData();
            // Both fields start null, so this is true only if binding happened before initData
            // ran.
            boundBeforeInitData = title != null && button != null;
            initDataRan = true;
        }

        @Override
        protected void initWidget() {
            super.initWidget();
            initWidgetAfterInitData = initDataRan;
        }

        @Override
        public void widgetClick(View v) {
            super.widgetClick(v);
            clicked = v;
        }
    }

    @Test
    public void bindsFieldsAndRoutesClicks() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();

        assertNotNull(activity.title);
        assertEquals(0x7f0a0001, activity.title.getId());
        assertTrue(activity.boundBeforeInitData);
        assertTrue(activity.initWidgetAfterInitData);
        assertSame(activity, activity.aty);

        activity.title.performClick();
        // The title was bound without click = true, so clicking it leaves clicked null.
        assertEquals(null, activity.clicked);
        activity.button.performClick();
        assertSame(activity.button, activity.clicked);

        assertSame(activity,
                ((BaseApplication) RuntimeEnvironment.getApplication()).getTopActivity());
    }
}
