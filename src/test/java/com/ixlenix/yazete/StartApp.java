package com.ixlenix.yazete;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): launches the app against the portal stand-in and saves a
 * picture of its home screen as target/yazete-start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppRunner {

	@Test
	public void start() throws Exception {
		MainActivity main = launch();
		View screen = main.getWindow().getDecorView();
		waitFor(() -> ((ImageView) main.findViewById(R.id.headLineImage)).getDrawable() != null);
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/yazete-start.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
