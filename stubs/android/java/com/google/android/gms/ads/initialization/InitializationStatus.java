// Stand-in for Google Mobile Ads (see MobileAds): the status handed to the completion listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
