package com.renvora.hdtubevideodownloader.youtubedatareading.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.ImageLoadAsyncTaskDelegate;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.KeyValuePairInterface;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.Logger;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.UtilityClass;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Works out a cache file name under APP_DATA_PATH and loads the image from the network unless that
 * file already exists. It writes the download to storage and reports the cache path to the
 * delegate.
 */
public class ImageLoadAsynkTask extends AsyncTask<Void, Void, String> implements KeyValuePairInterface
{
	private ImageLoadAsyncTaskDelegate delegate;
	private String url;
	private Bitmap bitmap;
	private String fname;
	private boolean mExternalStorageAvailable;
	private boolean mExternalStorageWriteable;
	private boolean imageFromSdFlag;

	public ImageLoadAsynkTask(ImageLoadAsyncTaskDelegate delegate, String url,Context context)
	{
		this.delegate=delegate;
		this.url=url;
		mExternalStorageAvailable = false;
		mExternalStorageWriteable = false;
		imageFromSdFlag=false;
	}
	
	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		Logger.debug("Image url:"+url);
		if(url !=null && !url.equals(""))
		{
			if(url.contains("youtube.com"))
			{
				Logger.debug(url);
				fname = url.substring("http://img.youtube.com/vi/".length());
				fname = fname.replace("/", "-");
			}
			else
			{
				if(url.indexOf("imageName=") >= 0 && url.indexOf("imageName=") < url.indexOf("&"))
				{
					// Keeps the text from "imageName=" up to the first "&". For example,
					// "...?imageName=a.jpg&w=1" gives "imageName=a.jpg". Other URLs take the
					// branch below.
					fname=url.substring(url.indexOf("imageName="),url.indexOf("&")); 
				}
				else
				{
					// For example, ".../images/x.png" gives "images-x.png". Without "images/" the
					// whole URL is kept.
					fname= url.replace("/", "-");
					fname= fname.substring(Math.max(fname.indexOf("images-"), 0),fname.length());
				}
			}
		}
		// The storage state is read before doInBackground. A read-only mount still lets an
		// existing cached file be used, but nothing is written.
		String state = Environment.getExternalStorageState();
	    if (Environment.MEDIA_MOUNTED.equals(state)) 
	    {
	        // We can read and write the media
	        mExternalStorageAvailable = mExternalStorageWriteable = true;
	    } 
	    else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state))
	    {
	        // We can only read the media
	        mExternalStorageAvailable = true;
	        mExternalStorageWriteable = false;
	    } 
	    else
	    {
	        // We can neither read nor write
	        mExternalStorageAvailable = mExternalStorageWriteable = false;
	    }
	    
	}
	
	@Override
	protected String doInBackground(Void... params) 
	{
		Logger.debug("image loading asynctask");
		String localPath= "";
		
		try
		{
			Logger.debug("Try image loading asynctask");
			if(mExternalStorageAvailable)
			{
				File file = new File(APP_DATA_PATH+fname);
				 if(file.exists())
				 {
					// No download happens here, so bitmap stays null and onPostExecute skips the
					// save.
					imageFromSdFlag=true; 
				 }
				 else
				 {
					 bitmap =UtilityClass.loadBitmap(url);
				 }
			}
			else
			{
				Logger.debug("network download image loading asynctask");
				bitmap=UtilityClass.loadBitmap(url);
			}
			// The same cache path is returned whether the image came from the file or the network.
			// A downloaded image is only written later, in onPostExecute.
			localPath = APP_DATA_PATH + fname;
		}
		catch(Exception e)
		{
			Logger.debug("Exception image loading asynctask");
			bitmap = null;
			e.printStackTrace();
			// The delegate receives null when loading throws.
			localPath = null;
		}
		catch(Throwable e)
		{
			// An error, such as running out of memory, also gives the delegate null.
			localPath = null;
		}
		return localPath;
	}

	@Override
	protected void onPostExecute(String result)
	{
		super.onPostExecute(result);		
		// Saving runs before the delegate is notified, so the delegate sees the file already
		// written. A download that is not saved gives the delegate null, not a path to no file.
		if(bitmap !=null && mExternalStorageWriteable && !imageFromSdFlag)
		{
			saveImage();
		}
		else if(!imageFromSdFlag)
		{
			result = null;
		}
		delegate.imageLoadCompletedWithResult(result);
	}

	void saveImage() 
	{
		
		Logger.debug(fname);
		Logger.debug("IN save image");
		try	
		{
			// The folder and its .nomedia marker are ensured before every save.
			UtilityClass.createAppDataFolderInSDCard();
			File filename = new File(APP_DATA_PATH +fname );
			FileOutputStream out = new FileOutputStream(filename);
			// The file is always written as JPEG at quality 100, whatever extension the name
			// carries.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
		} catch (Exception e) {			
			Logger.debug("Exception" + url);
			e.printStackTrace();
		} 
	}
}
