/*
 * A Robolectric test of NgNoSteamBackActivity for a user who has not bound Steam. setUp removes
 * the steam entry from the server user and sets uuid to false before signing in, so the signed-in
 * user has no binding. The screen hosts a fragment in rl_fragment_content whose first child
 * fragment lists the items. The test waits for that list, lays out the window so rows are bound,
 * then checks a row, its detail intent and the records button.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.backpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.ngps.model.pack.Inventory;
import com.solvovo.mobile.vk.stubserver.Store;
import com.solvovo.mobile.vk.stubserver.StubServer;
import com.swiperecyclerview.SwipeRecyclerViewNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The backpack of a user without Steam binding: the CS:GO items, view only, each opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class NgNoSteamBackActivityTest {
    private NgNoSteamBackActivity activity;

    @Before
    public void setUp() {
        TestSupport.server();
        Store.User u = StubServer.get().store().byName(TestSupport.USERNAME);
        // These changes are made before login, so the user that login loads already lacks the
        // binding.
        u.extra.remove("steam");
        u.extra.put("uuid", false);
        TestSupport.login();
        activity = Robolectric.buildActivity(NgNoSteamBackActivity.class).setup().get();
    }

    @Test
    public void listsMyItemsForViewing() {
        // This checks that the signed-in user carries the uuid value set in setUp.
        assertFalse(ApplicationHelper.user.isUuid());
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.rl_fragment_content);
        // The child fragment is added after the activity starts, so the test waits for it.
        TestSupport.await(() -> host.getChildFragmentManager().getFragments().size() > 0);
        Fragment pack = host.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = ((SwipeRecyclerViewNew) pack.getView().findViewById(R.id.rv_match)).getRecyclerView();
        // The list fills asynchronously; three items are expected.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        View decor = activity.getWindow().getDecorView();
        // Rows are bound only after the window is measured and laid out, and 3000 pixels is enough
        // for all three.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 3000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("格洛克 18 型 | 水元素 (崭新出厂)", ((TextView) row.findViewById(R.id.ng_discount)).getText().toString());
        // With items present, the no-data view stays hidden.
        assertEquals(View.GONE, pack.getView().findViewById(R.id.rl_no_data).getVisibility());

        row.findViewById(R.id.rl_riht_bnt).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NgBackpackDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail intent carries the row's Inventory, whose game id is 730.
        assertEquals("730", ((Inventory) intent.getSerializableExtra("backpack_detail")).getGame_id());

        // The top-right button opens the records screen here as well.
        activity.findViewById(R.id.iv_right).performClick();
        assertEquals(InventoryRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
