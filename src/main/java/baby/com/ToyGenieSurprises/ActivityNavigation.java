package baby.com.ToyGenieSurprises;

import android.content.Context;
import android.content.Intent;

public class ActivityNavigation {
	public static Context SpecialCase;
	
	 /**
	  * SpecialCase must hold a Context before this call, or startActivity fails.
	  */
	 public static void  GoToMainActivity() {
		  Intent intentGo = new Intent(SpecialCase,MainActivity.class);
	        SpecialCase.startActivity(intentGo);
		 
	 }

}
