/*
 * Checks the task center screen while logged in as the stub server's test user, whose birthday is
 * removed first so that the set-birthday task stays unfinished. The screen has three lists: new,
 * daily and activity tasks. The tests lay the window out and read row texts to check counts,
 * rewards and progress labels. They also check that tapping an unfinished task opens the birthday
 * settings screen and that a double tap on a claimable reward pays only once. Finally, they check
 * that TaskLogActivity, built from the intent the screen started, lists a claimed task.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.taskcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.stubserver.Store;
import com.solvovo.mobile.vk.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Task center: tasks by section with their progress, a jump to a task's screen, claiming a reward once, the task log. */
@RunWith(RobolectricTestRunner.class)
public class MissionCenterActivityTest {
    private MissionCenterActivity activity;
    private Store.User user;

    @Before
    public void setUp() {
        TestSupport.server();
        // This is the stub server's own user record, so a change made here shows up in the
        // server's replies, and its money field shows what a claim paid.
        user = StubServer.get().store().byName(TestSupport.USERNAME);
        // a user who has not set a birthday yet
        user.extra.remove("birth");
        TestSupport.login();
        activity = Robolectric.buildActivity(MissionCenterActivity.class).setup().get();
        // The tests read all three lists after waiting only until rvAct has an adapter.
        TestSupport.await(() -> activity.rvAct.getAdapter() != null);
        // Toasts shown during setup are cleared, so shownToastCount in the claim test counts only
        // the claim's toasts.
        ShadowToast.reset();
    }

    /**
     * Lays out the whole decor view at 1080 x 4000 so rows in all three lists get view holders;
     * unlike RoomsTestSupport.row, this throws instead of returning null when the position has no
     * holder.
     */
    private View row(RecyclerView list, int position) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTasksBySectionAndJumpsToATasksScreen() {
        assertEquals(2, activity.rvNew.getAdapter().getItemCount());
        assertEquals(2, activity.rvDaily.getAdapter().getItemCount());
        assertEquals(1, activity.rvAct.getAdapter().getItemCount());
        View birthday = row(activity.rvNew, 0);
        assertEquals("设置生日", text(birthday, R.id.tv_mission_name));
        assertEquals("+10经验,+5VB", text(birthday, R.id.tv_reward));
        assertEquals("0/1", text(birthday, R.id.tv_mission_status));
        // The first daily task is finished but not yet claimed, so its status shows the claim
        // label rather than a progress count.
        assertEquals("领取", text(row(activity.rvDaily, 0), R.id.tv_mission_status));
        assertEquals("0/3", text(row(activity.rvAct, 0), R.id.tv_mission_status));

        birthday.findViewById(R.id.tv_mission_status).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.solvovo.mobile.vk.ngps.ui.settings.SettingBirthdayActivity", intent.getComponent().getClassName());
    }

    @Test
    public void claimsAFinishedTasksRewardOnlyOnce() {
        View claim = row(activity.rvDaily, 0).findViewById(R.id.tv_mission_status);
        // a quick double tap sends the claim twice
        claim.performClick();
        claim.performClick();
        // The test waits for two toasts, one per tap: the first reports the reward paid, and the
        // second reports it as already claimed.
        TestSupport.await(() -> ShadowToast.shownToastCount() >= 2);
        assertTrue(ShadowToast.showedToast("领取成功，获得5经验，2VB"));
        assertTrue(ShadowToast.showedToast("该任务奖励已领取"));
        // The balance is checked against one exact value, so the reward was credited once and not
        // twice.
        assertEquals(1002.0, user.money, 0.001);
        // The label changes to the claimed text only after the list is refreshed, so the test
        // polls for it.
        TestSupport.await(() -> "已领取".equals(text(row(activity.rvDaily, 0), R.id.tv_mission_status)));
        assertEquals("已领取", text(row(activity.rvDaily, 0), R.id.tv_mission_status));
    }

    @Test
    public void logListsTheClaimedTasks() {
        activity.findViewById(R.id.tv_right).performClick();
        TaskLogActivity empty = Robolectric.buildActivity(TaskLogActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Before any claim, the log shows its no-data view.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_nodata).getVisibility());

        row(activity.rvDaily, 0).findViewById(R.id.tv_mission_status).performClick();
        TestSupport.await(() -> "已领取".equals(text(row(activity.rvDaily, 0), R.id.tv_mission_status)));
        activity.findViewById(R.id.tv_right).performClick();
        TaskLogActivity log = Robolectric.buildActivity(TaskLogActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView list = log.findViewById(R.id.lv_task_log);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("每日登录", text(row, R.id.tv_log_task));
        assertEquals("+5经验,+2NB", text(row, R.id.tv_log_reward));
        // The time must be two digits, a slash, two digits, a space and then hours:minutes.
        assertTrue(text(row, R.id.tv_log_time).matches("\\d\\d/\\d\\d \\d\\d:\\d\\d"));
    }
}
