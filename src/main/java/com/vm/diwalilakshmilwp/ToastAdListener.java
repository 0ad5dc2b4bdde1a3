package com.vm.diwalilakshmilwp;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

/** Ad listener that tells the user through a short Toast what the ad did. */
public class ToastAdListener extends AdListener {
    private final Context context;

    public ToastAdListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        Toast.makeText(context, "Ad loaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(context, "Ad failed to load: " + errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdClosed() {
        Toast.makeText(context, "Ad closed", Toast.LENGTH_SHORT).show();
    }
}
