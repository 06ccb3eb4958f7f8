/*
 * Takes a daily distance, its unit, a vehicle average per litre, a fuel price and a currency
 * label. It works out daily, weekly and monthly fuel cost and litres, plus the monthly distance,
 * and opens MonthFuelCostResult with each value as a string extra. The unit spinner, button wiring
 * and error toast work as in the single-trip calculator; only docalculations differs.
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

public class MonthFuelCost extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_fuel_cost);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        final Spinner dropdown = findViewById(R.id.spcrruncy1);
        // The chosen label is sent under "13" as plain text; none of the arithmetic converts
        // between Km and Miles.
        String[] items = new String[]{"Km", "Miles"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items);
        dropdown.setAdapter(adapter);

        dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                EditText avg = findViewById(R.id.avg1);
                // Keeps the hint in step with the unit, e.g. "Vehicle Average Km per L".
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
            // A parse failure throws before startActivity, so nothing opens and the toast shows
            // the exception message, such as "empty String" for an empty field.
            docalculations();
        } catch (Exception e) {
            Toast.makeText(this, "Error:" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // Daily figures, scaled by 7 for a week and by 30 for a month
    public void docalculations() {
        EditText td = findViewById(R.id.td1);
        Spinner spinner = findViewById(R.id.spcrruncy1);
        EditText avg = findViewById(R.id.avg1);
        EditText price = findViewById(R.id.price1);
        EditText crncy = findViewById(R.id.crncy1);

        float distance = Float.parseFloat(td.getText().toString());
        String stdistance = Float.toString(distance);
        // A month is taken as exactly 30 days: 100 a day gives 3000.0.
        float mdistance = distance * 30;
        String smdistance = Float.toString(mdistance);
        String sdlength = spinner.getSelectedItem().toString();
        float average = Float.parseFloat(avg.getText().toString());
        String average1 = avg.getText().toString();
        float oprice = Float.parseFloat(price.getText().toString());
        String currency = crncy.getText().toString();
        String vprice = price.getText().toString();

        // Worked example: 100 Km a day at 12.5 Km per L and a price of 2 give a daily cost of
        // 16.0, a monthly cost of 480.0 and a weekly cost of 112.0.
        float cost = distance * oprice * (1 / average);
        float mcost = cost * 30;
        String smcost = Float.toString(mcost);
        String finalcost = Float.toString(cost);
        // Daily litres equal distance / average: 8.0 in the example, so 240.0 a month and 56.0 a
        // week. A price of 0 gives 0 * Infinity, which is NaN.
        float fuel = (1 / oprice) * cost;
        String sfuel = Float.toString(fuel);
        float mfuel = fuel * 30;
        String smfuel = Float.toString(mfuel);

        // Weekly values are derived only for fuel and cost; no weekly distance is computed or
        // sent.
        float wfuel = fuel * 7;
        String swfuel = Float.toString(wfuel);
        float wcost = cost * 7;
        String swcost = Float.toString(wcost);

        // Keys run from "12" to "23" with no "11", and the daily cost travels under "19", so
        // MonthFuelCostResult must read exactly these keys.
        final Intent intent = new Intent(getBaseContext(), MonthFuelCostResult.class);
        intent.putExtra("12", currency);
        intent.putExtra("13", sdlength);
        intent.putExtra("14", stdistance);
        intent.putExtra("15", sfuel);
        intent.putExtra("16", average1);
        intent.putExtra("17", vprice);
        intent.putExtra("18", smcost);
        intent.putExtra("19", finalcost);
        intent.putExtra("20", smdistance);
        intent.putExtra("21", smfuel);
        intent.putExtra("22", swfuel);
        intent.putExtra("23", swcost);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated leaves the options menu empty.
        return true;
    }
}
