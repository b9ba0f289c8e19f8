/*
 * Fills a list view with one row per video entry. Each row shows a thumbnail loaded from a local
 * path, the title, date and view count, and a download button that passes the video's id and title
 * to YTSDK. getView inflates videos_item only when no row is given to reuse, and stores a
 * ViewHolder in the row's tag so recycled rows skip the view lookups. The adapter keeps a
 * reference to the caller's list, so clear() empties that same list.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.utils;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvora.hdtubevideodownloader.R;
import com.renvora.hdtubevideodownloader.youtubedatareading.models.VideoListModel;

import java.util.ArrayList;

import yt.sdk.access.YTSDK;

public class VideoListAdapter extends BaseAdapter {

    /**
     * Reference to this adapter, used by clear() to send the change notification.
     */
    VideoListAdapter adapter = this;
    private LayoutInflater mInflater;
    private Activity act;
    private ArrayList<VideoListModel> videoArrayList;
    /**
     * Overwritten on every getView call; it only ever points at the row being bound.
     */
    private ViewHolder holder;

    public VideoListAdapter(Activity act, ArrayList<VideoListModel> videoArrayList) {

        this.act = act;
        this.videoArrayList = videoArrayList;
        this.mInflater = LayoutInflater.from(act);
    }

    @Override
    public int getCount() {
        return videoArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return videoArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when items before it are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // This fresh holder is kept only for a newly inflated row; a recycled row swaps it for the
        // one in its tag.
        holder = new ViewHolder();
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.videos_item, null);

            holder.imgThumbnail = convertView.findViewById(R.id.img_thumbnail);
            holder.download = convertView.findViewById(R.id.down);
            holder.title = convertView.findViewById(R.id.txt_title);
            holder.date = convertView.findViewById(R.id.txt_date);
            holder.views = convertView.findViewById(R.id.txt_views);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String localPath = videoArrayList.get(position).getImgLocalPath();

        // With a null path the image view is cleared, not left with what a recycled row last showed.
        if (localPath != null) {
            Uri imgURI = Uri.parse(localPath);

            holder.imgThumbnail.setImageURI(imgURI);
        } else {
            holder.imgThumbnail.setImageURI(null);
        }

        // Concatenating with an empty string turns numbers into text and a null value into "null".
        holder.title.setText("" + videoArrayList.get(position).getTitle());
        holder.date.setText("" + videoArrayList.get(position).getDate());
        holder.views.setText("" + videoArrayList.get(position).getViews());
        Logger.debug("position :~~~~~~~~~~~~~~~~~~~~~~~~~~~~>>>>>>>" + position);
        String url = videoArrayList.get(position).getUrl();
        Log.e("urlll", url);
        // The key is the id after "v=", e.g. "watch?v=abc&t=5" gives "abc".
        final String video_key = UtilityClass.getYouTubeIdFromUrl(url);
        Log.e("video key", video_key);

        // The listener is set again on every bind, so a recycled row's button downloads the entry
        // now shown, using the captured position and key.
        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("~~~~~~~~~~~~~~~>>>>>>>", "~~~~~~~~~~~kjdfhkjfh~>>>>.");

                // The SDK is configured again on each click, just before the download starts.
                YTSDK.initialize(act);
                YTSDK.setDownloadFolderPath("downloads");
                YTSDK.setCustomDialogLayoutId(R.layout.yt_dialog_custom,R.layout.yt_dialog_list_textview);
                YTSDK.setVideoPreview(false);
                YTSDK.download(video_key, videoArrayList.get(position).getTitle(), act);
            }
        });

        return convertView;
    }

    public void clear() {
        // This empties the caller's list too; the notification then refreshes the view, which now
        // has zero rows.
        videoArrayList.clear();
        adapter.notifyDataSetChanged();
    }

    private class ViewHolder {
        ImageView download;
        TextView title, date, views;
        ImageView imgThumbnail;
    }
}
