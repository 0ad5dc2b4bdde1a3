// Stand-in for the Google Mobile Ads SDK's AdSize: SMART_BANNER spans the screen's width (-1) and
// picks its own height (-2).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
