package com.bigapp.utilities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Press effect for the main screen's tiles: a tap on the tile runs the listener, and while the
 * tile is held it looks pressed.
 */
public class AnimationUtilities {

	/** While pressed, the second image stands in for the first. */
	public static void makebuttonclickefect(RelativeLayout tile, final ImageView image,
			final ImageView pressedImage, View.OnClickListener listener) {
		tile.setOnClickListener(listener);
		tile.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressed = isPressed(event);
				image.setVisibility(pressed ? View.INVISIBLE : View.VISIBLE);
				pressedImage.setVisibility(pressed ? View.VISIBLE : View.INVISIBLE);
				return false;
			}
		});
	}

	/** While pressed, the one image is darkened. */
	public static void makebuttonclickefectforone(RelativeLayout tile, final ImageView image,
			View.OnClickListener listener) {
		tile.setOnClickListener(listener);
		tile.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (isPressed(event))
					image.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
				else
					image.clearColorFilter();
				return false;
			}
		});
	}

	private static boolean isPressed(MotionEvent event) {
		int action = event.getActionMasked();
		return action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
	}
}
