/*
 * Lists the app_names strings. A tap opens a market details link built from the app_ids entry at
 * the same position.
 */
package com.melnera.slidingexample;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ir.aminb.emamhossein.R;

/** The developer's other apps; a tap opens the app's market page. */
public class App extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.app_names)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The two arrays are matched by position, so they must keep the same order and length.
		String app = getResources().getStringArray(R.array.app_ids)[position];
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app)));
	}
}
