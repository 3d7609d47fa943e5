/*
 * Small layout helpers: converting dp to pixels, measuring text length with weights, and building
 * a FrameLayout or ImageView with fixed size, margins and centre gravity for use in a LinearLayout
 * or FrameLayout parent.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class UiUtils {

	public static int dpToPx(Context context, float dp)
	{
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 3dp at density 1.5
		// gives 4.5 + 0.5, which is 5.
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * Characters with codes 1 to 126 count as half; all others, including 0, 127 and non-ASCII,
	 * count as one. The total is rounded half up, so "abc" gives 1.5, which becomes 2.
	 */
	public static long weightedLength(CharSequence str)
	{
		double length = 0;

		for (int i = 0; i < str.length(); ++i)
		{
			char c = str.charAt(i);

			if (c > 0 && c < 127) {
				length += 0.5;
			} else {
				length += 1.0;
			}
		}

		return Math.round(length);
	}

	public static FrameLayout createFrameLayout(Context context, int margin_left,
												int margin_top, int width, int height)
	{
		FrameLayout frame = new FrameLayout(context);
		// Uses LinearLayout params, so the margins and gravity only take effect in a LinearLayout
		// parent.
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width, height);
		linearParams.leftMargin = margin_left;
		linearParams.topMargin = margin_top;
		linearParams.gravity = Gravity.CENTER;
		frame.setLayoutParams(linearParams);
		return frame;
	}

	static int counter = 0;

	public static ImageView createImageView(Context context, int margin_left,
											int margin_top, int width, int height)

	{
		ImageView image = new ImageView(context);
		// Uses FrameLayout params, so this view is meant to go inside a FrameLayout.
		FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(width, height);
		frameParams.leftMargin = margin_left;
		frameParams.topMargin = margin_top;
		frameParams.gravity = Gravity.CENTER;
		image.setLayoutParams(frameParams);
		return image;
	}

}
