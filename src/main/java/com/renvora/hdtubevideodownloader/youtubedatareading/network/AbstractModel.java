/*
 * Holds the request state that APICall reads for every HTTP call: the request URL, one optional
 * header name and value, and a JSON body for POST and PUT. Callers fill these through the setters
 * before handing the model to an APICall method. The static constants are endpoint paths, mostly
 * relative to SERVER_BASE_API_URL, plus a header name and fixed response strings.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.network;

/**
 * Purpose
 * This class is the base class for all model classes which are used for server communication.
 * This classes contain variables that are manipulated by different modules.
 */
public class AbstractModel {
    /**
     * Ends with a slash, and most relative paths below have none, so plain concatenation works:
     * the base followed by CATEGORY_LIST_URL gives
     * .../app/api/category/get-all-category-list.json.
     */
    public static final String SERVER_BASE_API_URL = "http://203.0.113.10:8080/app/api/";
    /**
     * Paging is fixed in the string at limit=10&offset=0, so this path alone always asks for the
     * first ten results.
     */
    public static final String CATEGORY_SEARCH_URL = "category/search-category.json?limit=10&offset=0";
    public static final String CATEGORY_LIST_URL = "category/get-all-category-list.json";
    public static final String USER_CATEGORY_URL = "category/get-user-category.json";
    public static final String EDIT_ADD_CATEGORY_URL = "category/add-edit-category.json";
    public static final String HOME_SCREEN_POSTS_URL = "post/get-post-list-by-category.json";
    public static final String POST_BY_CATEGORY_URL = "post/search-posts-by-category.json";
    /**
     * Like CATEGORY_SEARCH_URL, fixed to the first page, here of up to 100 results.
     */
    public static final String HOME_SCREEN_SEARCH_URL = "post/search-inspiration.json?limit=100&offset=0";
    public static final String POST_BY_TYPE_SEARCH_URL = "inspire/search-inspiration-by-type.json";
    /**
     * Same path as POST_BY_CATEGORY_URL, and POSTS_BY_TYPE repeats POST_BY_TYPE_SEARCH_URL, so
     * each pair reaches one endpoint.
     */
    public static final String CATEGORY_WISE_SEARCH_URL = "post/search-posts-by-category.json";
    /**
     * Ends in an open query parameter that the caller completes with the id, e.g. userId=42;
     * COMMENTS_ON_POST_URL, SUB_COMMENTS_LIST_URL, DELETE_COMMENT, BOOKMARK_REMOVE_URL and
     * POST_DETAIL_URL follow the same pattern.
     */
    public static final String USER_DETAIL_URL = "user/get-user-details.json?userId=";
    public static final String MY_POST_URL = "post/my-post.json";
    public static final String MY_POST_URL_SEARCH = "post/search-my-post.json";
    public static final String COMMENTS_ON_POST_URL = "comment/get-comments.json?postId=";
    public static final String SUB_COMMENTS_LIST_URL = "comment/get-comments-on-comment.json?commentId=";
    public static final String ADD_COMMENT = "comment/add-comment.json";
    public static final String DELETE_COMMENT = "comment/delete-comment.json?commentId=";
    public static final String BOOKMARKS_URL = "bookmark/get-bookmark-post-details.json";
    public static final String BOOKMARK_ADD_URL = "bookmark/add-bookmark.json";
    public static final String BOOKMARK_REMOVE_URL = "bookmark/delete-bookmark.json?postId=";


    /**
     * Complete on its own and does not sit under the api/ path of SERVER_BASE_API_URL.
     */
    public static final String FILE_UPLOAD_URL = "http://203.0.113.10:8080/app/image-upload.do";
    public static final String POST_PIC_URL = "picture/post-picture.json";
    public static final String POST_AUDIO_URL = "audio/post-audio.json";
    public static final String POST_ARTICLE_URL = "article/post-article.json";
    public static final String POST_VIDEO_URL = "video/post-video.json";
    public static final String POST_QUOTE_URL = "quote/post-quote.json";

    public static final String LOG_IN_REQUEST_URL = "api-login.json";
    public static final String LOG_OUT_REQUEST_URL = "logout.json";
    public static final String USER_SIGN_UP_REQUEST_URL = "user/user-registration.json";
    public static final String FORGET_PASSWORD_REQUEST_URL = "forgot-password.json";
    public static final String PASSWORD_CHANGE_URl = "change-password.json";
    public static final String LOG_IN_WITH_FB_REQUEST_URL = "login-with-facebook-id.json";

    /**
     * These four share one endpoint and differ only in the type query value: new, top, debated or
     * alive.
     */
    public static final String NEW_INSPIRATION_URL = "inspire/get-inspiration-list.json?type=new";
    public static final String TOP_INSPIRATION_URL = "inspire/get-inspiration-list.json?type=top";
    public static final String MOST_DEBATED_INSPIRATION_URL = "inspire/get-inspiration-list.json?type=debated";
    public static final String ALIVE_INSPIRATION_URL = "inspire/get-inspiration-list.json?type=alive";
    public static final String POSTS_BY_TYPE = "inspire/search-inspiration-by-type.json";
    /**
     * Unlike the other relative paths, this one starts with a slash.
     */
    public static final String POST_DETAIL_URL = "/post/get-post-details.json?postId=";
    public static final String LIKE_POST_URL = "likes/add-like.json";
    public static final String DISLIKE_POST_URL = "dislikes/add-dislike.json";


    /**
     * APICall sends at most one custom header, built from headerKey and headerValue; this constant
     * is a header name that can be stored in headerKey.
     */
    public static final String HEADAR_KEY = "x-api-key";
    public static final String FAF = "username";
    public static final String RESPONSE_MESSAGE_ERROR_TYPE = "ERROR";
    public static final String RESPONSE_MESSAGE_SUCCESS_TYPE = "SUCCESS";
    public static final String RESPONSE_MESSAGE_INVALID_LOGIN = "Invalid login.";
    public static final String RESPONSE_MESSAGE_PICTURE_SUCCESS = "Picture added successfully";
    public static final String RESPONSE_MESSAGE_AUDIO_SUCCESS = "Audio added successfully";
    public static final String RESPONSE_MESSAGE_ARTICLE_SUCCESS = "Article added successfully";
    public static final String RESPONSE_MESSAGE_VIDEO_SUCCESS = "Video added successfully";
    public static final String RESPONSE_MESSAGE_QUOTE_SUCCESS = "Quote added successfully";

    // user detail api
    public static final String EDIT_PROFILE_URL = "user/edit-profile.json";

    /**
     * APICall adds a header only when headerKey is non-null, sending headerValue with it; with
     * headerKey null, headerValue is ignored.
     */
    protected String headerKey;
    protected String headerValue;
    /**
     * Passed unchanged to the HttpGet, HttpPut, HttpPost or HttpDelete constructor in APICall, so
     * it must be a complete absolute URL; getRequestUrl and setRequestUrl are its accessors
     * despite the field's spelling.
     */
    protected String rquestUrl;
    /**
     * Sent by APICall as a UTF-8 entity with content type application/json for POST and PUT only;
     * GET and DELETE ignore it. It must be non-null for those two calls, since StringEntity
     * rejects a null string.
     */
    protected String postJsonString;
    protected String apiSessionKey;
    protected String category;
    protected String recordId;
    protected String file;

    protected String apiSessionKeyValue;
    protected String categoryValue;
    protected String recordIdValue;
    protected String fileValue;

    public String getRequestUrl() {
        return rquestUrl;
    }

    public void setRequestUrl(String rquestUrl) {
        this.rquestUrl = rquestUrl;
    }

    public String getPostJsonString() {
        return postJsonString;
    }

    public void setPostJsonString(String postJsonString) {
        this.postJsonString = postJsonString;
    }

    public String getHeaderKey() {
        return headerKey;
    }

    public void setHeaderKey(String headerKey) {
        this.headerKey = headerKey;
    }

    public String getHeaderValue() {
        return headerValue;
    }

    public void setHeaderValue(String headerValue) {
        this.headerValue = headerValue;
    }

    public void createJson() {

    }

    public String getApiSessionKey() {
        return apiSessionKey;
    }

    public void setApiSessionKey(String apiSessionKey) {
        this.apiSessionKey = apiSessionKey;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getApiSessionKeyValue() {
        return apiSessionKeyValue;
    }

    public void setApiSessionKeyValue(String apiSessionKeyValue) {
        this.apiSessionKeyValue = apiSessionKeyValue;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    public void setCategoryValue(String categoryValue) {
        this.categoryValue = categoryValue;
    }

    public String getRecordIdValue() {
        return recordIdValue;
    }

    public void setRecordIdValue(String recordIdValue) {
        this.recordIdValue = recordIdValue;
    }

    public String getFileValue() {
        return fileValue;
    }

    public void setFileValue(String fileValue) {
        this.fileValue = fileValue;
    }

}
