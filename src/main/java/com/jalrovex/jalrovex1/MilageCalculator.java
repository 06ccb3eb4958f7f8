/*
 * Shows a driving route between two places in a WebView when a network connection is available;
 * otherwise it shows a toast and closes at once. The place names come from string extras "1" and
 * "2" and are inserted as path segments of a maps directions URL. onCreate starts loading an
 * interstitial ad. Back and up both go through onBackPressed, which shows the ad if it has loaded
 * and finishes when the ad is closed.
 */
package com.jalrovex.jalrovex1;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Objects;

public class MilageCalculator extends AppCompatActivity {

    InterstitialAd mInterstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milage_calculator);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // run may call finish, but finish does not return from onCreate, so any code added after
        // this call still runs.
        run();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // must come before isConnected.
        return networkInfo != null && networkInfo.isConnected();
    }

    // Loads the route between the two passed places in Google Maps
    private void run() {
        if (isNetworkAvailable()) {
            WebView myWebView = findViewById(R.id.main_webview);
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            myWebView.canGoBack();

            // Setting a WebViewClient keeps navigation inside this WebView instead of handing URLs
            // to another app. Its callbacks also drive the loading indicator.
            myWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Every new page load, not just the first, shows the progress bar and its text
                    // again.
                    findViewById(R.id.progressBar1).setVisibility(View.VISIBLE);
                    findViewById(R.id.textView3).setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    findViewById(R.id.progressBar1).setVisibility(View.GONE);
                    findViewById(R.id.textView3).setVisibility(View.GONE);
                    // The progress views are hidden and the WebView is made visible only once a
                    // page has finished loading.
                    findViewById(R.id.main_webview).setVisibility(View.VISIBLE);
                }
            });

            myWebView.loadUrl("https://www.google.com/maps/dir/" + getIntent().getStringExtra("1") + "/" + getIntent().getStringExtra("2") + "/");

        } else {
            Toast.makeText(this, "This feature require internet connectivity...", Toast.LENGTH_LONG).show();
            // Calling finish during onCreate closes the screen before it is shown, so the user is
            // left on the previous screen with only the toast.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // This is the only path that closes the screen after the ad, since the back
                    // press that showed it skipped super.onBackPressed.
                    MilageCalculator.this.finish();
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
