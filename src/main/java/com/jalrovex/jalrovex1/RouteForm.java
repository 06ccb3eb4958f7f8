/*
 * Collects a start place and a destination from two text fields and, when the button is clicked,
 * starts MilageCalculator with them. The activity is itself the button's click listener, and
 * onClick reads the fields only at click time, so whatever is typed at that moment is sent.
 */
package com.jalrovex.jalrovex1;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

/**
 * Takes the start place and the destination, and hands them to MilageCalculator as extras "1"
 * and "2".
 */
public class RouteForm extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_form);
        // requireNonNull throws if the theme gives no action bar; the up arrow then sends
        // android.R.id.home, which onOptionsItemSelected handles by finishing.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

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
        EditText from = findViewById(R.id.from1);
        EditText to = findViewById(R.id.to1);

        final Intent intent = new Intent(getBaseContext(), MilageCalculator.class);
        // Text is sent as typed, so an empty field arrives as an empty string.
        intent.putExtra("1", from.getText().toString());
        intent.putExtra("2", to.getText().toString());
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without adding items leaves the options menu empty.
        return true;
    }
}
