/*
 * Checks what Logo does when launched: it fills Data's tables, resets AdMob's static state, stores
 * itself as the shared context and starts MainActivity after a delay. The second test shows that
 * leaving before the delay cancels that start.
 */
package baby.com.ToyGenieSurprises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.content.Intent;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class LogoTest {

	@Test
	public void launchScreenFillsTablesResetsAdsAndMovesOn() {
		// Set to values other than the ones Logo must leave, so each reset is visible.
		AdMob.mainCounter = 70;
		AdMob.showAdmobdone = false;
		AdMob.firstTime = false;
		ActivityController<Logo> controller = Robolectric.buildActivity(Logo.class).setup();
		Logo logo = controller.get();

		// The first and last of the 516 entries pin the table's length and its order.
		assertEquals(516, Data.count);
		assertEquals("H-dN4zNFmaM", Data.youtubeLink[0]);
		assertEquals("Toy Genie Surprises 1", Data.youtubeName[0]);
		assertEquals("-N62%20(1).jpg", Data.youtubeImage[0]);
		assertEquals("TA-5NSbcisE", Data.youtubeLink[515]);
		assertEquals("Toy Genie Surprises 516", Data.youtubeName[515]);
		assertEquals("-N62%20(516).jpg", Data.youtubeImage[515]);
		assertEquals(0, AdMob.mainCounter);
		assertTrue(AdMob.showAdmobdone);
		assertTrue(AdMob.firstTime);
		assertSame(logo, ActivityNavigation.context);
		assertSame(logo, Data.context);

		// Nothing after 1000 ms but an intent after 1500 ms in all, which places the delay between
		// the two.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertNull(shadowOf(logo).peekNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		Intent next = shadowOf(logo).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		// Starting MainActivity does not finish Logo; only the pause does.
		assertFalse(logo.isFinishing());
		controller.pause();
		assertTrue(logo.isFinishing());
	}

	@Test
	public void leavingBeforeTheDelayOpensNothing() {
		// Pausing before the 1.5 s pass must cancel the pending start.
		ActivityController<Logo> controller = Robolectric.buildActivity(Logo.class).setup();
		controller.pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertNull(shadowOf(controller.get()).peekNextStartedActivity());
	}
}
