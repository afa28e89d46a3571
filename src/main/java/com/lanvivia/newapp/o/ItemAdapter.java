/*
 * Turns a list of Item objects into rows of the info_list_item layout for a ListView. The
 * constructor copies the given items into its own list and gets a LayoutInflater from the context.
 * getView reads that copy by position and either fills two text views with the item's name and
 * value or, when the name equals a marker string, collapses the row into a separator.
 */
package com.lanvivia.newapp.o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvivia.newapp.R;
import com.lanvivia.newapp.h.Item;
import com.lanvivia.newapp.z.StringDecoder;

import java.util.ArrayList;

public class ItemAdapter extends ArrayAdapter<Item> {
	LayoutInflater inflater;
	ArrayList<Item> items = new ArrayList<Item>();
	Context context;

	public ItemAdapter(Context context, int textViewResourceId,
			ArrayList<Item> items) {
		super(context, textViewResourceId, items);
		inflater = (LayoutInflater) context
				.getSystemService(StringDecoder.decode(""));
		this.context = context;

		// getView reads only this copy, so later changes to the caller's list do not reach the
		// rows it builds.
		for (int i = 0; i < items.size(); i++) {
			this.items.add(items.get(i));
		}

	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call instead of reusing convertView, so the hidden views
		// and the collapsed height set below never carry over to another position.
		View rowView = inflater
				.inflate(R.layout.info_list_item, parent, false);
		if (!items.get(position).getName().equals(StringDecoder.decode(""))) {
			((TextView) rowView.findViewById(R.id.textView1)).setText(items
					.get(position).getName());
			((TextView) rowView.findViewById(R.id.textView2)).setText(items
					.get(position).getValue());

		} else {
			// Render the item as a thin separator line
			rowView.findViewById(R.id.textView1)
					.setVisibility(View.GONE);
			rowView.findViewById(R.id.textView2)
					.setVisibility(View.GONE);
			rowView.findViewById(R.id.textView3)
					.setVisibility(View.GONE);

			LinearLayout lyt = rowView.findViewById(R.id.lyt);
			lyt.setBackgroundColor(context.getResources().getColor(
					R.color.darker_grey));
			// Layout heights are in pixels, so the separator row is two pixels tall with the
			// darker grey background showing.
			lyt.getLayoutParams().height = 2;
		}

		return rowView;
	}
}
