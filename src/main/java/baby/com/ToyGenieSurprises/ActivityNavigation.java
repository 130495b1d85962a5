package baby.com.ToyGenieSurprises;

import android.content.Context;
import android.content.Intent;

public class ActivityNavigation {
	public static Context context;
	
	 /**
	  * context must be set before this call, or startActivity fails.
	  */
	 public static void  GoToMainActivity() {
	        context.startActivity(new Intent(context,MainActivity.class));
		 
	 }

}
