/*
 * Feeds the home grid its cells straight from the list passed to the constructor. The list is held
 * by reference, so count, items and cell text follow whatever that list holds at each call. Cells
 * are plain centred TextViews, reused when the grid hands one back.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renvora.hdtubevideodownloader.youtubedatareading.models.YoutubeBrowseModel;

import java.util.ArrayList;

/**
 * Adapter for the home screen's grid: a cell for each added category, showing its name.
 */
public class GridAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<YoutubeBrowseModel> youtubeGrid;

	public GridAdapter(Context context, ArrayList<YoutubeBrowseModel> youtubeGrid) {
		this.context = context;
		this.youtubeGrid = youtubeGrid;
	}

	@Override
	public int getCount() {
		return youtubeGrid.size();
	}

	@Override
	public Object getItem(int position) {
		return youtubeGrid.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so the same id names a different category once the list
		// changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView txtCategoryName = (TextView) convertView;
		if (txtCategoryName == null) {
			txtCategoryName = new TextView(context);
			txtCategoryName.setGravity(Gravity.CENTER);
			txtCategoryName.setPadding(16, 48, 16, 48);
		}
		// The text is set on every call, since a reused cell still shows the name from its last
		// row.
		txtCategoryName.setText(youtubeGrid.get(position).getCategoryName());
		return txtCategoryName;
	}
}
