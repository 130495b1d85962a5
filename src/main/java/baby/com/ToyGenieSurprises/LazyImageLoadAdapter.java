/*
 * Fills a list with one row per Data entry and loads each row's thumbnail without blocking the UI.
 * getView binds the text and the tap, then displayImage tries the static LruCache and, on a miss,
 * shows the placeholder and queues fetch on a shared pool thread. A fetched bitmap is cached on
 * that thread and posted to the main looper, where it is applied only if the view's tag still
 * names the same URL. The cache and pool are static, so downloads started by an older adapter
 * still fill the cache for a newer one.
 */
package baby.com.ToyGenieSurprises;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One row per Data entry: its name and its thumbnail. Thumbnails are fetched off the main thread
 * from the image host and kept in memory; until one arrives, or when it can't be had, the row
 * shows the placeholder. A tap on a row is handed on to MainActivity.onItemClick.
 */
public class LazyImageLoadAdapter extends BaseAdapter {

	// Shared by every adapter, since MainActivity builds a new one on each resume.
	private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(100);
	/**
	 * At most three downloads run at once; further rows wait in the pool's queue.
	 */
	private static final ExecutorService executor = Executors.newFixedThreadPool(3);

	private final Activity activity;
	private final LayoutInflater inflater;
	/**
	 * Each Data.youtubeImage file name is appended to this prefix to form the URL.
	 */
	private final String imageUrl;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public LazyImageLoadAdapter(Activity a) {
		activity = a;
		inflater = LayoutInflater.from(a);
		imageUrl = a.getString(R.string.image_url);
	}

	@Override
	public int getCount() {
		// Data.count must not exceed the length of the name and image arrays, or getView indexes
		// past them.
		return Data.count;
	}

	@Override
	public Object getItem(int position) {
		return Data.youtubeName[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled row still holds the previous position's text, image and listener, so all
		// three are set again below.
		View vi = convertView;
		if (vi == null) {
			vi = inflater.inflate(R.layout.listview_row, parent, false);
		}
		((TextView) vi.findViewById(R.id.text)).setText(Data.youtubeName[position]);
		displayImage(imageUrl + Data.youtubeImage[position],
				vi.findViewById(R.id.image));
		vi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((MainActivity) activity).onItemClick(position);
			}
		});
		return vi;
	}

	private void displayImage(final String url, final ImageView imageView) {
		// The tag names the image this view should show now, so a late answer for a recycled
		// row is dropped.
		imageView.setTag(url);
		Bitmap bitmap = cache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		// Set before the download starts, so a recycled view never shows the bitmap of the row it
		// last held.
		imageView.setImageResource(R.drawable.placeholder);
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap fetched = fetch(url);
				// A failed fetch caches nothing, so the next bind of this URL tries the host
				// again.
				if (fetched == null) {
					return;
				}
				// Called from a pool thread; LruCache synchronizes its own get and put.
				cache.put(url, fetched);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (url.equals(imageView.getTag())) {
							imageView.setImageBitmap(fetched);
						}
					}
				});
			}
		});
	}

	// Returns null when the host can't be reached, answers an error or sends no image.
	private static Bitmap fetch(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Bounds the connect and each read to 10 s, so a stalled host cannot hold one of the
			// three threads forever.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			try {
				InputStream is = conn.getInputStream();
				try {
					// decodeStream gives null for a body that is not an image, which the caller
					// treats as a failure.
					return BitmapFactory.decodeStream(is);
				} finally {
					is.close();
				}
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			return null;
		}
	}
}
