// Stand-in for the YouTube player API's YouTubeIntents (not served here): only the member that
// MainActivity calls. It builds an intent for the YouTube app, which is not on this machine.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class YouTubeIntents {

	public static Intent createPlayVideoIntentWithOptions(Context context, String videoId,
			boolean fullscreen, boolean finishOnEnd) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://www.youtube.com/watch?v=" + videoId));
		intent.setPackage("com.google.android.youtube");
		intent.putExtra("fullscreen", fullscreen);
		intent.putExtra("finishOnEnd", finishOnEnd);
		return intent;
	}
}
