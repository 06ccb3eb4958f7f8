/*
 * Shows the figures FuelCostCal computed, read back from string extras "11" to "17" and joined
 * with their unit or currency labels. onCreate also starts loading an interstitial ad. Leaving the
 * screen by back or by the up button goes through onBackPressed, which shows the ad if it has
 * finished loading and closes the screen when the ad is dismissed.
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

public class FuelCostResult extends AppCompatActivity {

    /**
     * Assigned in onCreate; onBackPressed dereferences it, so it must be set before any back press
     * can happen.
     */
    InterstitialAd mInterstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_cost_result);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading runs in the background; until it completes isLoaded returns false and back
        // leaves at once without an ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // getStringExtra returns null for a missing key, and string concatenation then shows the
        // word "null" in the label.
        String finalcost = getIntent().getStringExtra("11");
        String currency = getIntent().getStringExtra("12");
        String sdlength = getIntent().getStringExtra("13");
        String stdistance = getIntent().getStringExtra("14");
        String sfuel = getIntent().getStringExtra("15");
        String average1 = getIntent().getStringExtra("16");
        String vprice = getIntent().getStringExtra("17");

        TextView t2 = findViewById(R.id.t2);
        TextView t4 = findViewById(R.id.t4);
        TextView t6 = findViewById(R.id.t6);
        TextView t8 = findViewById(R.id.t8);
        TextView t10 = findViewById(R.id.t10);

        // Example: currency "$" and cost "16.0" show "$ 16.0". The average and price labels below
        // reuse the unit text from "13".
        t2.setText(currency + " " + finalcost);
        t4.setText(sfuel + " L");
        t6.setText(stdistance + " " + sdlength);
        t8.setText(average1 + " " + sdlength + " per L");
        t10.setText(vprice + " " + currency + " per L");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Routing the up button through onBackPressed lets it show the interstitial too,
            // whereas the input screens' up button just calls finish.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Shows the interstitial first if it is ready, finishing once it is closed
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Finishing here is what closes the screen after the ad, because the back
                    // press that showed the ad did not call super.onBackPressed.
                    FuelCostResult.this.finish();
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
