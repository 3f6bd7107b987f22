/*
 * Adapts a list of feed-item JSON objects into rows of the newsrow layout, showing each item's
 * "title" in that layout's label view.
 */
package com.dalvevan.bluecrew;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import org.json.JSONObject;

/**
 * One news row per feed item, showing the item's title.
 */
public class RssListAdapter extends ArrayAdapter<JSONObject> 
{
	public RssListAdapter(Activity activity, List<JSONObject> items)
	{
		// Resource id 0 is passed because getView below inflates its own layout, so the adapter's
		// default row layout is never used.
		super(activity, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;
		// A recycled row from the list is reused as is; only a fresh row is inflated, without
		// attaching it to parent.
		if (row == null)
			row = LayoutInflater.from(getContext()).inflate(R.layout.newsrow, parent, false);
		TextView label = (TextView) row.findViewById(R.id.label);
		// optString returns an empty string, not null, when an item has no title, so such rows
		// show blank.
		label.setText(getItem(position).optString("title"));
		return row;
	}
}
