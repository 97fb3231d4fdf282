/*
 * Stand-in for the SlidingMenu library (com.slidingmenu.lib), which no package registry
 * serves. A small working sliding menu with only the members that MainActivity calls:
 * the activity's content and the menu pane stand side by side, and toggle() shows or
 * hides the pane. Touch mode and shadow width are kept but not acted on: there are no
 * swipes, and the shadow keeps its picture's width.
 */
package com.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * This extends LinearLayout, whereas the library's SlidingMenu is a RelativeLayout, so the content
 * and the menu share a row here instead of lying on top of each other.
 */
public class SlidingMenu extends LinearLayout {
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int SLIDING_CONTENT = 1;

	private int mode = LEFT;
	private int touchModeAbove;
	private int shadowWidth;
	private int behindOffset;
	private float fadeDegree;
	private boolean slidingEnabled = true;
	private View above;
	private View behind;

	public SlidingMenu(Context context) {
		super(context);
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setTouchModeAbove(int touchMode) {
		touchModeAbove = touchMode;
	}

	public void setShadowWidthRes(int resId) {
		shadowWidth = getResources().getDimensionPixelSize(resId);
	}

	/** The shadow stands between the content and the pane while the pane shows. */
	public void setShadowDrawable(int resId) {
		setDividerDrawable(getResources().getDrawable(resId));
		setShowDividers(SHOW_DIVIDER_MIDDLE);
	}

	/** How much of the content stays in sight while the pane shows. */
	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
	}

	/** How much the content dims while the pane shows. */
	public void setFadeDegree(float degree) {
		fadeDegree = degree;
	}

	public void setSlidingEnabled(boolean enabled) {
		slidingEnabled = enabled;
	}

	/** Takes the activity's content into this view and puts this in its place. */
	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		above = content.getChildAt(0);
		content.removeView(above);
		addView(above, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		content.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
	}

	public void setMenu(int layoutRes) {
		behind = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
		int width = getResources().getDisplayMetrics().widthPixels - behindOffset;
		behind.setVisibility(GONE);
		addView(behind, mode == LEFT ? 0 : getChildCount(),
				new LayoutParams(width, LayoutParams.MATCH_PARENT));
	}

	public void toggle() {
		if (!slidingEnabled) {
			return;
		}
		// The library's toggle() animates the slide, while this stub changes the visibility at
		// once.
		boolean show = behind.getVisibility() != VISIBLE;
		behind.setVisibility(show ? VISIBLE : GONE);
		above.setAlpha(show ? 1 - fadeDegree : 1);
	}
}
