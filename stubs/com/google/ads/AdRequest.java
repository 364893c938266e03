package com.google.ads;

/*
 * Stand-in for the old AdMob SDK's AdRequest (no registry serves that SDK):
 * only what MainActivity calls. It gathers the test devices that a request names.
 */

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	private final List<String> testDevices = new ArrayList<String>();

	public AdRequest addTestDevice(String device) {
		testDevices.add(device);
		return this;
	}

	public List<String> getTestDevices() {
		return testDevices;
	}
}
