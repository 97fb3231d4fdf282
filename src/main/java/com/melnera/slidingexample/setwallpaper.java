/*
 * Lets the user pick one of three bundled pictures, which shows in a preview. When the set button
 * is pressed, WallpaperManager applies the chosen picture.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import ir.aminb.emamhossein.R;

import java.io.IOException;

/** Offers a few pictures; the button sets the chosen one as the wallpaper. */
public class setwallpaper extends Activity implements View.OnClickListener {
	/**
	 * BUTTONS and PICTURES are matched by index, so they must keep the same length and order.
	 */
	private static final int[] BUTTONS = { R.id.w1, R.id.w2, R.id.w3 };
	private static final int[] PICTURES = { R.drawable.wall1, R.drawable.wall2, R.drawable.wall3 };
	private int chosen = PICTURES[0];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpaper);
		for (int id : BUTTONS) {
			findViewById(id).setOnClickListener(this);
		}
		findViewById(R.id.set).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// A picture button changes only the choice and the preview; any other click, which here is
		// the set button, falls through and applies the choice.
		for (int i = 0; i < BUTTONS.length; i++) {
			if (v.getId() == BUTTONS[i]) {
				chosen = PICTURES[i];
				((ImageView) findViewById(R.id.preview)).setImageResource(chosen);
				return;
			}
		}
		try {
			WallpaperManager.getInstance(this).setResource(chosen);
			Toast.makeText(this, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
