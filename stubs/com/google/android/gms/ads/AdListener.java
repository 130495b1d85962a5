// Stand-in for the ads SDK's AdListener (the SDK is not served here): only what AdMob calls.
package com.google.android.gms.ads;

/**
 * Offers only onAdClosed, whereas the SDK's AdListener also has onAdLoaded and onAdFailedToLoad.
 */
public abstract class AdListener {

	/** Called after a shown ad was closed. Does nothing unless overridden. */
	public void onAdClosed() {
	}
}
