/*
 * Fills the list from the menu_items strings. A tap passes the menu_numbers value at the same
 * position to the host activity.
 */
package com.melnera.slidingexample;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ir.aminb.emamhossein.R;

/** The sliding menu's list; a tap hands the entry's number to the activity. */
public class Menufragment extends ListFragment {

	public interface MenuClickInterFace {
		void onListitemClick(int item);
	}

	private int[] numbers;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		numbers = getResources().getIntArray(R.array.menu_numbers);
		setListAdapter(new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.menu_items)));
	}

	/**
	 * The host activity must implement MenuClickInterFace or the cast fails, and menu_numbers must
	 * be at least as long as menu_items.
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		((MenuClickInterFace) getActivity()).onListitemClick(numbers[position]);
	}
}
