/*
 * Unit checks for two helpers in functions: getWord, which reads comma-terminated words from a
 * string and advances the static counter past each comma, and isInternetAvailable, which depends
 * on the active network reported by the ConnectivityManager.
 */
package baby.com.ToyGenieSurprises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class functionsTest {

	@Test
	public void getWordReadsSuccessiveCommaTerminatedWords() {
		// The counter is static and shared, so it is reset before reading from the start.
		functions.counter = 0;
		String words = "H-dN4zNFmaM,Toy Genie,,x,";
		assertEquals("H-dN4zNFmaM", functions.getWord(words));
		// "H-dN4zNFmaM" is 11 characters; skipping its comma leaves the counter at 12.
		assertEquals(12, functions.counter);
		assertEquals("Toy Genie", functions.getWord(words));
		// "Toy Genie" runs from 12 to 20, its comma is at 21, so the counter becomes 22.
		assertEquals(22, functions.counter);
		// Two commas in a row give an empty word and move the counter on by one.
		assertEquals("", functions.getWord(words));
		assertEquals(23, functions.counter);
	}

	@Test
	public void isInternetAvailableOnlyWithAConnectedActiveNetwork() {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager cm =
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi network gives true; a disconnected one or none at all gives false.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED));
		assertTrue(functions.isInternetAvailable(context));
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.DISCONNECTED));
		assertFalse(functions.isInternetAvailable(context));
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(functions.isInternetAvailable(context));
	}
}
