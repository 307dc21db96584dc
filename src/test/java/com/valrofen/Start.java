/*
 * Launches whatever activity the manifest marks as launcher, prints its title, its class and every
 * text view's text and hint, then asserts that it is LoginActivity. print recurses through the
 * view tree depth first, so text appears in layout order.
 */
package com.valrofen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: opens the manifest's launcher activity in Robolectric and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the activity is picked by the
        // manifest's launcher entry rather than named here.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Screen: " + activity.getTitle() + " (" + type.getSimpleName() + ")");
        print(activity.findViewById(android.R.id.content));
        assertEquals(LoginActivity.class, type);
    }

    private static void print(View view) {
        // Buttons and edit texts are TextView subclasses, so they print here too; views that are
        // neither text views nor groups are skipped.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + view.getClass().getSimpleName() + ": " + text.getText()
                    + (text.getHint() == null ? "" : " [" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
