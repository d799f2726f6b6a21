/*
 * Exercises MessageAcitivity's three message pages, which are child fragments of a host fragment,
 * against the StubServer. page finds a page's view by fragment type, list and count read its
 * SwipeRecyclerViewNew list, and row forces a layout so a given position has a bound view holder.
 * Each test calls TestSupport.server() first; those that need a session call TestSupport.login()
 * before opening the screen, since the pages load as they are created. For the station messages,
 * 10 is the first page and 12 the whole list once the second page has come in.
 */
package com.solvovo.mobile.vk.mian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.mian.message.LogFragment;
import com.solvovo.mobile.vk.mian.message.NoticeFragment;
import com.solvovo.mobile.vk.mian.message.StationMessageFragment;
import com.solvovo.mobile.vk.mian.model.NewsBean;
import com.solvovo.mobile.vk.ngps.ui.account.LoginActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.MessageDetailActivity;
import com.solvovo.mobile.vk.ngps.ui.settings.PublishDetailActivity;
import com.swiperecyclerview.SwipeRecyclerViewNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Messages (PersonFragment's message item): station messages, announcements, login records. */
@RunWith(RobolectricTestRunner.class)
public class MessageAcitivityTest {

    @Before
    public void setUp() {
        // Resets the server data, so read marks and login records from other tests do not carry
        // over.
        TestSupport.server();
    }

    /**
     * setup takes the activity through create, start and resume, which makes the pages and sends
     * their first loads.
     */
    private MessageAcitivity open() {
        return Robolectric.buildActivity(MessageAcitivity.class).setup().get();
    }

    /**
     * Searches every host fragment's children; an AssertionError names the type when no page of
     * that type exists.
     */
    private static View page(MessageAcitivity aty, Class<?> type) {
        // the pages are children of MessageFragment
        for (Fragment host : aty.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    return f.getView();
                }
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static RecyclerView list(View page) {
        // The list is a RecyclerView inside the SwipeRecyclerViewNew wrapper.
        return ((SwipeRecyclerViewNew) page.findViewById(R.id.swipe_view)).getRecyclerView();
    }

    private static int count(View page) {
        RecyclerView.Adapter<?> a = list(page).getAdapter();
        // A missing adapter counts as 0, so await can poll a page that has not set its adapter
        // yet.
        return a == null ? 0 : a.getItemCount();
    }

    /**
     * Robolectric lays nothing out by itself: without the scroll, measure and layout at a fixed
     * 480 by 800, no view holder exists for position i.
     */
    private static View row(View page, int i) {
        RecyclerView rv = list(page);
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        // Throws a NullPointerException if position i still has no holder after the layout.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void readsStationMessagesPagedAndOpensOne() {
        TestSupport.login();
        MessageAcitivity aty = open();
        View station = page(aty, StationMessageFragment.class);
        // await only times out, so the count is asserted again afterwards.
        TestSupport.await(() -> count(station) == 10);
        assertEquals(10, count(station));

        // Scrolling far past the end triggers load more, which brings the list from 10 to 12.
        list(station).scrollBy(0, 100000);
        TestSupport.await(() -> count(station) == 12);
        assertEquals(12, count(station));

        View first = row(station, 0);
        assertEquals("生日祝福", text(first, R.id.tv_message_title));
        // An unread message shows its title in #262933.
        assertEquals(Color.parseColor("#262933"), ((TextView) first.findViewById(R.id.tv_message_title)).getCurrentTextColor());
        first.findViewById(R.id.ll_message_layout).performClick();
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        // The row passes its message id as a String extra.
        assertEquals("12", next.getStringExtra("id"));

        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, next).setup().get();
        // The detail screen loads its text by request, so wait until the content is filled.
        TestSupport.await(() -> text(detail.getWindow().getDecorView(), R.id.tv_msg_content).length() > 0);
        assertEquals("生日祝福", text(detail.getWindow().getDecorView(), R.id.tv_msg_title));
        assertEquals("祝您生日快乐，生日礼包已发放到背包。", text(detail.getWindow().getDecorView(), R.id.tv_msg_content));

        // read afterwards: a new list shows it as read
        MessageAcitivity again = open();
        View station2 = page(again, StationMessageFragment.class);
        TestSupport.await(() -> count(station2) == 10);
        // Once read, the same title shows in #7c839f.
        assertEquals(Color.parseColor("#7c839f"),
                ((TextView) row(station2, 0).findViewById(R.id.tv_message_title)).getCurrentTextColor());
    }

    @Test
    public void aFailedLoadMoreLoadsThatPageNextTime() {
        TestSupport.login();
        MessageAcitivity aty = open();
        View station = page(aty, StationMessageFragment.class);
        TestSupport.await(() -> count(station) == 10);

        ConnectivityManager cm = (ConnectivityManager) aty.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is kept so it can be put back after the failed load.
        NetworkInfo net = cm.getActiveNetworkInfo();
        // With no active network the load more request is not answered, so the count stays at 10.
        shadowOf(cm).setActiveNetworkInfo(null);
        list(station).scrollBy(0, 100000);
        // A single idle is enough: no server reply is expected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, count(station));

        shadowOf(cm).setActiveNetworkInfo(net);
        // Scrolling back up first gives the list a new reach to the end, so the page that failed
        // is asked for again and the count goes from 10 to 12.
        list(station).scrollBy(0, -200);
        list(station).scrollBy(0, 100000);
        TestSupport.await(() -> count(station) == 12);
        assertEquals(12, count(station));
    }

    @Test
    public void recreatedKeepsOneMessageScreenWithItsPages() {
        TestSupport.login();
        // The controller is kept so the same activity can be recreated.
        ActivityController<MessageAcitivity> controller = Robolectric.buildActivity(MessageAcitivity.class).setup();
        TestSupport.await(() -> count(page(controller.get(), StationMessageFragment.class)) == 10);

        controller.recreate();
        MessageAcitivity aty = controller.get();
        // After recreate, the restored host fragment is the only one, so no second message screen
        // was added on top.
        assertEquals(1, aty.getSupportFragmentManager().getFragments().size());
        View station = page(aty, StationMessageFragment.class);
        TestSupport.await(() -> count(station) == 10);
        assertEquals(10, count(station));
    }

    @Test
    public void loggedOutShowsLoginPrompt() {
        // No login here, so the pages find no session.
        MessageAcitivity aty = open();
        View station = page(aty, StationMessageFragment.class);
        View prompt = station.findViewById(R.id.rl_back_bnt);
        // The prompt appears only after the page has done its check, so wait for it.
        TestSupport.await(() -> prompt.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, station.findViewById(R.id.ll_room_nodata_linearlayout).getVisibility());
        assertEquals("立即登录", text(station, R.id.tv_create_room));
        assertEquals("暂无消息", text(station, R.id.tv_create_room_dscripe));
        assertEquals(0, count(station));

        // The prompt's button opens LoginActivity.
        com.solvovo.mobile.vk.ngps.ui.settings.ProfileTest.click(prompt);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readsAnnouncementsAndOpensOne() {
        TestSupport.login();
        MessageAcitivity aty = open();
        ((ViewGroup) aty.findViewById(R.id.tl_top)).getChildAt(1).performClick();
        // The click on the second tab above makes the announcement page load.
        View notices = page(aty, NoticeFragment.class);
        TestSupport.await(() -> count(notices) == 3);
        assertEquals(3, count(notices));

        View first = row(notices, 0);
        assertEquals("平台公告", text(first, R.id.tv_message_title));
        assertEquals("平台新版本上线 欢迎体验", text(first, R.id.tv_message_content));
        first.findViewById(R.id.ll_message_layout).performClick();
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(PublishDetailActivity.class.getName(), next.getComponent().getClassName());
        // The whole NewsBean travels as a Serializable extra, so the detail below shows it without
        // waiting on a request.
        assertEquals("平台公告", ((NewsBean) next.getSerializableExtra("message")).getTitle());

        PublishDetailActivity detail = Robolectric.buildActivity(PublishDetailActivity.class, next).setup().get();
        assertEquals("平台公告", text(detail.getWindow().getDecorView(), R.id.tv_pub_title));
        assertEquals("平台新版本上线，新增ROLL房与任务中心。", text(detail.getWindow().getDecorView(), R.id.tv_pub_content));
    }

    @Test
    public void showsMyLoginRecords() {
        TestSupport.login();
        // Two logins make two records, hence the count of 2.
        TestSupport.login();
        MessageAcitivity aty = open();
        ((ViewGroup) aty.findViewById(R.id.tl_top)).getChildAt(2).performClick();
        View logs = page(aty, LogFragment.class);
        TestSupport.await(() -> count(logs) == 2);
        assertEquals(2, count(logs));
        View first = row(logs, 0);
        assertEquals("本机", text(first, R.id.tv_position));
        assertEquals("127.0.0.1", text(first, R.id.tv_ip));
        assertNotNull(text(first, R.id.tv_time));
        // The time is shown as year/month/day and hours:minutes:seconds with fixed widths.
        assertTrue(text(first, R.id.tv_time).matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }
}
