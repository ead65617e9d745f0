package com.unionpay.mpay.global;

/**
 * Constants shared by the widgets.
 */
public final class GlobalConstants {

	/**
	 * Diameter of one dot drawn by UPWrapperView, in pixels.
	 */
	public static final float DOT_DIAMETER = 10f;

	private GlobalConstants() {
	}
}
