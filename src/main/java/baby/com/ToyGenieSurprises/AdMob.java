/*
 * Paces interstitial ads with static shared state: callers add points through AdmobSystem, and the
 * counter, the shown flag and the single InterstitialAd decide when an ad is rebuilt or shown.
 * Anas must run first, with ActivityNavigation.context set, because show dereferences
 * mInterstitialAd.
 */
package baby.com.ToyGenieSurprises;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdMob {
	public  static int mainCounter = 0;
	public  static boolean showAdmobdone;
	public  static boolean showAdmob = false;
	public  static boolean firstTime;
	public static InterstitialAd mInterstitialAd;
	
	  public static void show(){
		  
	        if (mInterstitialAd.isLoaded()){
	      
	            mInterstitialAd.show();
	         
	            showAdmobdone =true;
	        }
	    }
	    
	    public static void Anas(){
	        
	        mInterstitialAd = new InterstitialAd(ActivityNavigation.context);
	        // set the ad unit ID
	       mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	        
	       
	        AdListener adListener = new AdListener() {
	            @Override
	            public void onAdClosed() {
	          
	                // Loads the next ad as soon as one is dismissed, so the same instance is ready
	                // again.
	                requestNewInterstitial();
	            }
	        };
	        
	        // Set an AdListener on the InterstitialAd.
	        mInterstitialAd.setAdListener(adListener);
	        
	        // Load an ad on the new InterstitialAd.
	        requestNewInterstitial();
	    }
	    
	    // Request a new ad for the interstitial.
	    public static void requestNewInterstitial() {
	        mInterstitialAd.loadAd(new AdRequest.Builder().build());
	    }

	
	
	public static void  AdmobSystem(int c) {
		    mainCounter += c;

		    // Reaching 100 resets the counter and, only if an ad was shown, builds a fresh
		    // interstitial and clears the flag; adding 150 to 0 gives 150, so the counter returns
		    // to 0.
		    if(mainCounter >=100){
	        mainCounter = 0;
	       if(showAdmobdone){
	              Anas();
	           showAdmobdone = false;
	       }
	             
	    }
	 if(!showAdmobdone){
	     
		         show();
	 }
}

	
	
	
	}
