// Stand-in for AdMob's banner and interstitial: no ad service here.
package com.welritia.coches.admob;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class Banner {

	/**
	 * Returns a TextView reading "Publicidad"; the test finds it as the gallery parent's first
	 * child.
	 */
	public View cargarBanner(Activity activity) {
		TextView adView = new TextView(activity);
		adView.setText("Publicidad");
		return adView;
	}

	/**
	 * Does nothing, and destroy does the same.
	 */
	public void showFullscreen(Activity activity) {
	}

	public void destroy() {
	}
}
