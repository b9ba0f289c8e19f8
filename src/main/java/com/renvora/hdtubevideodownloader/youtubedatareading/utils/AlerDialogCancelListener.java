/*
 * Button listener that only dismisses its dialog, with no callback to anyone.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.utils;

import android.content.DialogInterface;

public class AlerDialogCancelListener implements DialogInterface.OnClickListener 
{
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}

}
