/*
 * Collects a distance, its unit (Km or Miles), a vehicle average per litre, a fuel price and a
 * currency label, works out the trip's fuel cost and litres, and opens FuelCostResult with every
 * figure as a string extra. onCreate fills the unit spinner and wires the button to onClick.
 * onClick runs docalculations and turns any exception, such as a NumberFormatException from an
 * empty or non-numeric field, into a short toast. The up button just finishes this screen.
 */
package com.jalrovex.jalrovex1;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class FuelCostCal extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_cost_cal);
        // Objects.requireNonNull throws a NullPointerException here if the theme provides no
        // action bar, so the screen would fail to open.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        final Spinner dropdown = findViewById(R.id.spcrruncy1);
        // The selected label appears in the average hint and is also sent as the unit text for the
        // result screen, so these strings are shown to the user.
        String[] items = new String[]{"Km", "Miles"};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items);
        dropdown.setAdapter(adapter);

        dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                EditText avg = findViewById(R.id.avg1);
                // Rewrites the average field's hint for the chosen unit; selecting Miles gives
                // "Vehicle Average Miles per L".
                avg.setHint("Vehicle Average " + dropdown.getSelectedItem().toString() + " per L");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Button btn = findViewById(R.id.button);
        btn.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        try {
            // Any exception thrown inside stops before startActivity, so no result screen opens on
            // bad input.
            docalculations();
        } catch (Exception e) {
            Toast.makeText(this, "Error:" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void docalculations() {
        EditText td = findViewById(R.id.td1);
        Spinner spinner = findViewById(R.id.spcrruncy1);
        EditText avg = findViewById(R.id.avg1);
        EditText price = findViewById(R.id.price1);
        EditText crncy = findViewById(R.id.crncy1);

        // Float.parseFloat throws NumberFormatException on an empty field. The distance is sent
        // re-formatted, so 100 becomes "100.0", while the average and price are sent exactly as
        // typed.
        float distance = Float.parseFloat(td.getText().toString());
        String stdistance = Float.toString(distance);
        String sdlength = spinner.getSelectedItem().toString();
        float average = Float.parseFloat(avg.getText().toString());
        String average1 = avg.getText().toString();
        float oprice = Float.parseFloat(price.getText().toString());
        String currency = crncy.getText().toString();
        String vprice = price.getText().toString();

        // cost = distance * price / average
        float cost = distance * oprice * (1 / average);
        // Worked example: 100 Km at 12.5 Km per L and a price of 2 give 100 * 2 * 0.08 = 16.0. An
        // average of 0 makes 1 / average Infinity.
        String finalcost = Float.toString(cost);
        // Fuel is cost / price, which equals distance / average (8 L in the example). A price of 0
        // makes 1 / price Infinity and the fuel NaN.
        float fuel = cost * (1 / oprice);
        String sfuel = Float.toString(fuel);

        final Intent intent = new Intent(getBaseContext(), FuelCostResult.class);
        // Extras "11" to "17" carry cost, currency, unit, distance, fuel, average and price,
        // matching the keys FuelCostResult reads in its onCreate.
        intent.putExtra("11", finalcost);
        intent.putExtra("12", currency);
        intent.putExtra("13", sdlength);
        intent.putExtra("14", stdistance);
        intent.putExtra("15", sfuel);
        intent.putExtra("16", average1);
        intent.putExtra("17", vprice);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything leaves the options menu empty.
        return true;
    }
}
