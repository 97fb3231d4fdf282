/*
 * Reuses AboutMa's text page, with text() overridden to show the about_app string.
 */
package com.melnera.slidingexample;

import ir.aminb.emamhossein.R;

/** About this app. */
public class AboutApp extends AboutMa {

	@Override
	protected int text() {
		return R.string.about_app;
	}
}
