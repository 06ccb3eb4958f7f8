/*
 * Reads the trip figures TripFuelCost put in its extras, writes them with their units into seven
 * TextViews, and starts loading an interstitial ad when created. Leaving by back or the up arrow
 * shows that ad if it has loaded, and finishes the screen only once the ad reports closed;
 * otherwise the screen closes through the normal back behaviour.
 */
package com.jalrovex.jalrovex1;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Objects;

/**
 * Shows the trip figures and the cost per person sent by TripFuelCost, and offers an interstitial
 * on leaving.
 */
public class TripFuelCostResult extends AppCompatActivity {

    /**
     * Created in onCreate and read in onBackPressed, so back handling needs onCreate to have run.
     */
    InterstitialAd mInterstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_fuel_cost_result);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts here so the ad may be ready by the time the user leaves.
        mInterstitialAd.loadAd(adRequest);

        // The keys TripFuelCost sends: "19" is the trip cost, "20" the persons, "22" the share.
        String currency = getIntent().getStringExtra("12");
        // Key "13" is the distance unit and "14" the distance, as t6 shows them side by side, e.g.
        // "120.0 Km".
        String sdlength = getIntent().getStringExtra("13");
        String stdistance = getIntent().getStringExtra("14");
        String sfuel = getIntent().getStringExtra("15");
        String average1 = getIntent().getStringExtra("16");
        String vprice = getIntent().getStringExtra("17");
        String finalcost = getIntent().getStringExtra("19");
        String persons = getIntent().getStringExtra("20");
        String pcostval = getIntent().getStringExtra("22");

        TextView t2 = findViewById(R.id.t2);
        TextView t4 = findViewById(R.id.t4);
        TextView t6 = findViewById(R.id.t6);
        TextView t8 = findViewById(R.id.t8);
        TextView t10 = findViewById(R.id.t10);
        TextView t12 = findViewById(R.id.t12);
        TextView t14 = findViewById(R.id.t14);

        // Every extra is read as a String, so a missing key yields null and the concatenation
        // shows "null"; currency INR and cost 16.0 give "INR 16.0".
        t2.setText(currency + " " + finalcost);
        t4.setText(sfuel + " L");
        t6.setText(stdistance + " " + sdlength);
        // The average reuses the distance unit, e.g. "15 Km per L".
        t8.setText(average1 + " " + sdlength + " per L");
        t10.setText(vprice + " " + currency + " per L");
        t12.setText(persons + " persons");
        // With a share of 4.0 this reads "INR 4.0 per person".
        t14.setText(currency + " " + pcostval + " per person");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow goes through onBackPressed so it also triggers the interstitial.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // If no ad is ready, the normal back behaviour finishes the screen at once.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // finish runs only here, so the screen stays open beneath the ad until the ad
                    // is closed.
                    TripFuelCostResult.this.finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
