package com.renvora.hdtubevideodownloader.youtubedatareading.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.renvora.hdtubevideodownloader.R;
import com.renvora.hdtubevideodownloader.youtubedatareading.Constant;
import com.renvora.hdtubevideodownloader.youtubedatareading.NavigationDrawerFragment;
import com.renvora.hdtubevideodownloader.youtubedatareading.YouTubeCategoryActivity;
import com.renvora.hdtubevideodownloader.youtubedatareading.models.YoutubeBrowseModel;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.UtilityClass;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Adapter for the category list in the navigation drawer. Each row has an add/remove button. The
 * chosen rows are saved as comma-separated positions in "MyPrefs", under the key held in
 * savedPositionsKey.
 */
public class YouTubeBrowseAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private ArrayList<YoutubeBrowseModel> youtubeBrowseList;
	private Context context;
	private ViewHolder holder;

	/**
	 * Shared through static fields, so the category grid sees the same list. The static fields are
	 * replaced, not cleared, each time a list is rebuilt.
	 */
	public static   ArrayList<YoutubeBrowseModel> youtubeGrid= new ArrayList<YoutubeBrowseModel>();
	public static   ArrayList<YoutubeBrowseModel> savedGrid= new ArrayList<YoutubeBrowseModel>();

	private ListView lv;

	YouTubeBrowseAdapter adapter = this;
	SharedPreferences sharedpreferences;

	/**
	 * Selected positions in the order they were added. Index k here matches index k in
	 * youtubeGrid, and the remove branch of the click handler depends on that.
	 */
	ArrayList<Integer> itemPos = new ArrayList<Integer>();
	public static GridAdapter youTubegridAdapter;
	String savedPositionsKey = "position27";
	/**
	 * Stays 0 until the first click. While it is 0, getView may replace the grid's adapter; after
	 * a click only the click handler does.
	 */
	int gridSetByClick;

	public YouTubeBrowseAdapter(Context context,
			ArrayList<YoutubeBrowseModel> youtubeBrowseList) {
		this.context = context;
		this.youtubeBrowseList = youtubeBrowseList;
		mInflater = LayoutInflater.from(context);
		// Row positions for clicks are resolved against this drawer list, not against the parent
		// passed to getView.
		lv = NavigationDrawerFragment.mDrawerListView;
		sharedpreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

	}

	@Override
	public int getCount() {
		return youtubeBrowseList.size();
	}

	@Override
	public Object getItem(int position) {
		return youtubeBrowseList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		holder = new ViewHolder();
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.browse_you_tube_item, null);
			holder.txtCategoryName = convertView.findViewById(R.id.txt_category_name);

			holder.img_add = convertView.findViewById(R.id.img_add);



			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.txtCategoryName.setTypeface(UtilityClass.getTfHelveticaNueuLtPro(context));

		holder.txtCategoryName.setText(youtubeBrowseList.get(position).getCategoryName());
		Log.e("dakuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuu" , youtubeBrowseList.get(position).getCategoryName());

		holder.img_add.setOnClickListener(mOnAddClickListener);

		// Getting our shared preference

		if (sharedpreferences.contains(savedPositionsKey))

		{
			// Comma separated list of the selected category positions
			String savedString = sharedpreferences.getString(savedPositionsKey, "");

			Log.e("savedString    savedString   savedString" , "savedStringsavedString~~~~~~~~~~~~~~~~~" +savedString.length());


			// Here we will create a StringTokenizer that will parse the string
			// it will look for commas and it will sequentially go through the
			// text and choose what is on the right side of each comma
			StringTokenizer st = new StringTokenizer(savedString, ",");

			ArrayList<Integer> savedList = new ArrayList<Integer>();
			savedGrid = new ArrayList<YoutubeBrowseModel>();
			itemPos = new ArrayList<Integer>();
			String[] youTubeCategories = context.getResources().getStringArray(R.array.youtube_categories);
			String[] youTubeCategoriesKeyWord = context.getResources().getStringArray(R.array.youtube_categories_keyword);

			// Rebuild the selected positions and the grid list from the saved tokens
			while (st.hasMoreTokens()) {
				// Each token is a saved category position
				String token = st.nextToken();
				// Tokens come from the string written in onClick, for example "2,5," giving "2"
				// and "5". The trailing comma yields no empty token. Any non-numeric token makes
				// parseInt throw.
				int j = Integer.parseInt(token.trim());
				savedList.add(j);

				itemPos.add(j);

				// Every token adds its model, whichever row is drawn, so the grid list matches itemPos.
				YoutubeBrowseModel youtubeBrowseModel= new YoutubeBrowseModel();
				youtubeBrowseModel.setCategoryName(youTubeCategories[j]);
				youtubeBrowseModel.setCategoryKey(youTubeCategoriesKeyWord[j]);
				savedGrid.add(youtubeBrowseModel);

				// Mark this row as selected once its position has been read
				if (savedList.contains(position))
				{
					holder.img_add.setImageResource(R.drawable.remove);

				}
				else
				{
					holder.img_add.setImageResource(R.drawable.plus);
				}


			}
					// The counts always match, so any drawn row publishes the grid, even when the
					// first saved row is out of view. With an empty saved string both counts are 0,
					// and an empty grid is published.
					if (savedGrid.size() == itemPos.size()){
						youtubeGrid = savedGrid;



						Constant.addedCategories  = savedGrid;

						Log.e("~~~~~~~~~bhanchod~~~~>>>>>>>>>..", ">>>>>>>>>>>>>>bhanchod>>>>>>>>>....."+Constant.addedCategories.size());



						if(gridSetByClick==0){
							youTubegridAdapter = new GridAdapter(context,youtubeGrid);
							YouTubeCategoryActivity.gridYoutubeCategory.setAdapter(youTubegridAdapter);

						}
					}

			Log.e("getview", "getviewgetviewgetviewgetviewgetviewgetviewgetviewgetviewgetviewgetviewgetviewgetview");

		}

		// Nothing saved yet, so no category is selected
		else {

			holder.img_add.setImageResource(R.drawable.plus);
			return convertView;
		}
		return convertView;
	}

	/**
	 * Toggles the clicked category, rebuilds the grid list, saves the selection and resets the
	 * grid adapter.
	 */
	private View.OnClickListener mOnAddClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Position of the row that holds the clicked button
			int add_position = lv.getPositionForView((View) v.getParent());

			String[] youTubeCategories = context.getResources().getStringArray(R.array.youtube_categories);
			String[] youTubeCategoriesKeyWord = context.getResources().getStringArray(R.array.youtube_categories_keyword);
			// If the position is not selected yet, add it
			// and rebuild the grid list
			if (itemPos.contains(add_position) != true) {

				holder.img_add.setImageResource(R.drawable.remove);
				itemPos.add(add_position);
				Toast.makeText(context, "Added", Toast.LENGTH_LONG).show();

				// The list is rebuilt in itemPos order so the two lists stay index-aligned.
				youtubeGrid = new ArrayList<YoutubeBrowseModel>();
				for (Integer poss : itemPos)

				{

					YoutubeBrowseModel youtubeBrowseModel= new YoutubeBrowseModel();
					youtubeBrowseModel.setCategoryName(youTubeCategories[poss]);
					youtubeBrowseModel.setCategoryKey(youTubeCategoriesKeyWord[poss]);
					youtubeGrid.add(youtubeBrowseModel);

					YouTubeBrowseAdapter.this.notifyDataSetChanged();
				}
			}

			// If the position is already selected, remove it
			// from the selection and from the grid list
			else {

					holder.img_add.setImageResource(R.drawable.plus);
				YouTubeBrowseAdapter.this.notifyDataSetChanged();

				// po is an int, so both remove calls below remove by index, not by value.
				int po = (itemPos.indexOf(add_position));
				Log.e("~~~~~~~~~~~~~add_position~~~~~~~~~~~~>>>>>>>>>>>>","" +">>>>>>>>>add_position>>>>>>>>>><<<>><><><><><>" +add_position);
				Log.e("~~~~~~~~~~~~~~~po~~~~~~~~~~>>>>>>>>>>>>","" +">>>>>>>>>>>>>>>>>>>po<<<>><><><><><>" +po);
				Log.e("~~~~~~~~~~~~~~~po~~~~~~~~~~>>>>>>>>>>>>","" +">>>>>>>>>>>>>>>>>>>po<<<>><><><><><>" +po);
				itemPos.remove(po);
				youtubeGrid.remove(po);

				
				
					Toast.makeText(context, "Remove", Toast.LENGTH_LONG).show();
			}

			Constant.addedCategories  = youtubeGrid;


			// Serialized with a trailing comma, for example [2, 5] becomes "2,5,". An empty
			// selection stores "", so the key still exists afterwards.
			String str ="";
			for (Integer i : itemPos) {

				str+=i+",";
			}
			SharedPreferences.Editor editor = sharedpreferences.edit();

			editor.putString(savedPositionsKey, str);

			// commit writes synchronously, so the next getView reads the new value.
			editor.commit();

			gridSetByClick =1;
			youTubegridAdapter = new GridAdapter(context,youtubeGrid);
			YouTubeCategoryActivity.gridYoutubeCategory.setAdapter(youTubegridAdapter);
			youTubegridAdapter.notifyDataSetChanged();
			Log.e("onclick", "onclickonclickonclickonclickonclickonclick");
		}
	};




	/**
	 * Caches the row's views in the row's tag so a recycled row skips findViewById.
	 */
	private class ViewHolder {
		TextView txtCategoryName;
		ImageView img_add;

	}
}
