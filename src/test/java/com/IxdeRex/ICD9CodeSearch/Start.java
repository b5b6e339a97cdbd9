/*
 * Launches the app under Robolectric with native graphics, prints the home title, each list row
 * and the open tour page, then draws the window's decor view into a bitmap and writes it as a PNG.
 */
package com.IxdeRex.ICD9CodeSearch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (mvn -q test -Dtest=Start): launches it as AppHost does, prints
 * what the screen shows and saves it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		AppHost app = AppHost.start();
		System.out.println("Title: " + app.fragment.currentTitleText.getText());
		for (String row : AppHost.rows(app.fragment.procedureList))
			System.out.println("  " + row);
		// currentPage counts from zero, so the first page prints as page 1 of 4.
		if (app.tour != null)
			System.out.println("The tour is open on page " + (app.tour.currentPage + 1) + " of 4.");

		View screen = app.activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes draw produce
		// real pixels.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The target directory must already exist, and the stream closes even if compress fails.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to target/screen.png");
	}
}
