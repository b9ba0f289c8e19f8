package com.renvora.hdtubevideodownloader;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.ImageLoadAsyncTaskDelegate;
import com.renvora.hdtubevideodownloader.youtubedatareading.listeners.YouTubeViedoPlayListener;
import com.renvora.hdtubevideodownloader.youtubedatareading.network.ImageLoadAsynkTask;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.UtilityClass;

/**
 * The player screen: the picked video's title and poster, and a play control that opens the
 * video's watch URL in an external player.
 */
public class YoutubeSampleActivity extends ActionBarActivity implements ImageLoadAsyncTaskDelegate {

	private ImageView imgPoster;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.youtube_sample);
		String videoKey = getIntent().getStringExtra("video_key");
		((TextView) findViewById(R.id.txt_video_title)).setText(getIntent().getStringExtra("video_title"));
		imgPoster = (ImageView) findViewById(R.id.img_poster);
		findViewById(R.id.btn_play).setOnClickListener(new YouTubeViedoPlayListener(this,
				UtilityClass.createYoutubeWatchUrlFromId(videoKey)));
		new ImageLoadAsynkTask(this, getIntent().getStringExtra("poster_thumb"), this)
				.execute(new Void[]{null});
	}

	@Override
	public void imageLoadCompletedWithResult(String result) {
		// The poster's cache path; like the list's rows, no image is set without one.
		if (result != null) {
			imgPoster.setImageURI(Uri.parse(result));
		}
	}
}
