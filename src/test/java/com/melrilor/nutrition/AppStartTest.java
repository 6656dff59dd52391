/*
 * Starts the app as a home screen would. It asks the package manager for the launch intent and
 * checks that it names MainMenuActivity. It builds that activity through its full start-up, then
 * clicks each menu entry and checks that the intent it fires builds the matching screen with its
 * layout in place.
 */
package com.melrilor.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.melrilor.nutrition.Activity.Child_Registration;
import com.melrilor.nutrition.Activity.MainMenuActivity;
import com.melrilor.nutrition.Activity.RecycleActivity;
import com.melrilor.nutrition.Activity.SynchronizeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the app starts as a phone starts it, through the manifest's launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensMainMenuWhoseEntriesOpenTheirScreens() throws Exception {
        // Derived from the manifest's launcher entry; null means no activity is declared as
        // launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.melrilor.nutrition");
        assertNotNull(launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(MainMenuActivity.class, launcher);
        AppCompatActivity menu = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // A non-null action bar shows the theme gives this AppCompat screen an action bar.
        assertNotNull(menu.getSupportActionBar());

        assertOpens(menu, R.id.tv_Registration, Child_Registration.class, R.id.btnsubmit);
        assertOpens(menu, R.id.tv_monitoring, RecycleActivity.class, R.id.rv_registration);
        assertOpens(menu, R.id.tv_Sync, SynchronizeActivity.class, R.id.tv_syn_Monitoring);
    }

    private static void assertOpens(Activity menu, int entry, Class<? extends Activity> screen, int viewOfScreen) {
        menu.findViewById(entry).performClick();
        // Takes and removes the intent the click just recorded; a click that started nothing gives
        // null and fails on the next line.
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, started).setup().get();
        // Finding a view from the screen's own layout proves setup inflated it.
        assertNotNull(opened.findViewById(viewOfScreen));
    }
}
