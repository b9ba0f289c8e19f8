/*
 * Error part of a YouTube JSON reply, reached through YouTubeModelForJson.getError: a code and a
 * message as strings plus a list of YouTubeErrors entries. The getter returns the stored list
 * itself.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.models;

import java.util.ArrayList;

public class YouTubeError {
	private String code;
	private String message;
	private ArrayList<YouTubeErrors> errors;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ArrayList<YouTubeErrors> getErrors() {
		return errors;
	}

	public void setErrors(ArrayList<YouTubeErrors> errors) {
		this.errors = errors;
	}

}
