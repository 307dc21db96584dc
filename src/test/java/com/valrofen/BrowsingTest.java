/*
 * Walks the browse path end to end: a home tile opens a brand, the brand list opens a review, and
 * viewing the review writes history that the History screen lists, reopens and deletes. Opening
 * the same review twice checks that history keeps it once, and a second History instance checks
 * that deletion reached storage and not just the adapter.
 */
package com.valrofen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Adapter;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Brand grid, a brand's reviews, a review, history. */
@RunWith(RobolectricTestRunner.class)
public class BrowsingTest {

    @Test
    public void brandReviewThenHistoryAndDelete() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdapterView<?> grid = main.findViewById(R.id.gv);
        assertEquals(8, grid.getAdapter().getCount());
        // The fourth tile, position 3, must carry brand id 4.
        grid.performItemClick(null, 3, 3);
        Intent brand = shadowOf(main).getNextStartedActivity();
        assertEquals("4", brand.getStringExtra("id"));
        GameActivity game = Robolectric.buildActivity(GameActivity.class, brand).setup().get();
        assertEquals("宝马攻略", game.getTitle().toString());
        AdapterView<?> rows = game.findViewById(R.id.llv);
        assertEquals(4, rows.getAdapter().getCount());
        assertEquals("宝马", text(rows.getAdapter(), 1, R.id.title));

        rows.performItemClick(null, 1, 1);
        Intent review = shadowOf(game).getNextStartedActivity();
        Activity play = Robolectric.buildActivity(VideoPlayActivity.class, review).setup().get();
        assertEquals(GameActivity.strategies.get(1).getStr(),
                ((TextView) play.findViewById(R.id.str)).getText().toString());
        // Viewing the same review again must not add a second entry, as the count of 1 below
        // confirms.
        Robolectric.buildActivity(VideoPlayActivity.class, review).setup();

        History history = Robolectric.buildActivity(History.class).setup().get();
        AdapterView<?> list = history.findViewById(R.id.lv);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(GameActivity.strategies.get(1).getContext(), text(list.getAdapter(), 0, R.id.context));
        list.performItemClick(null, 0, 0);
        assertEquals(review.getStringExtra("str"),
                shadowOf(history).getNextStartedActivity().getStringExtra("str"));

        // Lays out the list so getChildAt returns a real row for the touch events.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        long down = SystemClock.uptimeMillis();
        // A down, a one-second wait past the long-press timeout, then an up make a long press; the
        // assert after it checks that it did not also count as a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(history).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the delete dialog must empty both the shown list and, as the reopened screen
        // checks, the stored history.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getCount());
        History reopened = Robolectric.buildActivity(History.class).setup().get();
        assertEquals(0, ((AdapterView<?>) reopened.findViewById(R.id.lv)).getAdapter().getCount());
    }

    @Test
    public void emptyHistoryShowsToast() {
        // This test stores no history first, so opening History by itself must show the
        // empty-history toast.
        Robolectric.buildActivity(History.class).setup();
        assertEquals("还没有浏览历史哦~", ShadowToast.getTextOfLatestToast());
    }

    private static String text(Adapter adapter, int position, int id) {
        // Builds a fresh row from the adapter instead of reading laid-out children, so no layout
        // pass is needed.
        return ((TextView) adapter.getView(position, null, null).findViewById(id)).getText().toString();
    }
}
