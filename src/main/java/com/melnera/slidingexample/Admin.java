/*
 * Reuses AboutMa's text page, with text() overridden to show the admin string.
 */
package com.melnera.slidingexample;

import ir.aminb.emamhossein.R;

/** The developer's page. */
public class Admin extends AboutMa {

	@Override
	protected int text() {
		return R.string.admin;
	}
}
