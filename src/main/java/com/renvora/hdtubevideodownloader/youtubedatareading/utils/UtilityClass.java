/*
 * Static helpers shared across the app: email checks, date and time formatting, network state,
 * image file reading and downsampling, bitmap download, YouTube id and thumbnail URLs, fonts,
 * alert dialogs and the app data folder. Paths, patterns and limits come from the
 * KeyValuePairInterface constants. Image reading goes from file to bytes to Bitmap.
 * getBytesFromFile keeps halving large images through reduceBitmap, while getCacheImageByte
 * returns bytes as stored. Dialog buttons report back through AlertDialogListenter to an
 * AlertDialogDelegate with a caller-chosen code.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renvora.hdtubevideodownloader.R;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.AlertDialogDelegate;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.KeyValuePairInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UtilityClass implements KeyValuePairInterface
{
 
/**
 * Static and mutable, so a single stack is shared by every caller in the process; nothing in this
 * class pushes or pops it.
 */
public static Stack<Activity> ACTIVITY_STACK = new Stack<Activity>();

	/**
	 * Returns true only when the whole address matches EMAIL_PATTERN, since matches() checks the
	 * full input, not a substring. The pattern is compiled again on every call.
	 */
	public static boolean emailValidation(String mailId) 
	{
		Pattern pattern = Pattern.compile(EMAIL_PATTERN);
		Matcher matcher = pattern.matcher(mailId);
		return matcher.matches();
	}

	/**
	 * Rewrites a 12-hour "hh:mm:ss" time as "hh:mm" plus the locale's AM/PM marker. For example,
	 * "09:30:00" gives "09:30 AM" in an English locale. Text that fails to parse is returned
	 * unchanged.
	 */
	public static String getTime(String time) 
	{
		try {
			
			SimpleDateFormat simpleDateFormat=new SimpleDateFormat("hh:mm:ss");
			Date dateObject = simpleDateFormat.parse(time);
			Logger.debug(dateObject.toString());
			SimpleDateFormat curFormater = new SimpleDateFormat("hh:mm aa");
			String curTime=curFormater.format(dateObject);
			Logger.debug("Formatted Date :"+curTime);
			return curTime;
		} catch (ParseException e) {
			e.printStackTrace();
			return time;
		}
	}

	public static boolean getNetworkState(Context context)
	{
		ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Online means either the mobile or the Wi-Fi network reports CONNECTED. A device without a
		// mobile radio, or without Wi-Fi, has no info for it.
		NetworkInfo mobile = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) 
				|| (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED));
	}
	
	/**
	 * Reads the whole file into memory. While it is larger than IMAGE_FILE_LIMIT, it decodes it at
	 * half width and height and re-encodes it as quality 95 JPEG. Shrunk output is therefore JPEG
	 * bytes even when the file held another format.
	 */
	public static byte[] getBytesFromFile(File file) throws IOException {
		byte[] bytes = null;
		DataInputStream is = null;
	    try 
	    {
	    	// Get the size of the file
	        int size = (int) file.length()
	        		;Logger.debug(""+size);
	        if (size > Integer.MAX_VALUE) 
	        {
	            System.out.println("File is to larger");
	        }
	        // Create the byte array to hold the data
	        bytes = new byte[size];
	        // Read in the bytes
	        is = new DataInputStream(new FileInputStream(file));
	        int offset = 0;
	        int numRead = 0;
	        // read may return fewer bytes than asked, so the loop keeps reading at the new offset
	        // until the array is full or read returns -1 at end of file. A short read leaves the
	        // tail of the array zero and is only logged.
	        while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) 
	        {
	            offset += numRead;
	        }
	        // Ensure all the bytes were read in
	        Logger.debug("File size: "+offset);
	        if (offset < bytes.length) 
	        {
	        	Logger.debug("Could not completely read: " + file.getName());
	        }
	    } 
	    catch (Exception ex) 
	    {
		       // Errors are rethrown as they are; the finally block closes the stream on both
		       // paths.
		       throw ex;
	    }
	    finally 
	    {
	        // Close the input stream
	        if (is != null) 
	        {
	            is.close();
	        }
	    }
	    
	    // Shrink the image until it is no larger than 1 MB
	    while(bytes.length>IMAGE_FILE_LIMIT)
	    {
		    // reduceBitmap is an instance method, so a throwaway instance is made for it. Each
		    // pass halves both sides: a 4000x3000 image becomes 2000x1500, then 1000x750, until
		    // the JPEG fits.
		    Bitmap bitmap = new UtilityClass().reduceBitmap(bytes);
		    // Bytes that are no image cannot be shrunk, and are returned as read.
		    if (bitmap == null)
		    {
		    	break;
		    }
		    ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos);
		    bytes = baos.toByteArray();
		    Logger.debug("While "+bytes.length);
	    }
	    return bytes;
	}
	
	/*================================================================================================
	 * To Cache image from SdCard
	 *================================================================================================*/
	
	public static Bitmap getCacheImageFromSdCard(String imgPath) throws IOException 
	{
		// Unlike requiredBitmapFromFile, this decodes the file at full size with no limit or
		// downsampling; null comes back if the bytes are not an image.
		File mFile = new File(imgPath);
		byte[] fileByteArray = getCacheImageByte(mFile);
		return new UtilityClass().cacheBitmap(fileByteArray);
	}

	/**
	 * Same full read as getBytesFromFile without the shrinking loop, so the bytes come back as
	 * stored on disk.
	 */
	public static byte[] getCacheImageByte(File file) throws IOException 
	{
		byte[] bytes = null;
		DataInputStream is = null;
		try 
		{
			// Get the size of the file
			int size = (int) file.length();
			Logger.debug("" + size);
			if (size > Integer.MAX_VALUE) 
			{
				System.out.println("File is to larger");
			}
			// Create the byte array to hold the data
			bytes = new byte[size];
			// Read in the bytes
			is = new DataInputStream(new FileInputStream(file));
			int offset = 0;
			int numRead = 0;
			while (offset < bytes.length&& (numRead = is.read(bytes, offset,bytes.length - offset)) >= 0) 
			{
				offset += numRead;
			}
			// Ensure all the bytes were read in
			Logger.debug("File size: " + offset);
			if (offset < bytes.length) 
			{
				Logger.debug("Could not completely read: " + file.getName());
			}
		} 
		catch (Exception ex) 
		{
			throw ex;
		} 
		finally 
		{// Close the input stream
			if (is != null) 
			{
				is.close();
			}			
		}
		return bytes;
	}
	
	/**
	 * Decodes at full resolution with default options; null means the bytes were not a decodable
	 * image.
	 */
	public Bitmap cacheBitmap(byte[] fileByteArray) 
	{
		InputStream is = new ByteArrayInputStream(fileByteArray);
		Bitmap bitmapImage = BitmapFactory.decodeStream(is, null, null);
		if (bitmapImage == null) {
			Logger.debug("Bitmap is null");
		} 

		return bitmapImage;
	}
	
	public Bitmap reduceBitmap(byte[] fileByteArray) 
	{
		// Reduce the image: pass the bytes, get a resized bitmap back
		InputStream is = new ByteArrayInputStream(fileByteArray);

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		// First decode with inJustDecodeBounds=true to
		// check dimensions
		BitmapFactory.decodeStream(is, null, options);
		BitmapFactory.decodeStream(is, null, options);
		// inSampleSize 2 keeps every second pixel in each direction, a quarter of the pixels in
		// all.
		options.inSampleSize = 2;
		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		// The first stream has already been read by the bounds decode, so a fresh stream over the
		// same bytes is needed for the real decode.
		InputStream freshStream = new ByteArrayInputStream(fileByteArray);
		Bitmap bitmapImage = BitmapFactory.decodeStream(freshStream, null, options);
		if (bitmapImage == null) {
			Logger.debug("Bitmap is null");
		}
		return bitmapImage;
	}

	/**
	 * Reads and possibly shrinks the file, then halves it once more while decoding. The Bitmap is
	 * therefore half, on each side, of the bytes getBytesFromFile returned.
	 */
	public static Bitmap requiredBitmapFromFile(String imgPath) throws IOException 
	{
		File mFile = new File(imgPath);
		byte[] fileByteArray = getBytesFromFile(mFile);
		return new UtilityClass().reduceBitmap(fileByteArray);
	}
	
	/*===============================
	 * METHODS FOR DOWNLOADING IMAGE 
	 ===============================*/
	
	public static Bitmap loadBitmap(String url) throws IOException 
	{		
        Logger.debug("URL  : " + url);
		Bitmap bitmap = null;
        InputStream in = null;
        // Any failure while opening or decoding the URL, a malformed one included, is logged and
        // yields null; only an error from close escapes as IOException.
        try { 
         in = new URL(url).openStream();
          
         bitmap = BitmapFactory.decodeStream(in);   
         }
        catch (Exception e) 
        {
        	Logger.error(e.getMessage());
        	e.printStackTrace();
        } finally 
        {
       	   if (in != null)
       	   {
       		   in.close();
       	   }
       	}     
      return bitmap;
	}

	/*================== To Get date from milliseconds ==========*/
	
	public static String getDateByMilliSeconds(String date) 
	{
		// The string holds milliseconds since the epoch, and a non-numeric string throws
		// NumberFormatException to the caller. The date is shown in the device's default time
		// zone.
		long yourmilliseconds =Long.parseLong(date);
		SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy hh:mm aa");
		Date resultdate = new Date(yourmilliseconds);	 
		return sdf.format(resultdate);
	}

	public static String getDateForCommentScreen(String date)
	{
		long yourmilliseconds = Long.parseLong(date);
		SimpleDateFormat sdfDate = new SimpleDateFormat("MMM dd");
		SimpleDateFormat sdTime = new SimpleDateFormat("hh:mm aa");
		Date resultdate = new Date(yourmilliseconds);
		String convertDate = sdfDate.format(resultdate);
		String convertTime = sdTime.format(resultdate);
		// Only the time part is lowercased, giving for example "Mar 05 at 02:30 pm".
		convertTime = convertTime.toLowerCase();
		return convertDate += " at " + convertTime;
	}

	/*========= To truncate the string with 15 characters ===============*/
	
	public static String getTruncateString(String desc)
	{
		int length=15;
		if(desc!=null)
		{
			// Line breaks of any style become single spaces before the length check, so "line
			// one\nline two is long" gives "line one line t...". Text of 15 characters or fewer,
			// and null, come back as they are.
			desc = desc.replaceAll("\\r\\n|\\r|\\n", " ");
			if(desc.length()>length)
			{
				desc=desc.substring(0, length)+"...";
			}
		}

		return desc;
	}
	
	
	/*================================
	 * method to get  youtube video id.
	 *================================*/
	
	public static String getYouTubeIdFromUrl(String videoUrl)
	{
		String youtubeVideoId;
		try
		{
			Logger.debug("Video url :"+videoUrl);
			// group(1) is the id after "v=" or "videos/". For example, "watch?v=abc_12-x&t=1"
			// gives "abc_12-x".
			String pattern = "(?:videos\\/|v=)([\\w-]+)"; 
			Pattern compiledPattern = Pattern.compile(pattern);
			Matcher matcher = compiledPattern.matcher(videoUrl);
			if(matcher.find())
			{
				youtubeVideoId=matcher.group(1);
			}
			else
			{
				// With no "v=" or "videos/", the id is taken from index 26 up to the first "?". A
				// URL without "?", or with its "?" before index 26, throws, and the catch returns
				// an empty string.
				youtubeVideoId=videoUrl.substring(26,videoUrl.indexOf("?"));
				Logger.debug("ID"+youtubeVideoId);
				Logger.debug("INDEX"+videoUrl.indexOf("\\v\\"));
			}
			return youtubeVideoId;
		}
		catch(Exception e)
		{
			Logger.debug("Exception");
			return "";
		}
	}
	
	
	/*============================
	 * Get thumbnail from youtube url
	 * ===========================*/

	// http://img.youtube.com/vi/<YOUTUBE-VIDEO-ID>/default.jpg

	public static String getYouTubeVideoThumbnailUrl(String videoUrl) 
	{
		// Finds the id the same way as getYouTubeIdFromUrl and wraps it in the default.jpg
		// thumbnail URL; a failure gives an empty string, not a URL.
		String youtubeVideoId;
		try
		{
			Logger.debug("Video url :"+videoUrl);
			String pattern = "(?:videos\\/|v=)([\\w-]+)"; 
			Pattern compiledPattern = Pattern.compile(pattern);
			Matcher matcher = compiledPattern.matcher(videoUrl);
			if(matcher.find())
			{
				youtubeVideoId=matcher.group(1);
				return "http://img.youtube.com/vi/"+ youtubeVideoId + "/default.jpg";
			}
			else
			{
				youtubeVideoId=videoUrl.substring(26,videoUrl.indexOf("?"));
				Logger.debug("ID"+youtubeVideoId);
				Logger.debug("INDEX"+videoUrl.indexOf("\\v\\"));
				return "http://img.youtube.com/vi/"+ youtubeVideoId + "/default.jpg";
			}
			
		}
		catch(Exception e)
		{
			Logger.debug("Exception");
			return "";
		}
		
	}
	
	/**
	 * A new Typeface is created from the asset on every call.
	 */
	public static Typeface getTfHelveticaNueu(Context context)
	{
		return Typeface.createFromAsset(context.getAssets(),
		"font/HelveticaNeue.otf");
	}

	public static Typeface getTfHelveticaNueuLtPro(Context context) 
	{
		return Typeface.createFromAsset(context.getAssets(),
		"font/HelveticaNeueLTPro.otf");
	}
	
	/**
	 * The dialog cannot be cancelled by back or an outside touch, so OK is the only way out. OK
	 * dismisses the dialog and passes code to delegate.
	 */
	public static void showAlerDialog(Context context, String title, String msg,AlertDialogDelegate delegate,int code) 
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setTitle(title);
		alertDialog.setMessage(msg);
		alertDialog.setCancelable(false);
		alertDialog.setIcon(context.getResources().getDrawable(R.drawable.error_icon));
		alertDialog.setPositiveButton("OK",new AlertDialogListenter(delegate, code));
		alertDialog.show();
	}
		
	public static void showAlerDialogRefreshCancel(Context context, String title, String msg,AlertDialogDelegate delegate,int code) 
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setTitle(title);
		alertDialog.setMessage(msg);
		alertDialog.setCancelable(false);
		alertDialog.setIcon(context.getResources().getDrawable(R.drawable.error_icon));
		// Refresh reports code to delegate; Cancel only dismisses, so delegate hears nothing when
		// the user cancels.
		alertDialog.setPositiveButton("Refresh",new AlertDialogListenter(delegate, code));
		alertDialog.setNegativeButton("Cancel", new AlerDialogCancelListener());
		alertDialog.show();
	}
	
	public static void showAlerDialogOkCancel(Context context, String title, String msg,AlertDialogDelegate delegate,int okCode,int cancelCode) 
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setTitle(title);
		alertDialog.setMessage(msg);
		alertDialog.setCancelable(false);
		alertDialog.setIcon(context.getResources().getDrawable(R.drawable.error_icon));
		// Both buttons report to the same delegate, told apart by okCode and cancelCode.
		alertDialog.setPositiveButton("Ok",new AlertDialogListenter(delegate, okCode));
		alertDialog.setNegativeButton("Cancel",new AlertDialogListenter(delegate, cancelCode));
		alertDialog.show();
	}
	
	/**
	 * mkdirs creates any missing parent folders, and its result is not checked. The empty .nomedia
	 * file tells the Android media scanner to skip the folder. Opening it again on each call
	 * leaves it empty.
	 */
	public static void createAppDataFolderInSDCard() 
	{
		// Create Necessary Folders
		File folder = new File(APP_DATA_PATH);
		folder.mkdirs();
		try 
		{
			File filename = new File(APP_DATA_PATH + ".nomedia");
			FileOutputStream out = new FileOutputStream(filename);
			out.flush();
			out.close();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	/*===============================================
	 * return thumbnail for youtube video
	 ================================================*/
	
	public static String createYoutubeThumbnailfromId(String quality, String youtubeVideoId) 
	{
		  // quality goes in front of "default.jpg", so "hq" gives ".../vi/<id>/hqdefault.jpg".
		  return "http://img.youtube.com/vi/" + youtubeVideoId + "/" + quality + "default.jpg";
	}
	
	/*===============================================
	 * return the youtube watch url for a video id
	 ================================================*/
	
	public static String createYoutubeWatchUrlFromId(String videoId) 
	{
		return "http://www.youtube.com/watch?v=" + videoId;
	}
	
	/*===============================================
	 * recursively delete a file or folder
	 ================================================*/
	
	public static void deleteAppFolder(File file) throws IOException
	{
		// Deletes depth first: children go before their directory, and a directory is removed only
		// if it is empty afterwards. One undeletable child therefore keeps all its ancestors.
		// Results of delete are not checked, and a plain file is deleted directly.
		if (file.isDirectory())
		{
			// directory is empty, then delete it
			if (file.list().length == 0)
			{
				file.delete();
				System.out.println("Directory is deleted : " + file.getAbsolutePath());

			}
			else
			{
				// list all the directory contents
				String files[] = file.list();
				for (String temp : files) 
				{
					// construct the file structure
					File fileDelete = new File(file, temp);
					// recursive delete
					deleteAppFolder(fileDelete);
				}
				// check the directory again, if empty then delete it
				if (file.list().length == 0) {
					file.delete();
					System.out.println("Directory is deleted : "+ file.getAbsolutePath());
				}
			}

		} 
		else 
		{
			// if file, then delete it
			file.delete();
			System.out.println("File is deleted : " + file.getAbsolutePath());
		}
	}
	
	
}
