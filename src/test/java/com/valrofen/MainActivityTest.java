/*
 * Checks MainActivity's navigation: the page in R.id.frame starts as Layout1, switches to Layout2
 * and back, and the history button starts History instead of changing the page.
 */
package com.valrofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen and its three buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsSwitchPagesAndOpenHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main) instanceof Layout1);
        main.findViewById(R.id.search).performClick();
        // Fragment commits are queued, so the main looper is idled before reading the frame.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof Layout2);
        main.findViewById(R.id.home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof Layout1);
        main.findViewById(R.id.history).performClick();
        assertEquals(History.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static Object shown(MainActivity main) {
        // findFragmentById returns the fragment currently attached to the frame container.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }
}
