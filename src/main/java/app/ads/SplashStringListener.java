/*
 * Volley string listener for SplashActivity that keeps no reference and ignores every response.
 */
package app.ads;

import com.android.volley.Response;

import set.rule.pat.SplashActivity;

public class SplashStringListener implements Response.Listener<String> {
	
	
	public SplashStringListener(SplashActivity activity) {
		super();
		
	}

	@Override
	public void onResponse(String response) {
	}
}
