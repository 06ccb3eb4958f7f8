/*
 * Drives each cost form under Robolectric: it types values into the fields, clicks the button,
 * takes the intent that was started, and builds the result activity from that same intent to check
 * the shown text. All forms get the same inputs, so every expected figure follows from an average
 * of 15 Km per L and a price of 2 INR per L. Each result test ends by leaving through the
 * interstitial path and checking that the activity finishes only after the main looper runs.
 */
package com.jalrovex.jalrovex1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The three cost forms, filled in as a user would, and the result screens they open. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills in 120 (or 30 a day) Km, average 15, price 2 and INR, clicks, and returns what started. */
    private static Intent submit(Activity activity, String distance) {
        type(activity, R.id.td1, distance);
        type(activity, R.id.avg1, "15");
        type(activity, R.id.price1, "2");
        type(activity, R.id.crncy1, "INR");
        activity.findViewById(R.id.button).performClick();
        // Returns null when the click started nothing, which the error test relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Back shows the interstitial; the screen finishes only when the ad stand-in reports it closed. */
    private static void assertLeavesThroughAd(Activity result, Runnable leave) {
        leave.run();
        // show() only posts the close to the main looper, so right after leaving, the screen has
        // not finished yet.
        assertTrue(!result.isFinishing());
        // Idling the looper runs the posted close, whose listener calls finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isFinishing());
    }

    @Test
    public void tripCostShowsItsResultAndLeavesThroughTheAdOnUp() {
        FuelCostCal form = Robolectric.setupActivity(FuelCostCal.class);
        assertEquals("Vehicle Average Km per L", ((EditText) form.findViewById(R.id.avg1)).getHint().toString());
        // 120 Km at 15 Km per L needs 8.0 L, and 8.0 L at 2 per L costs 16.0.
        Intent sent = submit(form, "120");
        assertEquals(FuelCostResult.class.getName(), sent.getComponent().getClassName());
        // Extra "11" carries the trip cost.
        assertEquals("16.0", sent.getStringExtra("11"));

        FuelCostResult result = Robolectric.buildActivity(FuelCostResult.class, sent).setup().get();
        assertEquals("INR 16.0", text(result, R.id.t2));
        assertEquals("8.0 L", text(result, R.id.t4));
        assertEquals("120.0 Km", text(result, R.id.t6));
        assertEquals("15 Km per L", text(result, R.id.t8));
        assertEquals("2 INR per L", text(result, R.id.t10));
        MenuItem up = new RoboMenuItem(android.R.id.home);
        // The up arrow goes through onBackPressed, so it takes the same ad path as back.
        assertLeavesThroughAd(result, () -> result.onOptionsItemSelected(up));
    }

    @Test
    public void monthCostShowsMonthWeekAndDayAndLeavesThroughTheAd() {
        MonthFuelCost form = Robolectric.setupActivity(MonthFuelCost.class);
        // At 30 Km a day, a 30-day month is 900 Km, 60 L and 120.0; a 7-day week is 210 Km, 14 L
        // and 28.0; one day is 2 L and 4.0.
        Intent sent = submit(form, "30");
        assertEquals(MonthFuelCostResult.class.getName(), sent.getComponent().getClassName());

        MonthFuelCostResult result = Robolectric.buildActivity(MonthFuelCostResult.class, sent).setup().get();
        assertEquals("INR 120.0", text(result, R.id.t2));
        assertEquals("900.0 Km", text(result, R.id.t4));
        assertEquals("60.0 L", text(result, R.id.t6));
        assertEquals("INR 28.0", text(result, R.id.t8));
        assertEquals("14.0 L", text(result, R.id.t10));
        assertEquals("30.0 Km", text(result, R.id.t12));
        assertEquals("2.0 L", text(result, R.id.t14));
        assertEquals("INR 4.0", text(result, R.id.t16));
        assertLeavesThroughAd(result, result::onBackPressed);
    }

    @Test
    public void splitCostShowsTheShareOfEachPersonAndLeavesThroughTheAd() {
        TripFuelCost form = Robolectric.setupActivity(TripFuelCost.class);
        type(form, R.id.persons, "4");
        Intent sent = submit(form, "120");
        assertEquals(TripFuelCostResult.class.getName(), sent.getComponent().getClassName());

        TripFuelCostResult result = Robolectric.buildActivity(TripFuelCostResult.class, sent).setup().get();
        assertEquals("INR 16.0", text(result, R.id.t2));
        assertEquals("8.0 L", text(result, R.id.t4));
        assertEquals("4 persons", text(result, R.id.t12));
        // A cost of 16.0 shared by 4 persons is 4.0 each.
        assertEquals("INR 4.0 per person", text(result, R.id.t14));
        assertLeavesThroughAd(result, result::onBackPressed);
    }

    @Test
    public void anEmptyFieldGivesTheErrorToastAndOpensNothing() {
        FuelCostCal trip = Robolectric.setupActivity(FuelCostCal.class);
        // An empty distance starts nothing and shows a toast that begins with "Error:".
        assertNull(submit(trip, ""));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error:"));

        MonthFuelCost month = Robolectric.setupActivity(MonthFuelCost.class);
        // A non-numeric distance also starts nothing.
        assertNull(submit(month, "abc"));

        // Persons is read first, so leaving it empty stops the split form even with the rest filled.
        TripFuelCost split = Robolectric.setupActivity(TripFuelCost.class);
        assertNull(submit(split, "120"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error:"));
    }
}
