/*
 * Checks AdMob's interstitial flow against the stubbed InterstitialAd, whose loads and close
 * callbacks only take effect once the main looper is idled. AdMob keeps its state in static
 * fields, so each test sets or resets them before acting and idles the looper after each step to
 * let the posted work run.
 */
package baby.com.ToyGenieSurprises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.ads.InterstitialAd;

import android.os.Looper;
import android.widget.ListView;

@RunWith(RobolectricTestRunner.class)
public class AdMobTest {

	@Test
	public void interstitialsAreMadeLoadedAndShownBetweenVideos() {
		// Cleared so the null check after launch shows that launching alone creates no ad.
		AdMob.mInterstitialAd = null;
		MainActivity main = Launch.launch();
		ListView list = main.list;
		assertEquals(50, AdMob.mainCounter);
		assertNull(AdMob.mInterstitialAd);

		// The first tap creates an ad and starts its load, which stays pending until the looper is
		// idled.
		list.getChildAt(0).performClick();
		InterstitialAd first = AdMob.mInterstitialAd;
		assertNotNull(first);
		assertFalse(first.isLoaded());
		assertFalse(AdMob.showAdmobdone);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(first.isLoaded());

		list.getChildAt(1).performClick();
		// The second tap uses up the loaded ad and puts a fresh instance in its place.
		assertFalse(first.isLoaded());
		assertNotSame(first, AdMob.mInterstitialAd);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(AdMob.mInterstitialAd.isLoaded());
	}

	@Test
	public void shownAdIsRecordedAndItsCloseLoadsTheNext() {
		Robolectric.buildActivity(Logo.class).setup();
		AdMob.Anas();
		shadowOf(Looper.getMainLooper()).idle();
		// Cleared so the next assertion shows that show() sets it.
		AdMob.showAdmobdone = false;
		AdMob.show();
		assertTrue(AdMob.showAdmobdone);
		assertFalse(AdMob.mInterstitialAd.isLoaded());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(AdMob.mInterstitialAd.isLoaded());
	}

	@Test
	public void admobSystemAddsUpUnderAHundredAndResetsAtIt() {
		Robolectric.buildActivity(Logo.class).setup();
		// 40 + 59 = 99 stays below 100; adding 1 reaches 100 and the counter returns to 0.
		AdMob.AdmobSystem(40);
		AdMob.AdmobSystem(59);
		assertEquals(99, AdMob.mainCounter);
		AdMob.AdmobSystem(1);
		assertEquals(0, AdMob.mainCounter);
	}
}
