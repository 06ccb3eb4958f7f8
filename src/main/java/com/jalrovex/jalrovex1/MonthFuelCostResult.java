/*
 * Displays the daily, weekly and monthly figures MonthFuelCost computed. It reads twelve string
 * extras keyed "12" to "23" and pairs each shown value with its currency, unit or litre label
 * across ten text views. An interstitial ad starts loading in onCreate. Back and up both go
 * through onBackPressed, which shows the ad if it has loaded and finishes once it is closed, or
 * leaves at once otherwise.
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

public class MonthFuelCostResult extends AppCompatActivity {

    /**
     * Must be assigned in onCreate before any back press, since onBackPressed dereferences it.
     */
    InterstitialAd mInterstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_fuel_cost_result);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        String currency = getIntent().getStringExtra("12");
        String sdlength = getIntent().getStringExtra("13");
        String stdistance = getIntent().getStringExtra("14");
        String sfuel = getIntent().getStringExtra("15");
        String average1 = getIntent().getStringExtra("16");
        String vprice = getIntent().getStringExtra("17");
        // Extras arrive as preformatted strings, so they appear exactly as Float.toString wrote
        // them, e.g. "480.0", or in exponent form such as "1.0E7" from ten million up.
        String smcost = getIntent().getStringExtra("18");
        String finalcost = getIntent().getStringExtra("19");
        String smdistance = getIntent().getStringExtra("20");
        String smfuel = getIntent().getStringExtra("21");
        String swfuel = getIntent().getStringExtra("22");
        String swcost = getIntent().getStringExtra("23");

        TextView t2 = findViewById(R.id.t2);
        TextView t4 = findViewById(R.id.t4);
        TextView t6 = findViewById(R.id.t6);
        TextView t8 = findViewById(R.id.t8);
        TextView t10 = findViewById(R.id.t10);
        TextView t12 = findViewById(R.id.t12);
        TextView t14 = findViewById(R.id.t14);
        TextView t16 = findViewById(R.id.t16);
        TextView t18 = findViewById(R.id.t18);
        TextView t20 = findViewById(R.id.t20);

        // The monthly cost, distance and fuel fill t2 to t6, the weekly cost and fuel fill t8 and
        // t10, and the daily distance, fuel and cost fill t12 to t16.
        t2.setText(currency + " " + smcost);
        t4.setText(smdistance + " " + sdlength);
        t6.setText(smfuel + " L");
        t8.setText(currency + " " + swcost);
        t10.setText(swfuel + " L");
        t12.setText(stdistance + " " + sdlength);
        t14.setText(sfuel + " L");
        t16.setText(currency + " " + finalcost);
        t18.setText(average1 + " " + sdlength + " per L");
        // This price label puts the currency before the price as typed and adds no per-litre
        // suffix.
        t20.setText(currency + " " + vprice);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Sending up through onBackPressed means the interstitial can appear on that path too.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Closing the ad finishes the screen, because the back press that showed it
                    // did not call super.
                    MonthFuelCostResult.this.finish();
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
