/*
 * Button listener that dismisses its dialog and then, when a delegate is set, reports the code
 * fixed at construction. It ignores which button fired, so one class serves several buttons
 * through distinct codes.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.utils;

import android.content.DialogInterface;

import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.AlertDialogDelegate;

public class AlertDialogListenter implements DialogInterface.OnClickListener 
{
	private AlertDialogDelegate delegate;
	private int code;
	public AlertDialogListenter(AlertDialogDelegate delegate, int code) 
	{
		this.delegate = delegate;
		this.code = code;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		if(delegate !=null)
		delegate.aleartDialogDelegateClick(code);
	}
	

}
