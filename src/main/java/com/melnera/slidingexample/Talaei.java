/*
 * Reuses AboutMa's text page, with text() overridden to show the talaei string.
 */
package com.melnera.slidingexample;

import ir.aminb.emamhossein.R;

/** The Talaei page. */
public class Talaei extends AboutMa {

	@Override
	protected int text() {
		return R.string.talaei;
	}
}
