/*
 * Runs the app once in Robolectric with native graphics, launching Tabs on the tab named by the
 * page system property, printing the current screen's class and header, and rendering the window's
 * decor view into an ARGB bitmap written to target/screen.png.
 */
package com.dalvevan.bluecrew;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's start: launches Tabs as the launcher does (with the "page" extra when the system
 * property page is given), prints the current screen and its header, and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
	@Test
	public void start() throws Exception
	{
		// With no page property the value is null, and launch then adds no extra.
		Tabs tabs = AppTest.launch(System.getProperty("page"));
		Activity current = tabs.getCurrentActivity();
		System.out.println("Current tab: " + current.getClass().getSimpleName() + ", header: " + AppTest.header(current));

		View screen = tabs.getWindow().getDecorView();
		// Sized from the decor view after setup has laid it out; a zero width or height would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(new File("target/screen.png")))
		{
			// PNG is lossless, so the quality argument has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
