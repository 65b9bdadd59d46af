package app.ads;

import set.rule.pat.SplashActivity;

/**
 * The activity argument is ignored; this class keeps no state.
 */
public class SplashErrorListener implements c.b.b.p.a_2 {
	
	
	public SplashErrorListener(SplashActivity activity) {
		super();
		
	}

}
