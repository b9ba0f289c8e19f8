package com.renvora.hdtubevideodownloader.youtubedatareading;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.widget.EditText;
import android.widget.GridView;

import com.renvora.hdtubevideodownloader.R;
import com.renvora.hdtubevideodownloader.youtubedatareading.adapters.YouTubeBrowseAdapter;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.AlertDialogDelegate;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.KeyValuePairInterface;
import com.renvora.hdtubevideodownloader.youtubedatareading.listeners.YouTubeCategoryItemClickListener;
import com.renvora.hdtubevideodownloader.youtubedatareading.listeners.YouTubeSearchBtnListner;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.UtilityClass;

/**
 * The home screen: a search box and button, the grid of the categories the user added, and the
 * navigation drawer with all categories.
 */
public class YouTubeCategoryActivity extends ActionBarActivity implements AlertDialogDelegate, KeyValuePairInterface {

	/**
	 * Set before the drawer's rows are drawn, since YouTubeBrowseAdapter fills it.
	 */
	public static GridView gridYoutubeCategory;
	private NavigationDrawerFragment mNavigationDrawerFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.youtube_category);
		gridYoutubeCategory = (GridView) findViewById(R.id.grid_youtube_category);

		mNavigationDrawerFragment = (NavigationDrawerFragment)
				getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
		mNavigationDrawerFragment.setUp(R.id.navigation_drawer,
				(DrawerLayout) findViewById(R.id.drawer_layout));

		EditText etSearch = (EditText) findViewById(R.id.et_search);
		findViewById(R.id.btn_search).setOnClickListener(new YouTubeSearchBtnListner(this, this, etSearch));
		gridYoutubeCategory.setOnItemClickListener(new YouTubeCategoryItemClickListener(this,
				YouTubeBrowseAdapter.youtubeGrid));

		// The drawer's rows are built by the list screen's loader, on the context it is handed.
		YouTubeVideoListActivity.context = this;
		YouTubeVideoListActivity.loadCategoryListDataFromResources();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// While the drawer is open its rows pick from all categories; otherwise the grid's cells
		// pick from the added ones. No list screen is open here to be closed.
		Constant.pickFromAllCategories = mNavigationDrawerFragment.isDrawerOpen();
		Constant.closeListOnPick = false;
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void aleartDialogDelegateClick(int code) {
		if (code == ET_SEARCH_BLANK) {
			UtilityClass.showAlerDialog(this, ERROR, "Please enter a search keyword.", null, 0);
		}
	}
}
