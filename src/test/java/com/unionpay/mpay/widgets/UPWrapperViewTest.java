package com.unionpay.mpay.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UPWrapperViewTest {

	private static Bitmap draw(int width) {
		UPWrapperView view = new UPWrapperView(RuntimeEnvironment.getApplication(), null);
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, 10);
		Bitmap bitmap = Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void drawsCentredRowOfShadedCircles() {
		Bitmap bitmap = draw(100);

		// Six circles span [7 + 15k, 18 + 15k) along the middle row; seven pixels on each side
		// and those between them stay clear.
		for (int x = 0; x < 100; x++) {
			boolean painted = Color.alpha(bitmap.getPixel(x, 5)) != 0;
			int k = (x - 7) / 15;
			boolean inside = x >= 7 && k < 6 && x < 18 + 15 * k;
			assertEquals("pixel " + x, inside, painted);
		}

		// The gradient lightens toward its centre, so a circle is not one flat colour
		assertNotEquals(bitmap.getPixel(8, 5), bitmap.getPixel(14, 7));
	}

	@Test
	public void viewNarrowerThanADotStaysBlank() {
		Bitmap bitmap = draw(5);
		for (int x = 0; x < 5; x++) {
			for (int y = 0; y < 10; y++) {
				assertEquals(0, bitmap.getPixel(x, y));
			}
		}
	}
}
