/*
 * Shows a full-screen video list through LazyImageLoadAdapter and opens a tapped entry in the
 * YouTube player, feeding AdMob's shared counter to pace interstitials.
 */
package baby.com.ToyGenieSurprises;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.google.android.youtube.player.YouTubeIntents;

public class MainActivity extends Activity {

	ListView list;
	LazyImageLoadAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);

	}

	@Override
	public void onResume() {
		super.onResume();
		list = findViewById(R.id.list);
		adapter = new LazyImageLoadAdapter(MainActivity.this);
		list.setAdapter(adapter);
		// Each return to the list restarts pacing at 0, so the first-time 50 stays below 100 and
		// only show may run.
		AdMob.mainCounter = 0;
		if (AdMob.firstTime == true) {
			
			AdMob.firstTime = false;

			AdMob.AdmobSystem(50);
			
		}
	}

	public void onItemClick(int position) {

		// Each call adds 150, crossing 100 at once; the second call, after the player intent is
		// sent, repeats the cycle.
		AdMob.AdmobSystem(150);
		startActivity(YouTubeIntents.createPlayVideoIntentWithOptions(
				MainActivity.this, Data.youtubeLink[position], true, true));
		AdMob.AdmobSystem(150);
	}

}
