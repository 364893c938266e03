/*
 * Drives MainActivity under Robolectric, checking the "n of 16" slide label, the slide image, the
 * ad view's request, the share intent and the options menu after simulated clicks. Each test gets
 * a freshly set-up activity on slide 1, and the private helpers read the label and click a view a
 * given number of times.
 */
package com.beltetix.nutrant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void start() {
		// setup() carries the activity through creation, start and resume, so its views and ad
		// request exist before each test.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private String label() {
		return ((TextView) activity.findViewById(R.id.tvSlideNo)).getText().toString();
	}

	private void tap(int id, int times) {
		for (int i = 0; i < times; i++) {
			activity.findViewById(id).performClick();
		}
	}

	@Test
	public void startsOnFirstSlideWithTestAd() {
		assertEquals("1 of 16", label());
		Drawable slide = ((ImageView) activity.findViewById(R.id.imageView1)).getDrawable();
		assertNotNull(((BitmapDrawable) slide).getBitmap());
		AdRequest request = ((AdView) activity.findViewById(R.id.ad)).getRequest();
		// The request the ad view was last handed must name the emulator as a test device.
		assertTrue(request.getTestDevices().contains(AdRequest.TEST_EMULATOR));
	}

	@Test
	public void nextStepsAndWrapsToFirst() {
		tap(R.id.btnNext, 1);
		assertEquals("2 of 16", label());
		// Fifteen more taps from slide 2 reach 17, which wraps back to 1.
		tap(R.id.btnNext, 15);
		assertEquals("1 of 16", label());
	}

	@Test
	public void backWrapsToLastThenSteps() {
		// Back from slide 1 wraps round to slide 16.
		tap(R.id.btnBack, 1);
		assertEquals("16 of 16", label());
		tap(R.id.btnBack, 1);
		assertEquals("15 of 16", label());
	}

	@Test
	public void homeReturnsToFirst() {
		tap(R.id.btnNext, 3);
		tap(R.id.btnHome, 1);
		assertEquals("1 of 16", label());
	}

	@Test
	public void shareOffersAppNameAndStoreLink() {
		tap(R.id.Sharebtn, 1);
		// Robolectric records started intents instead of launching them, so the share chooser can
		// be read here.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(activity.getString(R.string.app_name) + " on ANDROID " + activity.getString(R.string.playURL),
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void optionsMenuHoldsSettings() {
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals("Settings", menu.getItem(0).getTitle().toString());
	}

	@Test
	public void missingSlideLeavesScreenAsItWas() {
		ImageView slide = (ImageView) activity.findViewById(R.id.imageView1);
		Drawable before = slide.getDrawable();
		// With maxSlides at 17, Back from slide 1 targets slide 17, beyond the 16 images; the
		// label and the very same drawable must stay as they were.
		activity.maxSlides = 17;
		tap(R.id.btnBack, 1);
		assertEquals("1 of 16", label());
		assertSame(before, slide.getDrawable());
	}
}
