/*
 * Static helpers: a comma tokenizer that moves the shared counter cursor through a string, and a
 * connectivity check.
 */
package baby.com.ToyGenieSurprises;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class functions {

	public static int counter;
    
	// Reads characters from the current counter position up to the next comma.
	public static String getWord(String text){
		String word = "";
		boolean searching = true;
		// Needs a comma at or after counter, or charAt throws; "ab,c" from 0 returns "ab" and
		// leaves counter at 3.
		while(searching){
			String character = String.valueOf(text.charAt(counter));
			counter++;
			if(character.equals(",")){
				searching = false;
			} else {
				word += character;
			}
		}
		return word;
	}
	/**
	 * True only for a non-null, connected active network; any exception yields false.
	 */
	public static boolean isInternetAvailable(Context context) {
	    boolean isInternetAvailable  = false;
	    try {
	        ConnectivityManager connectivityManager = 
	            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
	        if ((networkInfo != null) && networkInfo.isConnected()) {
	            isInternetAvailable = true;
	        }
	    } catch (Exception e) {
	    }
	    return isInternetAvailable;
	}
}
