package com.google.ads;

/*
 * Stand-in for the old AdMob SDK's AdView (no registry serves that SDK, and an ad
 * service is not rebuilt): a plain grey banner placeholder that reaches no network
 * and keeps the last request it was handed.
 */

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdRequest request;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.LTGRAY);
	}

	/**
	 * Only stores it; AdMob fetches ads.
	 */
	public void loadAd(AdRequest request) {
		this.request = request;
	}

	public AdRequest getRequest() {
		return request;
	}
}
