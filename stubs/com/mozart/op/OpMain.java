// Stand-in for the ad and Google sign-in SDK: shows no ad and reaches no account.
package com.mozart.op;

import android.app.Activity;

public class OpMain {
	private final Activity activity;

	public OpMain(Activity activity) {
		this.activity = activity;
	}

	public OpMain(Activity activity, boolean option1, boolean option2, boolean option3) {
		this(activity);
	}

	public void setBannerPos(int x, int y) {}
	public void initInterstitialCall() {}
	public void googleConnet() {}

	// The SDK's exit handling: closes the activity and consumes the press.
	public boolean onBackPressed() {
		activity.finish();
		return true;
	}

	public void onResume() {}
	public void onStart() {}
	public void onPause() {}
	public void onStop() {}
	public void onDestroy() {}
	// Called from the activity's own finish(): it must not finish the activity again.
	public void finish() {}
}
