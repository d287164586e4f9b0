/*
 * Checks the app's file provider end to end: a file written under the activity's files directory
 * becomes a content URI with the provider authority, then is read back through the content
 * resolver to prove the bytes arrive unchanged.
 */
package com.braletia.new_sword_mod_mcpe.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.braletia.new_sword_mod_mcpe.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GenericFileProviderTest {

	@Test
	public void sharesAFileOfTheAppByContentUri() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		File file = new File(activity.getFilesDir(), "mod.mcaddon");
		byte[] bytes = {1, 2, 3, 4};
		Files.write(file.toPath(), bytes);

		// The authority passed here must match the one the provider is registered under, or
		// getUriForFile throws.
		Uri uri = FileProvider.getUriForFile(activity, "com.braletia.new_sword_mod_mcpe.provider", file);
		assertEquals("content", uri.getScheme());
		assertEquals("com.braletia.new_sword_mod_mcpe.provider", uri.getAuthority());
		try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
			assertArrayEquals(bytes, in.readAllBytes());
		}
	}
}
