/*
 * Robolectric tests drive MainActivity through its gallery and options menu. They check that the
 * free build adds a banner, that saving writes the second car to storage, and that sharing sends
 * that same file.
 */
package com.welritia.coches;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import com.welritia.coches.version.TypeVersion;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit builds a new instance for each test, so every test gets a fresh activity.
	 */
	private MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	private Gallery gallery = activity.findViewById(R.id.gallery);
	/**
	 * Selection 1 maps to coche2 in the adapter's array, which gives this file name.
	 */
	private File fichero = new File(Environment.getExternalStorageDirectory(), "coche2.png");

	@Test
	public void startsWithBannerOnlyInFreeBuild() {
		assertEquals("Publicidad", ((TextView) ((ViewGroup) gallery.getParent()).getChildAt(0)).getText());
		assertTrue(gallery.getChildCount() > 0);
		// The flag is static and shared, so it is set only around building the pro activity and
		// then cleared again.
		TypeVersion.bVerdsionPro = true;
		MainActivity pro = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
		// Only the gallery remains in its parent, so no banner was added.
		assertEquals(1, ((ViewGroup) pro.findViewById(R.id.gallery).getParent()).getChildCount());
		TypeVersion.bVerdsionPro = false;
	}

	@Test
	public void savesSelectedCarToSd() throws Exception {
		gallery.setSelection(1);
		shadowOf(activity).clickMenuItem(R.id.menu_savesd);
		// In the PNG signature the second byte is 'P'.
		assertEquals('P', Files.readAllBytes(fichero.toPath())[1]);
		assertEquals("Guardada en " + fichero, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sharesSelectedCar() {
		gallery.setSelection(1);
		shadowOf(activity).clickMenuItem(R.id.menu_share);
		// The chooser wraps the ACTION_SEND intent in EXTRA_INTENT.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(fichero), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
