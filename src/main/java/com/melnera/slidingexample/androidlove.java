/*
 * Reuses AboutMa's text page, with text() overridden to show the android_love string.
 */
package com.melnera.slidingexample;

import ir.aminb.emamhossein.R;

/** The androidlove page. */
public class androidlove extends AboutMa {

	@Override
	protected int text() {
		return R.string.android_love;
	}
}
