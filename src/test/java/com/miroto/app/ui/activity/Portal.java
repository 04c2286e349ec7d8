package com.miroto.app.ui.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.miroto.app.Constants;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

/** Starts the portal's stand-in where Constants.URL points, and waits for its answers. */
final class Portal {

	static PortalServer start() throws IOException {
		return new PortalServer(URI.create(Constants.URL).getPort(), "stubs/portal/portal.json");
	}

	/** Runs the main looper until done holds: the answers come from another thread. */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("no answer in time");
	}
}
