/*
 * Runs one HTTP request through APICall on a background thread and hands the response string back
 * on the main thread. onPreExecute shows a non-cancelable progress dialog when a Context is given.
 * doInBackground picks the GET, POST, PUT or DELETE call by the method code from
 * KeyValuePairInterface. onPostExecute dismisses the dialog and passes the result to the
 * delegates. An AsyncTask instance can run only once, so each request needs a new task.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.network;

import android.content.Context;
import android.os.AsyncTask;

import com.renvora.hdtubevideodownloader.youtubedatareading.CustomProgressDialog;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.ApiCallAsyncTaskDelegate;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.KeyValuePairInterface;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.PostViewDelegate;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.Logger;

public class ApiCallAsyncTask extends AsyncTask<Void, Void, String> implements KeyValuePairInterface 
{
	private String jsonPostResponse;
	private ApiCallAsyncTaskDelegate delegate;
	private APICall apiCall;
	private AbstractModel requestModel;
	private Context context;
	private CustomProgressDialog progressDialog;
	private String heading;
	private String msg;
	private int method;
	private PostViewDelegate postViewDelegate;
	
	public ApiCallAsyncTask(ApiCallAsyncTaskDelegate delegate, PostViewDelegate postViewDelegate, APICall apiCall, AbstractModel requestModel, Context context, String heading, String msg, int method) 
	{
		this.delegate=delegate;
		this.postViewDelegate=postViewDelegate;
		this.apiCall=apiCall;
		this.requestModel=requestModel;
		this.context=context;
		this.heading = heading;
		this.msg = msg;
		this.method = method;
	}
	
	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();
		if (context != null) {
			progressDialog = new CustomProgressDialog(context, heading, msg);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}	
	}

	@Override
	protected String doInBackground(Void... params) 
	{
		try
		{
			// A method code matching none of the four constants makes no call, so the task returns
			// null.
			if (method == GET_METHOD) {
				jsonPostResponse = apiCall.jsonFromUrlGetRequest(requestModel);
			} else if (method == POST_METHOD) {
				jsonPostResponse = apiCall.jsonFromUrlPostRequest(requestModel);
			} else if (method == PUT_METHOD) {
				jsonPostResponse = apiCall.jsonFromUrlPutRequest(requestModel);
			} else if (method == DELETE_METHOD) {
				jsonPostResponse = apiCall.jsonFromUrlDeleteRequest(requestModel);
			} 
				
		}
		catch(Exception e)
		{
			e.printStackTrace();
			Logger.error("error"+e.getMessage());
			try 
			{	
				// A failed request gives the delegates an empty string; only an unmatched method
				// code gives null.
				return "";
			} 
			catch (Exception e2)
			{	e2.printStackTrace();
				Logger.error("error"+e2.getMessage());
			}
		}
		return jsonPostResponse;
	}

	@Override
	protected void onPostExecute(String result) 
	{
		// Same condition as in onPreExecute, so the dialog exists whenever it is dismissed here.
		if (context != null) {
			progressDialog.dismiss();
		}
		
		String url=requestModel.getRequestUrl();
		// Post detail results go to postViewDelegate only when the request URL has this path. The
		// general delegate, if set, gets every result as well, so a post detail request can reach
		// both.
		if(postViewDelegate!=null && url.contains("/post/get-post-details.json?postId="))
		{
			
			postViewDelegate.postDetailResult(result);
		}
		if(delegate!=null)
		{
			
			 delegate.apiCallAsyncTaskResult(result);
		}
	}

	
}
