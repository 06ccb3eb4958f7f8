// Stand-in for the ad SDK's AdListener (the ad SDK is not served here); only the called members.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
