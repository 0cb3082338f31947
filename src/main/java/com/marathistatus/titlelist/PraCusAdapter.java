/*
 * ArrayAdapter inflates or reuses each list_row and puts the item into rowText; getView then sets
 * rowNo from the parallel itemId array. itemId needs at least as many entries as items.
 */
package com.marathistatus.titlelist;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.branorex.mobapps.hindi.status.R;

/**
 * The list adapter of the category fragments: row N shows itemId[N] as its number and items[N] as
 * its text.
 */
public class PraCusAdapter extends ArrayAdapter<String>
{
	private final String[] itemId;

	public PraCusAdapter(Activity context, String[] items, String[] itemId)
	{
		super(context, R.layout.list_row, R.id.rowText, items);
		this.itemId = itemId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// super.getView may return a recycled convertView, so rowNo is set on every call rather
		// than only when a row is inflated.
		View row = super.getView(position, convertView, parent);
		((TextView) row.findViewById(R.id.rowNo)).setText(itemId[position]);
		return row;
	}
}
