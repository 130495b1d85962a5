/*
 * Checks MainActivity's list through the real start-up path from Launch.launch(). It covers the
 * row text, thumbnail loading from a local HTTP server that serves one file and answers 404 for
 * the rest, and the intent that a tap sends to play a video.
 */
package baby.com.ToyGenieSurprises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listShowsEveryEntryByName() {
		ListView list = Launch.launch().list;
		assertEquals(516, list.getAdapter().getCount());
		assertEquals("Toy Genie Surprises 1",
				((TextView) list.getChildAt(0).findViewById(R.id.text)).getText().toString());
		// Row 400 is off screen, so it is built directly through getView with no view to recycle.
		assertEquals("Toy Genie Surprises 400", ((TextView) list.getAdapter()
				.getView(399, null, list).findViewById(R.id.text)).getText().toString());
	}

	@Test
	public void thumbnailIsLoadedFromTheImageHostAndMissingOneKeepsThePlaceholder()
			throws Exception {
		// A 30×20 image whose size tells it apart from the placeholder once decoded.
		BufferedImage image = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		final byte[] body = png.toByteArray();
		// The assertions only hold if the app's image URL prefix addresses this host and port.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8000), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws java.io.IOException {
				// Only row index 1's file is served; the raw path keeps %20 undecoded, matching
				// the names in Data.
				boolean served = exchange.getRequestURI().getRawPath().equals("/-N62%20(2).jpg");
				// A length of -1 sends no body; the 404 makes fetch return null, so that row keeps
				// the placeholder.
				exchange.sendResponseHeaders(served ? 200 : 404, served ? body.length : -1);
				OutputStream out = exchange.getResponseBody();
				if (served) {
					out.write(body);
				}
				out.close();
			}
		});
		server.start();
		try {
			ListView list = Launch.launch().list;
			ImageView served = list.getChildAt(1).findViewById(R.id.image);
			ImageView missing = list.getChildAt(2).findViewById(R.id.image);
			// Polls for up to 100 × 50 ms = 5 s until the served row shows a 30-pixel-wide bitmap.
			for (int i = 0; i < 100 && !(served.getDrawable() instanceof BitmapDrawable
					&& ((BitmapDrawable) served.getDrawable()).getBitmap().getWidth() == 30); i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals(30, ((BitmapDrawable) served.getDrawable()).getBitmap().getWidth());
			assertEquals(20, ((BitmapDrawable) served.getDrawable()).getBitmap().getHeight());
			Drawable placeholder = missing.getDrawable();
			assertEquals(R.drawable.placeholder, shadowOf(placeholder).getCreatedFromResId());
		} finally {
			// Stopped in finally so port 8000 is freed even when an assertion fails.
			server.stop(0);
		}
	}

	@Test
	public void tapOnARowPlaysThatRowsVideo() {
		MainActivity main = Launch.launch();
		for (int row : new int[] { 0, 3 }) {
			main.list.getChildAt(row).performClick();
			// getNextStartedActivity consumes the intent, so the second pass sees only the one its
			// own tap started.
			Intent play = shadowOf(main).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, play.getAction());
			assertEquals(Data.youtubeLink[row], play.getData().getQueryParameter("v"));
			assertTrue(play.getBooleanExtra("fullscreen", false));
			assertTrue(play.getBooleanExtra("finishOnEnd", false));
		}
	}
}
