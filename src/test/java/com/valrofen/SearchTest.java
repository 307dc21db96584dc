/*
 * Exercises the search page in MainActivity. Typing a term opens Search with the trimmed term and
 * records it as a history row, a result opens its brand, a history row or a hot item repeats a
 * search, and a term with no match shows a toast. Rows are reached by child position, so the tests
 * depend on the page's layout order.
 */
package com.valrofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The search page and its results. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private MainActivity main;
    private ViewGroup searchLayout;
    private ViewGroup hotRows;
    private ViewGroup historyRows;

    @Before
    public void openSearchPage() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.search).performClick();
        // Runs the queued fragment transaction so the search page's views exist.
        shadowOf(Looper.getMainLooper()).idle();
        searchLayout = main.findViewById(R.id.search_layout);
        ViewGroup searchList = main.findViewById(R.id.search_list);
        // Within search_list, child 1 holds the hot items and child 3 the search history.
        hotRows = (ViewGroup) searchList.getChildAt(1);
        historyRows = (ViewGroup) searchList.getChildAt(3);
    }

    @Test
    public void searchOpensResultsThenBrand() {
        ((EditText) searchLayout.getChildAt(0)).setText(" 宝马 ");
        // The surrounding spaces must be trimmed before the term is sent and recorded.
        searchLayout.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("宝马", intent.getStringExtra("game"));
        assertEquals("宝马", ((TextView) historyRows.getChildAt(0)).getText().toString());

        Search search = Robolectric.buildActivity(Search.class, intent).setup().get();
        AdapterView<?> results = search.findViewById(R.id.result);
        assertEquals(1, results.getAdapter().getCount());
        results.performItemClick(null, 0, 0);
        Intent brand = shadowOf(search).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), brand.getComponent().getClassName());
        // The result's brand id and name are passed on to GameActivity.
        assertEquals("4", brand.getStringExtra("id"));
        assertEquals("宝马", brand.getStringExtra("name"));

        historyRows.getChildAt(0).performClick();
        assertEquals("宝马", shadowOf(main).getNextStartedActivity().getStringExtra("game"));
    }

    @Test
    public void hotItemsWithDotsOpenSearch() {
        assertEquals(8, hotRows.getChildCount());
        for (int i = 0; i < 8; i++) {
            // Each hot item carries a left compound drawable.
            assertNotNull(((TextView) hotRows.getChildAt(i)).getCompoundDrawables()[0]);
        }
        hotRows.getChildAt(2).performClick();
        // The third hot item searches for its own text.
        assertEquals("梅赛德斯-奔驰", shadowOf(main).getNextStartedActivity().getStringExtra("game"));
    }

    @Test
    public void noMatchShowsToast() {
        Robolectric.buildActivity(Search.class,
                new Intent(main, Search.class).putExtra("game", "拖拉机")).setup();
        assertEquals("没有找到相关攻略", ShadowToast.getTextOfLatestToast());
    }
}
