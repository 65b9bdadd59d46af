package app.ads;

import set.rule.pat.SplashActivity;

/**
 * The activity argument is ignored, and no state is kept.
 */
public class SplashStringListener implements c.b.b.p.b_2<String> {
	
	
	public SplashStringListener(SplashActivity activity) {
		super();
		
	}
}
