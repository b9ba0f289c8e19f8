/*
 * Shared constants only, with no methods: URL pieces, intent or bundle keys, dialog headings and
 * messages, negative result codes, numeric request and tab codes, a file path and buffer sizes.
 * Every field in an interface is implicitly public, static and final, so a class that implements
 * it can use the names unqualified, as VideoListItemClickListener does with ERROR and
 * INTERNET_NOT_AVAILABLE. Several message strings repeat the same text (for example "Uploading
 * please wait...."), so editing one constant leaves the others unchanged.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.interfaces;

import android.os.Environment;

public interface KeyValuePairInterface {

	/**
	 * The query pieces fit together in one order. START_INDEX is the only piece that opens with
	 * "?", so it must follow the base directly, and the "&" pieces come after it. For example,
	 * base + START_INDEX + "1" + MAX_RESULT + "25" + QUERY_TAG + "cats" + URL_END_TAG ends in
	 * "start-index=1&max-results=25&q=cats&v=2".
	 */
	public static String YOUTUBE_BROWSE_URL = "https://gdata.youtube.com/feeds/api/videos/";
	public static String MAX_RESULT = "&max-results=";
	public static String QUERY_TAG = "&q=";
	public static String START_INDEX = "?orderby=relevance&alt=jsonc&start-index=";

	public static String URL_END_TAG = "&v=2";

	String  HQ_QUALITY = "hq";
	String  SQ_QUALITY  ="";
	
	public static String BUNDLE = "BUNDLE";
	public static String TITLE = "TITLE";
	public static String THUMBNAIL = "THUMBNAIL";
	public static String URL = "URL";
	String AUDIO_TYPE_KEY = "A";
	String VIDEO_TYPE_KEY = "V";
	String QUOTE_TYPE_KEY = "Q";
	String PICTURE_TYPE_KEY = "P";
	String ARTICLE_TYPE_KEY = "R";
	String PIC_TYPE = "pictureImage";
	String BACKDROP = "backgroundImage";
	String BOOKMARKS  = "Bookmarks";
	String MY_POSTS = "My Posts";
	String  VEDIO_POST  = "videoPost";
	String USER_PROFILE_ID = "user_id";
	String  CATEGORY_ID = "CATEGORY_ID";
	String CATEGORY_NAME = "CATEGORY_NAME";
	String DESC = "DESC";
	/**
	 * The result codes OK, CANCEL, REFRESH, INVALID_LOGIN, ENTER_CATEGORY, NO_CATEGORY_ERROR and
	 * ET_SEARCH_BLANK take the distinct values -1 to -7. They never collide with each other or
	 * with any zero or positive value.
	 */
	public final static int OK_CODE = -4;
	public final static int CANCEL_CODE = -5;
	public final static int REFRESH_CODE = -3;
	public final static int INVALID_LOGIN_CODE = -1;
	public final static int ENTER_CATEGORY_CODE = -2;
	 public static String INVALID_LOGIN = "Invalid Login.";
	 public static String ENTER_CATEGORY = "Please enter category.";
	 public static String ENTER_LINK = "Please enter link.";
	 public static String ENTER_TITLE = "Please enter title.";
	 public static String ENTER_DESC = "Please enter description.";
	 public static String ENTER_QUOTED_BY = "Please enter quoted by.";
	 String IMG_PATH = "IMG_PATH";
	 String POST_JSON = "POST_JSON";
	 String AUDIO_TYPE = "audio";
	String URI = "URI";
	String AUDIO_LOADING_HEADING = "Audio";
	String AUDIO_LOADING_MSG  = "Loading please wait....";
	String IMAGE_LOAD_HEADING = "Image Loading";
	String IMAGE_LOAD_MSG = "Loading image please wait....";
	String FILE_PATH = "file_audio_path";
	String FILE_TYPE = "TYPE";
	String FILE_RECORD_KEY = "recordId";
	String FILE_API_SESSION_KEY ="apiSessionKey";
	String FILE_UPLOAD_PROCESS_KEY  = "process";
	String FILE_CATEGORY_KEY = "category";
	String ERROR   = "Error";
	String SUCCESS = "Success";
	String CATEGORY_HEADING = "Category List";
	String CATEGORY_MSG  = "Fetching category Please wait....";
	String HOME_LOADING_HEADING = "InspirationQday";
	String HOME_LOADING_MSG = "Loading,Please wait....";	
	String INSPIRATION_HEADING = "Inspirations";
	String INSPIRATION_MSG = "Loading Inspirations please wait....";
	String AUDIO_HEADING = "Inspiration";
	String AUDIO_MSG = "Loading Inspirations please wait....";
	String APP_NAME = "INSPIRATION_Q_DAY";
	String UPDATING_CATEGORY_HEADING = "Updating user categories";
	String UPDATING_CATEGORY_MSG = "Updateing user category, Please wait....";
	String POST_ARTICLE_HEADING = "Posting article Inspiration";
	String POST_ARTICLE_MSG = "Uploading please wait....";
	String POST_AUDIO_HEADING = "Posting Audio Inspiration";
	String POST_AUDIO_MSG = "Uploading please wait....";
	String POST_VID_HEADING = "Creating Video Inspiration";
	String POST_VID_MSG = "Uploading please wait....";
	String POST_QUOTE_HEADING = "Posting quote Inspiration";
	String POST_QUOTE_MSG = "Uploading please wait....";
	String POST_PIC_HEADING = "Posting picture Inspiration";
	String POST_PIC_MSG = "Uploading please wait....";
	String UPLOADING_HEADING = "Uploading";
	String UPLOADING_MSG = "Uploading please wait....";
	String POST_HEADING = "postHeading";
	String POST_MSG = "postMsg";
	String POST_ID = "postId";
	String SIGN_UP_MSG  = "Signing up,Please wait....";
	String SIGN_UP_HEADING = "Signing UP";
	String SIGN_IN_HEADING = "Signing In";
	String SIGN_IN_MSG = "Authenticating Please wait....";
	String SIGN_OUT_HEADING = "Signing out";
	String SIGN_OUT_MSG  = "Signing out please wait....";
	String EDIT_PROFILE_HEADER = "Profile";
	String EDIT_PROFILE_MSG  = "Updating Profile, please wait....";
	String PASSWORD_CHANGE_HEADING  = "Password Change";
	String PASSWORD_CHANGE_MSG = "Changing password please wait....";
	String USER_PROFILE_HEADING = "User Profile";
	String PROFILE_IMAGE = "profileImage";
	String  FORGET_PASSWORD_HEADING  = "Forgot Password";
	String  FORGET_PASSWORD_MSG = "Sending Request, please wait....";
	String INTERNET_NOT_AVAILABLE = "Internet Connection not available please turn on your internet connecion.";
	/**
	 * In the Java literal, "\\." becomes the regex "\." for a literal dot. The local part allows
	 * letters, digits, "_" and "-", in dot-separated runs. Domain labels allow only letters and
	 * digits, and the address must end with a dot followed by two or more letters. A hyphenated
	 * domain label therefore fails to match, and so does an address with no final dot.
	 */
	String EMAIL_PATTERN  = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
	String  SEARCH_KEYWORD = "searchKeyword";
	String SEARCHING_HEADING  = "Searching";
	String SEARCHING_MSG = "Loading,Please wait....";
	String VIDEO_ID = "videoId";
	String SEARCH_URL = "SEARCH_URL";
	int NO_CATEGORY_ERROR_CODE  = -6;
	String LIKE_ADDED_SUCCESSFULLY = "Like added successfully";
	String DISLIKE_ADDED_SUCCESSFULLY = "Dislike added successfully";
	int ET_SEARCH_BLANK  = -7;
	/**
	 * The four request-method codes are 1 to 4. The same values are reused by the tab codes below.
	 */
	int GET_METHOD = 1;
	int POST_METHOD  = 2;
	int PUT_METHOD = 3;
	int DELETE_METHOD = 4;
	int SUCCESS_CODE  = 1;
	int TOP_TAB = 4;
	int DEBATED_TAB = 3;
	int NEW_TAB  = 2;
	int ALIVE_TAB  = 1;	
	 /**
	  * Numeric codes repeat across groups: 4 is DELETE_METHOD, TOP_TAB and SELECT_BACKDROP_CODE,
	  * and 3 is shared by three constants as well. A code is only meaningful next to the group it
	  * is compared against.
	  */
	 int CAMERA_REQUEST = 1888; 
	 int  SELECT_BACKDROP_CODE = 4;
	 /**
	  * APP_DATA_PATH is not a compile-time constant. It is computed once, when the interface is
	  * first initialized, from the external storage directory. It ends in "/", so a file name can
	  * be appended directly.
	  */
	 String APP_DATA_PATH  = Environment.getExternalStorageDirectory().toString()+"/iQday/images/";
	 int ADD_IMAGE_CODE = 3;
	 /**
	  * 1024*1024 is 1,048,576 bytes, and the two constants hold the same value.
	  */
	 int IO_BUFFER_SIZE = 1024*1024;
	 int IMAGE_FILE_LIMIT = 1024*1024;

	}
