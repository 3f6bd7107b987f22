package com.dalvevan.bluecrew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		if (System.getProperty("page") != null)
			intent.putExtra("page", System.getProperty("page"));
		Tabs tabs = Robolectric.buildActivity(Tabs.class, intent).setup().get();
		Activity current = tabs.getCurrentActivity();
		TextView title = (TextView) current.findViewById(R.id.headertitle);
		System.out.println("Current tab: " + current.getClass().getSimpleName() + ", header: " + title.getText());

		View screen = tabs.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(new File("target/screen.png")))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
