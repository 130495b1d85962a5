// Stand-in for the ads SDK's AdRequest (the SDK is not served here): only what AdMob calls.
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			// Builds an empty request; the SDK's builder can also add keywords and test devices.
			return new AdRequest();
		}
	}
}
