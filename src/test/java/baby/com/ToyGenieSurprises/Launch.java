/*
 * Drives the app's own start-up path under Robolectric. launch() is shared by the other test
 * classes, and start() waits for thumbnails and prints the rows on screen.
 */
package baby.com.ToyGenieSurprises;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The start: Robolectric stands in for Android, and this class does the host's part only. It
 * launches Logo as a launcher does, lets time pass, starts the activity that Logo asked for and
 * prints the rows on screen. Run it with `mvn -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/** Launches Logo, lets its 1.5 s pass and starts MainActivity from the intent Logo sent. */
	static MainActivity launch() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ActivityController<Logo> logo = Robolectric.buildActivity(Logo.class, launcher).setup();
		// Logo's delay is 1.5 s, so a shorter idle would leave no started intent.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Intent next = shadowOf(logo.get()).getNextStartedActivity();
		// Pausing Logo makes it finish, as it does when the next screen covers it.
		logo.pause();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// Runs the work posted during setup so the list's rows exist when callers read them.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	@Test
	public void start() throws Exception {
		MainActivity main = launch();
		// Gives the thumbnails two seconds to arrive.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		ListView list = main.list;
		// Only the laid-out children are printed, not all 516 entries; a row whose image has not
		// arrived prints the placeholder's size.
		for (int i = 0; i < list.getChildCount(); i++) {
			Drawable image = ((ImageView) list.getChildAt(i).findViewById(R.id.image)).getDrawable();
			System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.text)).getText()
					+ "  [image " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight() + "]");
		}
	}
}
