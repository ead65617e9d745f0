package com.unionpay.mpay.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import com.unionpay.mpay.global.GlobalConstants;

/**
 * Draws a horizontally centred row of gradient-filled circles across the view's width.
 */
public final class UPWrapperView extends View {

	private ShapeDrawable mDrawable;
	private Paint mPaint;
	private float diameter;
	private float offset;
	/**
	 * Set on the first draw only, so offset keeps its first value even if the width later changes.
	 */
	private boolean initialized = false;

	public UPWrapperView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public UPWrapperView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mPaint = null;
		mDrawable = null;
		offset = 0;

		OvalShape circle = new OvalShape();
		diameter = GlobalConstants.DOT_DIAMETER;
		circle.resize(diameter, diameter);
		mDrawable = new ShapeDrawable(circle);
		mPaint = mDrawable.getPaint();
		mPaint.setColor(0xffffffff);
		int[] colors = new int[] { 0xffffffff, 0xffffffff, 0xffdddddd };
		float[] positions = new float[] { 0f, 0.5f, 1f };
		// Gradient centre sits three quarters of a diameter in, with a radius of one diameter;
		// CLAMP keeps the edge grey beyond that radius.
		RadialGradient gradient = new RadialGradient(diameter * 0.75f,
				diameter * 0.75f, diameter, colors, positions, Shader.TileMode.CLAMP);
		mPaint.setShader(gradient);

	}

	@Override
	protected final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!initialized) {
			// Compute the leftover width once so the row of circles is centred
			float margin = getWidth() - diameter;
			float spacingOffset = 1.5f * diameter;

			// For example, width 100 and diameter 10: the first circle leaves 90, each further
			// circle takes 15 until 15 is left, so offset is 7.5.
			while (margin > spacingOffset) {
				margin -= spacingOffset;

				if (margin < spacingOffset) {
					break;
				}
			}

			offset = margin / 2f;
			initialized = true;
		}

		// The translations below add up, and restore undoes them.
		canvas.save();
		canvas.translate(offset, 0);

		float dx = 1.5f * diameter;
		float remaining = getWidth();

		// Each circle advances 1.5 diameters, so width 100 and diameter 10 draws six circles.
		while (remaining > diameter) {
			mDrawable.draw(canvas);
			canvas.translate(dx, 0);
			remaining -= dx;
		}

		canvas.restore();
	}

}
