/*
 * Runs a hotornot text search each time the search button is pressed and lists the matching
 * section titles. Tapping a title starts Yek with that section's _id as the "j1" extra. The
 * database stays open for the activity's whole life so the shown cursor stays readable.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import ir.aminb.emamhossein.R;

/** Lists the sections that hold the words typed; a tap opens one in Yek. */
public class AndroidSQLiteForSearch extends Activity {
	private hotornot db;
	private SimpleCursorAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		db = new hotornot(this).open();
		// The adapter starts with no cursor and receives a new one for each search; it maps the
		// title column to the row's single text view.
		adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, null,
				new String[] { "title" }, new int[] { android.R.id.text1 }, 0);
		ListView results = (ListView) findViewById(R.id.results);
		results.setAdapter(adapter);
		results.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The cursor adapter takes the row id from the _id column, so id is the section
				// number that Yek expects.
				startActivity(new Intent(AndroidSQLiteForSearch.this, Yek.class)
						.putExtra("j1", (int) id));
			}
		});
		findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String words = ((EditText) findViewById(R.id.query)).getText().toString().trim();
				if (words.length() == 0) {
					Toast.makeText(AndroidSQLiteForSearch.this, R.string.empty_text,
							Toast.LENGTH_SHORT).show();
					return;
				}
				Cursor found = db.search(words);
				if (found.getCount() == 0) {
					Toast.makeText(AndroidSQLiteForSearch.this, R.string.not_found,
							Toast.LENGTH_SHORT).show();
				}
				// An empty result is still swapped in, which clears the previous list;
				// changeCursor also closes the old cursor.
				adapter.changeCursor(found);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Dropping the cursor first closes it before the database it reads from is closed.
		adapter.changeCursor(null);
		db.close();
		super.onDestroy();
	}
}
