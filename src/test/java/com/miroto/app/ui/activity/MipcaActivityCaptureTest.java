/*
 * Runs MipcaActivityCapture's scan path under Robolectric's camera shadow. The test calls
 * surfaceCreated by hand and reads the private camera through reflection. It feeds a blank frame,
 * then one holding a QR code, and checks that only the second starts the company screen. It also
 * checks that the activity finishes and that pausing releases the camera.
 */
package com.miroto.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.miroto.app.Constants;
import com.miroto.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.util.Arrays;

/** Robolectric's camera stands in for the phone's: the test hands it preview frames. */
@RunWith(RobolectricTestRunner.class)
public class MipcaActivityCaptureTest {

	@Test
	public void aScannedCompanyCodeOpensItsProfile() throws Exception {
		ActivityController<MipcaActivityCapture> controller = Robolectric.buildActivity(MipcaActivityCapture.class).setup();
		MipcaActivityCapture capture = controller.get();
		// The surface is never created by Robolectric, so every registered callback, the activity
		// included, gets surfaceCreated directly.
		SurfaceHolder holder = shadowOf((SurfaceView) capture.findViewById(R.id.preview_view)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		// Reflection gets the camera the activity opened, so its shadow can be checked and fed
		// frames.
		Field field = MipcaActivityCapture.class.getDeclaredField("mCamera");
		field.setAccessible(true);
		Camera camera = (Camera) field.get(capture);
		ShadowCamera shadowCamera = shadowOf(camera);
		assertTrue(shadowCamera.isPreviewing());
		assertSame(holder, shadowCamera.getPreviewDisplay());
		// Frames use the preview size the camera reports, the same size onPreviewFrame reads back.
		Camera.Size size = camera.getParameters().getPreviewSize();

		// An all-light frame decodes to nothing, so no activity may start.
		shadowCamera.invokePreviewCallback(frame(null, size));
		assertNull(shadowOf(capture).getNextStartedActivity());

		// The frame encoding 1001 must open EnterpriseInfoActivity with id 1001 and the scan flag
		// as value.
		shadowCamera.invokePreviewCallback(frame("1001", size));
		Intent company = shadowOf(capture).getNextStartedActivity();
		assertEquals(EnterpriseInfoActivity.class.getName(), company.getComponent().getClassName());
		assertEquals("1001", company.getStringExtra("id"));
		assertEquals(Constants.SHOW_ENTERPRISE_PROFILE, company.getIntExtra("value", -1));
		assertTrue(capture.isFinishing());
		controller.pause();
		assertTrue(shadowCamera.isReleased());
	}

	/** An NV21 preview frame: the QR code of text dark on light, or light alone. */
	private static byte[] frame(String text, Camera.Size size) throws Exception {
		// NV21 is a full luma plane followed by half as many chroma bytes. For example, 640×480
		// gives 307200 + 153600 = 460800 bytes.
		byte[] frame = new byte[size.width * size.height * 3 / 2];
		// Every pixel starts at full brightness. Chroma bytes are filled too, but the luminance
		// source never reads them.
		Arrays.fill(frame, (byte) 0xFF);
		if (text != null) {
			// Encoded at the full preview size, so each matrix cell maps to one pixel, quiet zone
			// included.
			BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
			for (int y = 0; y < size.height; y++) {
				for (int x = 0; x < size.width; x++) {
					if (code.get(x, y)) {
						// Dark modules get luma 0 at row-major index y * width + x.
						frame[y * size.width + x] = 0;
					}
				}
			}
		}
		return frame;
	}
}
