// Stand-in for Google Mobile Ads' LoadAdError; the stand-in's loads always end with one (no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
