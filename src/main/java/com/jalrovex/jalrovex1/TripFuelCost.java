/*
 * Works out the fuel cost and litres for one trip and each person's share of the cost, then opens
 * TripFuelCostResult with the figures as string extras. Inputs are the distance, its unit from a
 * Km/Miles spinner, the vehicle average per litre, the fuel price, a currency label and the number
 * of persons. The button runs docalculations through onClick, which shows any exception, such as
 * one from an empty or non-numeric field, as a short toast instead of opening the result.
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

public class TripFuelCost extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_fuel_cost);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        final Spinner dropdown = findViewById(R.id.spcrruncy1);
        // The selected label is echoed in the average hint and sent under "13" as the unit text.
        String[] items = new String[]{"Km", "Miles"};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items);
        dropdown.setAdapter(adapter);

        dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                EditText avg = findViewById(R.id.avg1);
                // Refreshes the hint on every selection, e.g. "Vehicle Average Miles per L".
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
            // An exception here prevents startActivity, so bad input leaves the user on this
            // screen.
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
        EditText persons = findViewById(R.id.persons);

        // The person count is parsed first, so an empty persons field fails before any other field
        // is read. It is a float, so a value such as 2.5 is accepted.
        float personCount = Float.parseFloat(persons.getText().toString());

        float distance = Float.parseFloat(td.getText().toString());
        String stdistance = Float.toString(distance);
        String sdlength = spinner.getSelectedItem().toString();
        float average = Float.parseFloat(avg.getText().toString());
        String average1 = avg.getText().toString();
        float oprice = Float.parseFloat(price.getText().toString());
        String currency = crncy.getText().toString();
        String vprice = price.getText().toString();

        // Example: 100 Km at 12.5 Km per L with a price of 2 costs 16.0 and uses 8.0 L.
        float cost = distance * oprice * (1 / average);
        String finalcost = Float.toString(cost);
        float fuel = (1 / oprice) * cost;
        String sfuel = Float.toString(fuel);

        // Trip cost split between the persons
        float pcost = cost / personCount;
        // With 4 persons the share is 16.0 / 4 = 4.0. With 0 persons the share is Infinity, or NaN
        // when the cost is also 0.
        String pcostval = Float.toString(pcost);

        final Intent intent = new Intent(getBaseContext(), TripFuelCostResult.class);
        intent.putExtra("12", currency);
        intent.putExtra("13", sdlength);
        intent.putExtra("14", stdistance);
        intent.putExtra("15", sfuel);
        intent.putExtra("16", average1);
        intent.putExtra("17", vprice);
        // Keys skip "18" and "21", and the total cost goes under "19", so TripFuelCostResult must
        // read these same keys.
        intent.putExtra("19", finalcost);
        // The persons count is sent as the raw typed text, not the parsed float, so "4" stays "4"
        // while the distance under "14" becomes "100.0".
        intent.putExtra("20", persons.getText().toString());
        intent.putExtra("22", pcostval);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items inflated keeps the options menu empty.
        return true;
    }
}
