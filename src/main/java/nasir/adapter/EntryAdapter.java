/*
 * Turns a mixed list of Item objects into ListView rows, picking both the layout and the label
 * from isSection(). Rows are never recycled: convertView is ignored and a new TextView is inflated
 * on every call.
 */
package nasir.adapter;

import java.util.ArrayList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import nasir.accounting.R;

/**
 * Draws a SectionItem as a header and an EntryItem as a row; header rows are not enabled, so they
 * never reach onItemClick.
 */
public class EntryAdapter extends ArrayAdapter<Item> {

	public EntryAdapter(Context context, ArrayList<Item> items) {
		// The resource id 0 is never used, because getView inflates its own layouts.
		super(context, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Item item = getItem(position);
		// Both layouts must have a TextView as their root, or this cast throws.
		TextView view = (TextView) LayoutInflater.from(getContext()).inflate(item.isSection()
				? R.layout.list_item_section : android.R.layout.simple_list_item_1, parent, false);
		view.setText(item.isSection() ? ((SectionItem) item).getTitle() : ((EntryItem) item).Designation);
		return view;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// False tells ListView that some rows are disabled, so it asks isEnabled row by row.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return !getItem(position).isSection();
	}
}
