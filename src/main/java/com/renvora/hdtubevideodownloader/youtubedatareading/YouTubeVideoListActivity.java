/*
 * Shows a pageable list of YouTube videos for a feed URL or search query taken from the launching
 * intent, with a drawer of categories and a search box in the action bar. Loading runs as a chain:
 * a JSON request through ApiCallAsyncTask returns to apiCallAsyncTaskResult, which parses it with
 * Gson and starts GetVideosListAsynkTask to turn the items into VideoListModel rows. That task's
 * onPostExecute starts thumbnail downloads one at a time, each reporting back through
 * imageLoadCompletedWithResult, which sets the adapter after the last. Most state lives in static
 * fields shared by the activity and its fragment, such as the list, the page index and the views,
 * so it outlives one activity instance and is reset by hand on search, refresh and back. The
 * fragment must be attached and its views found before initLayout runs, since initLayout reads
 * act, context and those views from the static fields.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.renvora.hdtubevideodownloader.R;
import com.renvora.hdtubevideodownloader.youtubedatareading.adapters.YouTubeBrowseAdapter;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.ApiCallAsyncTaskDelegate;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.ImageLoadAsyncTaskDelegate;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.KeyValuePairInterface;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.VideoListItemClickListener;
import com.renvora.hdtubevideodownloader.youtubedatareading.listeners.YouTubeCategoryItemClickListener;
import com.renvora.hdtubevideodownloader.youtubedatareading.models.VideoListModel;
import com.renvora.hdtubevideodownloader.youtubedatareading.models.YouTubeError;
import com.renvora.hdtubevideodownloader.youtubedatareading.models.YouTubeItems;
import com.renvora.hdtubevideodownloader.youtubedatareading.models.YouTubeModelForJson;
import com.renvora.hdtubevideodownloader.youtubedatareading.models.YoutubeBrowseModel;
import com.renvora.hdtubevideodownloader.youtubedatareading.network.APICall;
import com.renvora.hdtubevideodownloader.youtubedatareading.network.AbstractModel;
import com.renvora.hdtubevideodownloader.youtubedatareading.network.ApiCallAsyncTask;
import com.renvora.hdtubevideodownloader.youtubedatareading.network.ImageLoadAsynkTask;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.Logger;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.UtilityClass;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.VideoListAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.markupartist.android.widget.PullToRefreshListView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class YouTubeVideoListActivity extends ActionBarActivity implements KeyValuePairInterface,ApiCallAsyncTaskDelegate,ImageLoadAsyncTaskDelegate, NavigationDrawerFragment.NavigationDrawerCallbacks {

	/**
	 * Counts finished thumbnail loads across every page shown so far and doubles as the index of
	 * the next video whose thumbnail is fetched; it is set back to 0 wherever the video list is
	 * replaced by an empty one.
	 */
	private static int thumbnailsLoaded=0;
	/**
	 * 1-based start index for the next request; initLayout and refresh set it to 1, and each
	 * response moves it past the page just received.
	 */
	static int startIndex;
	/**
	 * Page size sent as max-results, set to 20 in initLayout.
	 */
	static int maxResult;
	 /**
	  * Footer button that loads the next page; it is attached to the list only while the next
	  * start index is within the total result count.
	  */
	 static Button btnMore;
	private static VideoListAdapter videoListAdaptar;
	private YouTubeModelForJson youTubeData;
	/**
	 * Videos of every page loaded so far, in display order. Being static, it survives finish(), so
	 * it is replaced with an empty list before a new listing starts.
	 */
	private static ArrayList<VideoListModel> youtubeVedioList=new ArrayList<VideoListModel>();
	static ArrayList<YoutubeBrowseModel> youtubeBrowseList;
	static Context context;
	/**
	 * The activity the fragment last attached to; requests use it as their delegate and the
	 * fragment reaches the action bar and intent through it.
	 */
	static YouTubeVideoListActivity act;
	/**
	 * Local thumbnail paths, one for each entry of youtubeVedioList at the same index.
	 */
	private static ArrayList<String> thumbnailArrayList =new ArrayList<String>();
	static AbstractModel requestModel;
	static  APICall apiCall;
	/**
	 * categoryUrl is the feed base, query is the encoded "&q=..." suffix or empty, and url is the
	 * base plus paging parameters plus query.
	 */
	static String url;
	 static String categoryUrl;
	 static String query ;
	static PullToRefreshListView listYoutubeVideos;
	private static TextView txtTitle;
	 private static YouTubeBrowseAdapter youTubeBrowseAdapter;
	  private NavigationDrawerFragment mNavigationDrawerFragment;
		private static CharSequence mTitle;	 
		/**
		 * Only the latest dialog is kept; each new request or list task replaces it, and the
		 * result handlers dismiss whichever one is current.
		 */
		static CustomProgressDialog progressDialog;
@Override
  public void onCreate(Bundle savedInstanceState) {
		
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main);
    
    mNavigationDrawerFragment = (NavigationDrawerFragment)
            getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        mTitle = getTitle();
        // The title shown comes from Constant.heading, not from the activity label read on the
        // line above.
        mTitle=Constant.heading;
        
        // Set up the drawer.
        mNavigationDrawerFragment.setUp(R.id.navigation_drawer,
                (DrawerLayout) findViewById(R.id.drawer_layout));
  }

@Override
public void onNavigationDrawerItemSelected(int position) {
    // update the main content by replacing fragments
    FragmentManager fragmentManager = getSupportFragmentManager();
   
        // Each drawer selection builds a new PlaceholderFragment, which reads the intent's extras
        // and issues a fresh first-page request; the section number passed is 1-based.
        fragmentManager.beginTransaction()
           
                .replace(R.id.container, PlaceholderFragment.newInstance(position + 1))
                .commit();

}
	
/**
 * The section number is not used; the title is set to Constant.heading for every section.
 */
public void onSectionAttached(int number) {
	mTitle=Constant.heading;
}
@SuppressWarnings("deprecation")
public void restoreActionBar() {
    // Called from onCreateOptionsMenu while the drawer is closed so the title shows again.
    ActionBar actionBar = getSupportActionBar();
    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
    actionBar.setDisplayShowTitleEnabled(true);
    actionBar.setTitle(mTitle);
}

@SuppressLint("NewApi")
@Override
public boolean onCreateOptionsMenu(Menu menu) {
    // With the drawer closed, this screen's menu and a search view are built; with it open, the
    // superclass builds the menu and the two Constant flags are set.
    if (!mNavigationDrawerFragment.isDrawerOpen()) {
    	
        // Only show items in the action bar relevant to this screen
        // if the drawer is not showing. Otherwise, let the drawer
        // decide what to show in the action bar.
    	Constant.closeListOnPick=false;
        getMenuInflater().inflate(R.menu.main, menu);
        restoreActionBar();
        
        // The themed context makes the search view match the action bar's theme.
        final SearchView searchView = new SearchView(getSupportActionBar().getThemedContext());
        
        searchView.setQueryHint("Search");

        // Adds an item with id 0 and order 1 that always sits in the action bar and expands into
        // the search view.
        menu.add(0, 0, 1,
              "Search"
                 ).setIcon(
                       R.drawable.search_icon)
                       .setActionView(searchView)
                 .setShowAsAction(
                       MenuItem.SHOW_AS_ACTION_ALWAYS
                  | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        
        searchView.setOnQueryTextListener(new  SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextChange(String newText) {
				newText.length();
				
				return false;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				// Uses the static context the fragment set in onCreateView.
				InputMethodManager imm = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);

				imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
				// This assigns the callback's own query parameter, which hides the static field;
				// the encoded suffix reaches the next instance only through the searchKeyword
				// extra, where initLayout copies it into the static query. Example: "cat videos"
				// becomes "&q=cat%20videos".
				query = "&q=" + Uri.encode(query);
				Log.e("~~~~~~~~~~~~~~~~video~~~~~~~~~>>>>>>>>>>>>>>>>>~~~~~~~", "<<<<<<<<<<<<<<<<<<<<<<video>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
				// The screen restarts itself: this instance finishes, the shared list state is
				// cleared so the next instance starts empty, and the same intent is relaunched
				// carrying the feed base and search suffix as extras.
				finish();
				thumbnailsLoaded=0;
				 thumbnailArrayList=new ArrayList<String>();
				 youtubeVedioList=new ArrayList<VideoListModel>();
				 Intent intent = getIntent();
	   			 intent.putExtra("URL", "https://gdata.youtube.com/feeds/api/videos/");
	   			 intent.putExtra("searchKeyword", query);
				startActivity(intent);
				
				// Shows the action bar progress indicator for 2000 ms after the relaunch.
				setSupportProgressBarIndeterminateVisibility(true);
				Handler handler = new Handler();

				handler.postDelayed( new Runnable() {
				     
				                         @Override
				                         public void run() {
				             setSupportProgressBarIndeterminateVisibility(false);
				         }
				     }, 2000);
				
				return false;
			}
		});
    }
     
    else {
        Constant.pickFromAllCategories=true;
        Constant.closeListOnPick=true;
        return super.onCreateOptionsMenu(menu);
    }
    
    return true;
}
/**
 * Initializing views
 */
private static void initLayout() {
	// Every listing starts from page one, 20 per page, with a fresh request object.
	startIndex = 1;
	maxResult = 20;
	apiCall = new APICall();
	requestModel = new AbstractModel();
	// Without extras the default feed is used with no search. A missing or null searchKeyword
	// becomes an empty string, so the suffix adds nothing to the URL.
	Bundle bundle = act.getIntent().getExtras();
	if (bundle != null) {
		categoryUrl = bundle.getString("URL");
		query = bundle
				.getString("searchKeyword", "");
	}else{
		categoryUrl ="https://gdata.youtube.com/feeds/api/videos/";
		query = "";
	}
	// Gives base + "?orderby=relevance&alt=jsonc&start-index=1&max-results=20&v=2" + query for the
	// first page.
	url = categoryUrl + "?orderby=relevance&alt=jsonc&start-index="
			+ startIndex + "&max-results=" + maxResult + "&v=2" + query;
	Logger.debug("Youtube URL:" + url);
	txtTitle.setTypeface(UtilityClass.getTfHelveticaNueu(context));
	
	
	// A new button is made on each call, so its click listener must be set after initLayout
	// returns, as onCreateView does.
	btnMore = new Button(context);
	btnMore.setBackgroundResource(R.drawable.more);
	
	listYoutubeVideos.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {

		@Override
		public void onRefresh() {
			
			// Pull to refresh reloads from the first page, so the list, the thumbnail paths, the
			// download counter and the more button all start over.
			listYoutubeVideos.removeFooterView(btnMore);
			// The lists are replaced, not cleared, so the adapter on screen keeps its rows until
			// the new page's adapter is set.
			youtubeVedioList =new ArrayList<VideoListModel>();
			  thumbnailArrayList=new ArrayList<String>();
			startIndex=1;
			 thumbnailsLoaded=0;
			
			 String requestUrl = categoryUrl + "?orderby=relevance&alt=jsonc&start-index="
						+ startIndex + "&max-results=" + maxResult + "&v=2" + query;
			
			requestModel.setRequestUrl(requestUrl);
			// act implements ApiCallAsyncTaskDelegate and is passed in so the reply can come back
			// to apiCallAsyncTaskResult.
			new ApiCallAsyncTask(act,null,apiCall,requestModel,null,"","",GET_METHOD).execute(new Void[]{null});
		}
	});
}


/**
 * Builds the drawer rows from two string-array resources paired by index, so the keyword array
 * must have at least as many entries as the names array.
 */
static void loadCategoryListDataFromResources() {
	youtubeBrowseList = new ArrayList<YoutubeBrowseModel>();
	String[] youTubeCategories = context.getResources().getStringArray(
			R.array.youtube_categories);
	
	String[] youTubeCategoriesKeyWord = context.getResources().getStringArray(
			R.array.youtube_categories_keyword);
	for (int i = 0; i < youTubeCategories.length; i++) {
		YoutubeBrowseModel youtubeBrowseModel = new YoutubeBrowseModel();
		youtubeBrowseModel.setCategoryName(youTubeCategories[i]);
		youtubeBrowseModel.setCategoryKey(youTubeCategoriesKeyWord[i]);
		youtubeBrowseList.add(youtubeBrowseModel);
	}
	youTubeBrowseAdapter = new YouTubeBrowseAdapter(context, youtubeBrowseList);
	// Uses the drawer fragment's static list view; the click listener receives the same list the
	// adapter shows.
	NavigationDrawerFragment.mDrawerListView.setAdapter(youTubeBrowseAdapter);
	youTubeBrowseAdapter.notifyDataSetChanged();
	NavigationDrawerFragment.mDrawerListView
			.setOnItemClickListener(new YouTubeCategoryItemClickListener(
					context, youtubeBrowseList));
}
  
  
  
  @SuppressWarnings("static-access")
public static class PlaceholderFragment extends Fragment {
	
	 private static final String ARG_SECTION_NUMBER = "section_number";


	 /**
	  * The section number is stored in the arguments so onAttach can read it back after the
	  * fragment is attached.
	  */
	 public static PlaceholderFragment newInstance(int sectionNumber) {
	        PlaceholderFragment fragment = new PlaceholderFragment();
	        Bundle args = new Bundle();
	        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
	        fragment.setArguments(args);
	        return fragment;
	    }
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.videos_list, container,
				false);
		Bitmap bMap = BitmapFactory.decodeResource(getResources(),
				R.drawable.et_search);
		BitmapDrawable actionBarBackground = new BitmapDrawable(getResources(),
				bMap);
		ActionBar bar = act.getSupportActionBar();
		bar.setBackgroundDrawable(actionBarBackground);
		// context must be set before initLayout, the request and loadCategoryListDataFromResources
		// below, which all read it.
		context = getActivity();
		AdView adView = rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// initLayout, called below, reads these same extras again and reassigns url and query from
		// them.
		Bundle bundle =act.getIntent().getExtras();
		if (bundle != null) {
		   
		    
			url = bundle.getString("URL");
		    query = bundle
					.getString("searchKeyword");
		   
		}
		// initLayout uses txtTitle and listYoutubeVideos, so both are looked up before it is
		// called.
		txtTitle = rootView.findViewById(R.id.txt_select_your_video);
		listYoutubeVideos = rootView.findViewById(R.id.list_video);
		
		initLayout();
		
		Logger.debug(url);

		btnMore.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The button is removed before the request so it is never added twice. The result
				// handler adds it back only if more results remain. The next page is added to a copy of
				// the list, so the shown adapter's list stays unchanged until the new adapter is set.
				listYoutubeVideos.removeFooterView(btnMore);
				// Example: after page one, startIndex is 21, so this asks for items 21 to 40 of
				// the same feed and query.
				youtubeVedioList = new ArrayList<VideoListModel>(youtubeVedioList);
				url = categoryUrl + "?orderby=relevance&alt=jsonc&start-index="
						+ startIndex + "&max-results=" + maxResult + "&v=2" + query;
				progressDialog = new CustomProgressDialog(
						context,
						"YouTube",
						"Fetching videos list,please wait...");
				progressDialog.setCancelable(false);
				progressDialog
						.show();
				apiCall = new APICall();
				requestModel = new AbstractModel();
				requestModel.setRequestUrl(url);
				new ApiCallAsyncTask(act,	null, apiCall,
						requestModel, null, "", "", GET_METHOD)
						.execute(new Void[]{null});
			}
		});
		// First-page request with the URL initLayout built; the dialog stays up until the reply or
		// the last thumbnail closes it.
		requestModel.setRequestUrl(url);
		progressDialog = new CustomProgressDialog(
				context,
				"YouTube",
				"Fetching videos list,please wait...");
		progressDialog.setCancelable(false);
		progressDialog		.show();
		new ApiCallAsyncTask(act,	null, apiCall,
				requestModel, null, "", "", GET_METHOD)
				.execute(new Void[]{null});
		
		// The drawer categories load independently of the video request started above.
		loadCategoryListDataFromResources();
		return rootView;
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	   // Fragment attach runs before onCreateView, so act is set before the static code there and
	   // in initLayout uses it.
	   act=	(YouTubeVideoListActivity)activity;
		((YouTubeVideoListActivity) activity).onSectionAttached(
                getArguments().getInt(ARG_SECTION_NUMBER));
	}
	}
@Override
protected void onPause()
{
	
    super.onPause();
    // Turns off the transition animation for the screen change that caused the pause.
    overridePendingTransition(0, 0);
   
}
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // Handle action bar item clicks here.
    int id = item.getItemId();

    //noinspection SimplifiableIfStatement
    if (id == R.id.action_settings) {
        // The settings item is consumed without any action.
        return true;
    }

    return super.onOptionsItemSelected(item);
}

@Override
public void apiCallAsyncTaskResult(String jsonFromPost) {
	// Both run first, whether or not the reply can be used, so a refresh spinner or request dialog
	// never stays up after a reply.
	listYoutubeVideos.onRefreshComplete();
	progressDialog.dismiss();
	Gson gson = new Gson();
	youTubeData = null;
	// A null reply leaves youTubeData null, which ends in the error dialog below.
	if (jsonFromPost != null) {
		youTubeData = gson
				.fromJson(jsonFromPost, YouTubeModelForJson.class);
		Logger.debug("Data received");
	}
	Logger.debug("RESPONSE" + jsonFromPost);

	String msg = null;
	/*
	 * Handling error if occurs during data fetching
	 */

	YouTubeError youTubeError = youTubeData == null ? null : youTubeData.getError();

	if (youTubeError != null) {
		msg = youTubeData.getError().getMessage();
	}
	// An API error message and a missing body both show the same "NO Record Found" dialog.
	if (msg != null || youTubeData == null) {
		UtilityClass.showAlerDialog(context,
				"Error", "NO Record Found", null, 0);

	} else {

		String totalItems = youTubeData.getData().getTotalItems();
		if (totalItems != null) {
			int count = Integer.valueOf(totalItems);

			// The next start index is the reply's start plus its page size. Example: start 1 with
			// 20 per page gives 21; with 35 results 21 <= 35 adds the button, and after the next
			// page 41 > 35 leaves it off.
			startIndex = Integer.valueOf(youTubeData.getData()
					.getStartIndex());

			startIndex = startIndex
					+ Integer.valueOf(youTubeData.getData()
							.getItemsPerPage());

			// Showing load more while the next page's start index is within the total search result.
			if (startIndex <= count) {
				listYoutubeVideos.addFooterView(btnMore);
			}
			// A total of 0 means no results; otherwise the items are converted off the UI thread.
			if (count != 0) {
				new GetVideosListAsynkTask(context).execute(new Void[]{null});			
			
			} else {
				UtilityClass.showAlerDialog(context,
						"Error",
						"NO Record Found", null, 0);
			}

		} else {
			UtilityClass.showAlerDialog(context,
					"Error",
					"NO Record Found", null, 0);
		}
	}
	
}

/**
 * Thumbnails download one at a time: each finished download calls back here and starts the next,
 * so thumbnailsLoaded counts completed loads and indexes the next video. A null result is still
 * added so thumbnailArrayList stays aligned index for index with youtubeVedioList.
 */
@Override
public void imageLoadCompletedWithResult(String result) {
	
	thumbnailsLoaded++;
	// setting local thumbnail_iv path after downloading thumbnail_iv
	
	thumbnailArrayList.add(result);
	
	// After last item, setting adapter 
	if (thumbnailsLoaded >= youtubeVedioList.size()) {
		// Example: with 20 videos the 20th callback makes the count 20 and copies all 20 paths;
		// after a second page the 40th callback copies all 40, setting the first page's paths
		// again.
		for (int j = 0; j < thumbnailArrayList.size(); j++) {
			youtubeVedioList.get(j).setImgLocalPath(thumbnailArrayList.get(j));
		}
		// A new adapter over the whole list replaces the previous one, so the view shows every
		// page loaded so far.
		videoListAdaptar = new VideoListAdapter(this, youtubeVedioList);
		listYoutubeVideos.setAdapter(videoListAdaptar);
		videoListAdaptar.notifyDataSetChanged();
		Logger.debug("" + youtubeVedioList.size());
		listYoutubeVideos
				.setOnItemClickListener(new VideoListItemClickListener(context,
						youtubeVedioList));
		Logger.debug("*******ADAPTAR SET*******");
		progressDialog.dismiss();
		
	} else { 
		// calling for downloading thumb nail_iv after successfully completing downloading of one
		Log.e("dakuuuuuuuuuuuuuuuuuuuu","sdvsdds");
		// A video with no thumbnail URL counts as loaded with a null path through a direct
		// recursive call, which keeps the index and the path list aligned.
		String url = youtubeVedioList.get(thumbnailsLoaded).getSqThumbnail();
		if (url != null) {
			new ImageLoadAsynkTask(this, url, context)
			.execute(new Void[]{null});
		}
		else{
			imageLoadCompletedWithResult(null);
		}
	}
	// Set after every callback, not only the last one.
	listYoutubeVideos.setOnItemClickListener(new VideoListItemClickListener(context,
			youtubeVedioList));
	
	
}

@Override
public void onBackPressed() {
    super.onBackPressed();
    
    // Static state outlives this instance, so it is cleared here; otherwise the next listing would
    // append to these videos and skip their thumbnail indexes.
    thumbnailsLoaded=0;
	 thumbnailArrayList=new ArrayList<String>();
	 youtubeVedioList=new ArrayList<VideoListModel>();
	 finish();
	 Intent intent = new Intent(YouTubeVideoListActivity.this, YouTubeCategoryActivity.class);
	 
     // CLEAR_TOP brings an existing category screen forward and removes the activities above it
     // from the back stack.
     intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
     startActivity(intent);
}
 public void      finishAndClearLists(){
	 // Finishes the activity held in act rather than this, then clears the shared list state like
	 // onBackPressed does.
	 act.finish();
	 thumbnailsLoaded=0;
	 thumbnailArrayList=new ArrayList<String>();
	 youtubeVedioList=new ArrayList<VideoListModel>();
	 System.out.println("~~~~~~~~~~>>>>>>>>>>>~~~~~~~~~~~~>>>");
 }
 

@Override
protected void onDestroy() {
	super.onDestroy();
}

/**
 * Converts the parsed items into VideoListModel rows on a background thread, then starts the
 * thumbnail chain on the UI thread.
 */
private class GetVideosListAsynkTask extends
AsyncTask<Void, Void, Boolean> {

private Context context;

public GetVideosListAsynkTask(Context context) {
	this.context = context;
}

@Override
protected void onPreExecute() {
	super.onPreExecute();
	// Replaces progressDialog; this one stays open until imageLoadCompletedWithResult dismisses it
	// after the last thumbnail.
	progressDialog = new CustomProgressDialog(
			context,
			"YouTube",
			"Loading, Please Wait..");
	progressDialog.setCancelable(false);
	progressDialog.show();
}

@Override
protected Boolean doInBackground(Void... params) {
	Boolean result = false;
	// Any exception, such as missing data or items, ends the loop and gives false; rows added
	// before it stay in the list.
	try {

		ArrayList<YouTubeItems> youTubeItems = youTubeData
				.getData().getItems();

		int size = youTubeItems.size();
		Logger.debug("Items " + size);

		// Appends to youtubeVedioList rather than replacing it, so each "more" page adds to the
		// earlier pages. Only a refresh, a new search or leaving the screen starts it empty again.
		for (int pos = 0; pos < size; pos++) {
			String videoId = youTubeItems.get(pos).getId();
			// Two thumbnail URLs are built from the same id, picked by the prefix argument: empty
			// for the list image, "hq" for the larger one.
			String sqThumbnail = UtilityClass
					.createYoutubeThumbnailfromId("", videoId);

			String hqThumbnail = UtilityClass
					.createYoutubeThumbnailfromId(
							"hq", videoId);
			String url = UtilityClass
					.createYoutubeWatchUrlFromId(videoId);
			String title=youTubeItems.get(pos).getTitle();
			String date=youTubeItems.get(pos).getUpdated();
			String desc=youTubeItems.get(pos).getDescription();
			
			String views=youTubeItems.get(pos).getViewCount();
			
			String duration=youTubeItems.get(pos).getDuration();
			// Duration arrives in seconds; format it as mm:ss. A live stream has none and shows 00:00.
			int sec = duration != null && duration.matches("\\d+") ? Integer.parseInt(duration) : 0;
			int mm =  sec / 60;
			int ss =  sec % 60;
			// "#00" pads to at least two digits. Example: 125 s gives 2 and 5, shown as "02:05";
			// 3725 s gives "62:05", since hours are not split out.
			NumberFormat timeFormatter = new DecimalFormat("#00");
			duration=timeFormatter.format(mm);
			duration+=":";
			duration+=timeFormatter.format(ss);
			
			// Example: "Views: 1500 - Duration: 02:05", stored through setViews.
			String summery="Views: "+views+" - "+"Duration: "+duration;
			VideoListModel videoListModel = new VideoListModel();
			videoListModel.setSqThumbnail(sqThumbnail);
			videoListModel.setHqThumbnail(hqThumbnail);
			videoListModel.setTitle(title);
			videoListModel.setDate(date);
			videoListModel.setDesc(desc);
			videoListModel.setUrl(url);		
			videoListModel.setViews(summery);
			youtubeVedioList
					.add(videoListModel);	

		}
	

		result = true;

	} catch (Exception e) {
		e.printStackTrace();

	}		

	return result;

}

@Override
protected void onPostExecute(Boolean result) {
	
	Log.e("animane~~~~~~~~~~~~~~~~~~~~~~~~>>>>>","AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAASSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSbc");
	System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"+thumbnailsLoaded+"~~~~~~~~"+youtubeVedioList.size());
	// Starts the thumbnail chain at index thumbnailsLoaded rather than 0. After a "more" page, it
	// already counts the earlier pages' thumbnails, so only the newly appended videos are downloaded.
	if (thumbnailsLoaded < youtubeVedioList.size())
	{
		Log.e("animane~~~~~~~~~~~~~~~~~~~~~~~~>>>>>","iffffffffffffffffffffffffffSbc");
		// Only the first download starts here; each later one is started from
		// imageLoadCompletedWithResult when the one before finishes.
		new ImageLoadAsynkTask(YouTubeVideoListActivity.this, youtubeVedioList
				.get(thumbnailsLoaded).getSqThumbnail(), context).execute(new Void[]{null});	
		
	}
}
}
}
