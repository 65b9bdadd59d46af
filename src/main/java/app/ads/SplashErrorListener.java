/*
 * Volley error listener for SplashActivity that keeps no reference to the activity and ignores
 * every error.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import set.rule.pat.SplashActivity;

public class SplashErrorListener implements Response.ErrorListener {
	
	
	public SplashErrorListener(SplashActivity activity) {
		super();
		
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}

}
