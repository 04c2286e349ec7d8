/*
 * Base for tests that need the server. It starts one PortalServer per test class on the port of
 * Constants.URL, serving the bundled JSON file. It also gives a polling helper for replies that
 * arrive off the main thread.
 */
package com.miroto.app.ui.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.miroto.app.Constants;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

/** Runs a test class against the portal's stand-in where Constants.URL points, and waits for its answers. */
abstract class Portal {

	static PortalServer server;

	@BeforeClass
	public static void startPortal() throws IOException {
		// Only the port comes from Constants.URL, and the server listens on loopback. The data
		// path is relative, so tests must run from the project folder.
		server = new PortalServer(URI.create(Constants.URL).getPort(), "stubs/portal/portal.json");
	}

	@AfterClass
	public static void stopPortal() {
		server.stop();
	}

	/** Runs the main looper until done holds: the answers come from another thread. */
	static void await(BooleanSupplier done) throws InterruptedException {
		// 500 rounds with 20 ms sleeps allow about ten seconds, plus idling time, before failing.
		for (int i = 0; i < 500; i++) {
			// Idling first runs any callbacks the request thread posted, then done is checked.
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("no answer in time");
	}
}
