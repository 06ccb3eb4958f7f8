/*
 * Checks the launcher, the route form and the map screen under Robolectric by starting activities,
 * clicking views, and reading what was started or shown. The launcher test walks every row in
 * order, so its expected classes and labels must match MainActivity's arrays position by position.
 */
package com.jalrovex.jalrovex1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The launcher, the route form and the map page. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void launcherRowsOpenTheirScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = main.findViewById(R.id.listView);
        Class<?>[] expected = {FuelCostCal.class, MonthFuelCost.class, TripFuelCost.class, RouteForm.class};
        String[] names = {"Trip Fuel Cost", "Monthly Fuel Cost", "Split Trip Cost", "Route Map"};
        // The adapter must report exactly four rows.
        assertEquals(expected.length, list.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            // A null convertView asks the adapter for a new row to read the label from.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.aNametxt)).getText().toString());
            shadowOf(list).performItemClick(i);
            // Each call removes the intent it returns, so the next iteration sees only the start
            // from the next click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(expected[i].getName(), started.getComponent().getClassName());
            // Building each target from the intent it received checks that the screen can be
            // created.
            Robolectric.buildActivity(expected[i].asSubclass(android.app.Activity.class), started).setup();
        }
    }

    @Test
    public void routeFormOpensTheMapForTheTypedPlaces() {
        RouteForm form = Robolectric.setupActivity(RouteForm.class);
        ((EditText) form.findViewById(R.id.from1)).setText("Pune");
        ((EditText) form.findViewById(R.id.to1)).setText("Mumbai");
        form.findViewById(R.id.button).performClick();
        Intent sent = shadowOf(form).getNextStartedActivity();
        assertEquals(MilageCalculator.class.getName(), sent.getComponent().getClassName());

        MilageCalculator map = Robolectric.buildActivity(MilageCalculator.class, sent).setup().get();
        WebView web = map.findViewById(R.id.main_webview);
        // The typed places become path segments of the directions URL, start first and destination
        // second.
        assertEquals("https://www.google.com/maps/dir/Pune/Mumbai/", shadowOf(web).getLastLoadedUrl());
        assertTrue(!map.isFinishing());
    }

    @Test
    public void mapPageWithoutNetworkToastsAndCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the map screen is expected to toast and finish while it is being
        // created.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Started without extras, since the network check is what this test covers.
        MilageCalculator map = Robolectric.setupActivity(MilageCalculator.class);
        assertEquals("This feature require internet connectivity...", ShadowToast.getTextOfLatestToast());
        assertTrue(map.isFinishing());
    }
}
