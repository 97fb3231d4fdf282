/*
 * Binds Actors to rows of the layout resource given to the constructor, filling each row's titel
 * and description TextViews from the item's getters.
 */
package com.melnera.slidingexample;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ir.aminb.emamhossein.R;

import java.util.ArrayList;

/** Fills a row of the messages dialog with a message's title and description. */
public class ActorAdapter extends ArrayAdapter<Actors> {
	private final int resource;

	public ActorAdapter(Context context, int resource, ArrayList<Actors> objects) {
		super(context, resource, objects);
		this.resource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is; a fresh row is inflated only when there is none, and
		// it is not attached to the parent, since the ListView adds it itself.
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(resource, parent, false);
		Actors actor = getItem(position);
		((TextView) row.findViewById(R.id.titel)).setText(actor.getTitel());
		((TextView) row.findViewById(R.id.description)).setText(actor.getDescription());
		return row;
	}
}
