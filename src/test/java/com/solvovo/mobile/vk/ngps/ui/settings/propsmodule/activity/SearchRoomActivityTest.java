/*
 * Drives the room search screen against the stub server started in setUp. A number is typed into
 * the search field, the confirm button is clicked, and each test waits for either the result list
 * or a toast. A found room fills the list with one row, and clicking that row starts
 * RoomDetailActivity with the room number as the "id" extra. An unknown number gives only the
 * no-such-room toast, and an empty search after a hit leaves the earlier row usable. tearDown
 * waits out late replies before the next test.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search a room by its number. */
@RunWith(RobolectricTestRunner.class)
public class SearchRoomActivityTest {
    private SearchRoomActivity a;

    @After
    public void tearDown() {
        // drain waits 600 ms, so a reply still in flight lands during this test and not in the
        // next test's session.
        RoomsTestSupport.drain();
    }

    @Before
    public void setUp() {
        TestSupport.server();
        a = Robolectric.buildActivity(SearchRoomActivity.class).setup().get();
    }

    @Test
    public void searchFindsTheRoomAndOpensIt() {
        ((EditText) a.findViewById(R.id.et_search_input)).setText("1003");
        a.findViewById(R.id.iv_search_confirm).performClick();
        RecyclerView list = a.findViewById(R.id.rc_search);
        // The search reply comes back asynchronously, so the test polls until the adapter holds
        // exactly one row before laying it out.
        TestSupport.await(() -> RoomsTestSupport.count(list) == 1);
        // The list must be measured and laid out first: without layout no view holder exists for
        // position 0, and row would be null.
        View row = RoomsTestSupport.row(list, 0, 800);
        assertEquals("解说阿杰", ((TextView) row.findViewById(R.id.tv_room_account_name)).getText().toString());
        row.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RoomDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", next.getStringExtra("id"));
    }

    @Test
    public void unknownNumberIsReported() {
        ((EditText) a.findViewById(R.id.et_search_input)).setText("9999");
        a.findViewById(R.id.iv_search_confirm).performClick();
        TestSupport.await(() -> a.getString(R.string.no_such_room).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(a.getString(R.string.no_such_room), ShadowToast.getTextOfLatestToast());
        // A miss adds no row to the list.
        assertEquals(0, RoomsTestSupport.count(a.findViewById(R.id.rc_search)));
    }

    @Test
    public void aListedRoomStillOpensAfterAnEmptySearch() {
        ((EditText) a.findViewById(R.id.et_search_input)).setText("1003");
        a.findViewById(R.id.iv_search_confirm).performClick();
        RecyclerView list = a.findViewById(R.id.rc_search);
        TestSupport.await(() -> RoomsTestSupport.count(list) == 1);
        // the field is cleared and searched: only a hint, the list stays
        a.findViewById(R.id.iv_content_del).performClick();
        TestSupport.await(() -> true); // lets the button's debounce pass
        a.findViewById(R.id.iv_search_confirm).performClick();
        // The hint is checked straight after the click with no await, so it has to be shown on the
        // click itself and not after a reply.
        assertEquals(a.getString(R.string.search_number), ShadowToast.getTextOfLatestToast());
        RoomsTestSupport.row(list, 0, 800).performClick();
        // Row 0 still holds room 1003, so clearing the field and searching again did not empty the
        // list.
        assertEquals("1003", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
    }
}
