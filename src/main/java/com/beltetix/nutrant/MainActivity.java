/*
 * Shows a looping slideshow of JPEG images from the app's assets, with an ad banner and a share
 * button. The slide number is the shared state: the home, next and back click handlers change it,
 * then call NavSlide, which builds the asset name from it, decodes that image into the view and
 * updates the "n of max" label. NavSlide looks up its views on each call, so it needs
 * setContentView to have run first.
 */
package com.beltetix.nutrant;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends Activity {

	String ImagePrefix = "Slide", ImageExt = ".JPG";
	/**
	 * slideno is 1-based and stays within 1..maxSlides, so assets named Slide1.JPG through
	 * Slide16.JPG are loaded.
	 */
	int maxSlides = 16, slideno = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Show a test ad
		AdRequest request = new AdRequest();
		request.addTestDevice(AdRequest.TEST_EMULATOR);
		AdView ad = (AdView) findViewById(R.id.ad);
		ad.loadAd(request);

		// Set button variables from ID's
		final ImageView btnNext = (ImageView) findViewById(R.id.btnNext);
		final ImageView btnBack = (ImageView) findViewById(R.id.btnBack);
		final ImageView btnHome = (ImageView) findViewById(R.id.btnHome);

		// Open the first slide on start up
		NavSlide();

		// Implement the share button code
		ImageView sharebtn = (ImageView) findViewById(R.id.Sharebtn);
		sharebtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String playURL = getString(R.string.playURL);
				String app_name = getString(R.string.app_name);
				String ShareText = app_name + " on ANDROID " + playURL;
				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, ShareText);
				startActivity(Intent.createChooser(shareIntent, "Share with"));
			}
		});

		// Implement Home button code
		btnHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				slideno = 1;
				NavSlide();
			}
		});

		// Implement Next button code
		btnNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Wraps forward: at slide 16 it resets to 0, so the increment below lands on 1.
				if (slideno >= maxSlides) {
					slideno = 0;
				}
				slideno = slideno + 1;
				NavSlide();
			}
		});

		// Implement Back button code
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Wraps backward: at slide 1 it becomes 17, so the decrement below lands on 16.
				if (slideno <= 1) {
					slideno = maxSlides + 1;
				}
				slideno = slideno - 1;
				NavSlide();
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	private Bitmap getBitmapFromAsset(final String strName) throws IOException {
		AssetManager assetManager = getAssets();
		// The stream is closed in finally, even when decoding throws.
		InputStream istr = assetManager.open(strName);
		try {
			return BitmapFactory.decodeStream(istr);
		} finally {
			istr.close();
		}
	}

	public void NavSlide() {
		ImageView imgv1 = (ImageView) findViewById(R.id.imageView1);
		TextView tvSlideNo = (TextView) findViewById(R.id.tvSlideNo);

		try {
			imgv1.setImageBitmap(getBitmapFromAsset(ImagePrefix + slideno + ImageExt));
			tvSlideNo.setText(slideno + " of " + maxSlides);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
