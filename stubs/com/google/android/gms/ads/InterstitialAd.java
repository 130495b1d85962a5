// Stand-in for the ads SDK's InterstitialAd (the SDK is not served here and an ad service is not
// rebuilt): no network and no ad on screen. A load finishes later on the main thread; a shown ad
// is used up and reports itself closed, also later on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * Ignored here, whereas the SDK uses the unit id to choose which ad to request.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Always succeeds and calls no listener callback, unlike the SDK, which fetches an ad over the
	 * network and reports onAdLoaded or onAdFailedToLoad.
	 */
	public void loadAd(AdRequest adRequest) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Puts nothing on screen and calls no onAdOpened; only the close callback is posted.
	 */
	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null) {
					adListener.onAdClosed();
				}
			}
		});
	}
}
