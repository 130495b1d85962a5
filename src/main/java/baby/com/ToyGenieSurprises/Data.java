/*
 * Shared static store for up to 516 videos, with link, image and name arrays indexed in parallel.
 */
package baby.com.ToyGenieSurprises;

import android.content.Context;

public class Data {
	
	public static Context context;
	public static String youtubeLink[] = new String[516];
	public static String youtubeImage[] = new String[516];
	public static String youtubeName[] = new String[516];
	public static int count;
	public static boolean fla;
	

}
