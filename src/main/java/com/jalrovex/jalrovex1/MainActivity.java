/*
 * Lists four screens in a ListView through ListAdapter and starts the matching activity when a row
 * is tapped. The label, subtitle and icon arrays run parallel to screens, so one row position
 * indexes all of them, and they must keep the same length and order.
 */
package com.jalrovex.jalrovex1;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: one ListAdapter row for each of the app's screens.
 */
public class MainActivity extends AppCompatActivity {

    // Row i opens screens[i].
    static final Class<?>[] screens = {FuelCostCal.class, MonthFuelCost.class, TripFuelCost.class, RouteForm.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Labels appear in the same order as the classes in screens, e.g. row 3, "Route Map",
        // opens RouteForm.
        String[] values = {"Trip Fuel Cost", "Monthly Fuel Cost", "Split Trip Cost", "Route Map"};
        String[] numbers = {"Fuel and cost of one trip", "Month, week and day figures",
                "A trip's cost shared between persons", "The route between two places"};
        int[] images = {R.drawable.ic_trip, R.drawable.ic_month, R.drawable.ic_split, R.drawable.ic_route};

        ListView list = findViewById(R.id.listView);
        list.setAdapter(new ListAdapter(this, values, numbers, images));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position indexes screens directly, so a row added to the arrays
                // without a class in screens would throw ArrayIndexOutOfBoundsException here.
                startActivity(new Intent(getBaseContext(), screens[i]));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without adding items leaves the options menu empty.
        return true;
    }
}
