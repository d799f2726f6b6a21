/*
 * Tests QuizBettingActivity, the bet records screen opened with the esports title. setUp logs in,
 * places a 100 money bet on point 1006 and a 30 coin bet on 1009 through
 * BettingListActivityTest.bet, then builds the screen. Records are read through the inner ListView
 * of the PullToRefreshListView, with header views skipped by offset. One test narrows the records
 * by game type from a popup grid; the other sets a from/to date range, has a backward range
 * refused, and resets to this month.
 */
package com.solvovo.mobile.vk.nges.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.nges.model.ItemQuiz;

import java.util.Calendar;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pulltorefresh.library.PullToRefreshListView;

/** My bet records, filtered by game type and by a date range. */
@RunWith(RobolectricTestRunner.class)
public class QuizBettingActivityTest {
    private QuizBettingActivity activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        TestSupport.login();
        BettingListActivityTest.bet("1006", 1, 100, 1);
        BettingListActivityTest.bet("1009", 2, 30, 2);
        activity = Robolectric.buildActivity(QuizBettingActivity.class,
                new Intent().putExtra("title", "电竞赛事")).setup().get();
        // The PullToRefreshListView wraps the ListView whose adapter holds the records.
        list = ((PullToRefreshListView) activity.findViewById(R.id.rv_record)).getRefreshableView();
    }

    private int count() {
        // −1 until an adapter is set, otherwise the items minus header and footer views; 4 items
        // with one header and one footer give 2.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount()
                - list.getFooterViewsCount();
    }

    private String state(int i) {
        // A fresh row is built from the adapter with no recycled view, offset past the headers.
        View row = list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
        return ((TextView) row.findViewById(R.id.tv_bet_state)).getText().toString();
    }

    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    @Test
    public void listsRecordsAndFiltersByGameType() {
        // this month: the two new bets (and the seeded settled ones of this month)
        TestSupport.await(() -> count() >= 2);
        // Lets pending work finish so the rows checked below are the final ones.
        TestSupport.settle();
        assertEquals("电竞赛事", ((TextView) activity.findViewById(R.id.tv_quiz_left)).getText().toString());
        // The two new unsettled bets come first.
        assertEquals("未结算", state(0));
        assertEquals("未结算", state(1));

        activity.findViewById(R.id.tv_bill).performClick();
        View content = popup().getContentView();
        RecyclerView types = content.findViewById(R.id.rv_game_type);
        // Laying out the popup's window gives the type grid its view holders.
        layout(content.getRootView());
        // "all" first, then the stand-in's types: CS:GO is the fourth
        assertEquals(5, types.getAdapter().getItemCount());
        // Position 3 is CS:GO, after "all" and the first three types.
        types.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.rb_item).performClick();
        popup().dismiss();
        // the list shown before the filter may also start with the new CS:GO bet: wait for the filtered one
        TestSupport.await(() -> "CS:GO".equals(((TextView) activity.findViewById(R.id.tv_bill)).getText().toString())
                && IntStream.range(0, count()).allMatch(i ->
                        "CS:GO".equals(((ItemQuiz) list.getAdapter().getItem(i + list.getHeaderViewsCount())).getGame_name())));
        assertEquals("CS:GO", ((TextView) activity.findViewById(R.id.tv_bill)).getText().toString());
        // only CS:GO records: the new one first (a seeded settled one of this month may follow)
        for (int i = 0; i < count(); i++) {
            assertEquals("CS:GO", ((ItemQuiz) list.getAdapter().getItem(i + list.getHeaderViewsCount())).getGame_name());
        }
        ItemQuiz q = (ItemQuiz) list.getAdapter().getItem(list.getHeaderViewsCount());
        // The first record is the 30 coin bet on point 1009, so that point belongs to a CS:GO
        // match.
        assertEquals("30", q.getAmount());
    }

    @Test
    public void filtersByDateRangeAndRefusesABackwardRange() {
        TestSupport.await(() -> count() >= 2);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);

        // a range that ends yesterday: today's bets drop out
        activity.findViewById(R.id.tv_this).performClick();
        View content = popup().getContentView();
        // Each radio button is selected before its picker is set: rb_end_days for dp_days_to,
        // rb_start_days for dp_days_from.
        content.findViewById(R.id.rb_end_days).performClick();
        ((DatePicker) content.findViewById(R.id.dp_days_to)).updateDate(yesterday.get(Calendar.YEAR),
                yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        Calendar from = Calendar.getInstance();
        // The range starts 10 days back and ends yesterday.
        from.add(Calendar.DAY_OF_MONTH, -10);
        content.findViewById(R.id.rb_start_days).performClick();
        ((DatePicker) content.findViewById(R.id.dp_days_from)).updateDate(from.get(Calendar.YEAR),
                from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        content.findViewById(R.id.tv_window_ensure).performClick();
        // The label shows a range with a dash once the new range is applied.
        TestSupport.await(() -> ((TextView) activity.findViewById(R.id.tv_this)).getText().toString().contains("-"));
        TestSupport.await(() -> count() >= 0 && !state(0).equals("未结算"));
        for (int i = 0; i < count(); i++) {
            // only the seeded settled bets are this old
            assertEquals(false, "未结算".equals(state(i)));
        }

        // a start after the end is refused
        activity.findViewById(R.id.tv_this).performClick();
        content = popup().getContentView();
        content.findViewById(R.id.rb_end_days).performClick();
        ((DatePicker) content.findViewById(R.id.dp_days_to)).updateDate(from.get(Calendar.YEAR),
                from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        content.findViewById(R.id.rb_start_days).performClick();
        ((DatePicker) content.findViewById(R.id.dp_days_from)).updateDate(yesterday.get(Calendar.YEAR),
                yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        content.findViewById(R.id.tv_window_ensure).performClick();
        // Asserted without waiting: the backward range is refused on the spot.
        assertEquals("开始时间不能晚于结束时间，请重新选择", ShadowToast.getTextOfLatestToast());

        // reset: this month again
        content.findViewById(R.id.tv_window_reset).performClick();
        TestSupport.await(() -> count() >= 2 && "未结算".equals(state(0)));
        // The label is back to this month.
        assertEquals("本月", ((TextView) activity.findViewById(R.id.tv_this)).getText().toString());
        assertEquals("未结算", state(0));
    }
}
