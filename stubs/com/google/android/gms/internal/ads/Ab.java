// Stand-in for the Google Mobile Ads SDK's mediation adapter marker handed to the ad-loader builder.
package com.google.android.gms.internal.ads;

public class Ab {
}
