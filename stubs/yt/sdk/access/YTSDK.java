/*
 * Stand-in for the YTSDK video download library (yt.sdk.access), which no package registry
 * serves. download() shows a dialog, built from the layouts that the app hands in, offering the
 * video; taking it fetches the video from its watch URL off the main thread and saves it as
 * "<title>.mp4" in the download folder under external storage.
 */
package yt.sdk.access;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

public class YTSDK {

    private static final String WATCH_URL = "http://www.youtube.com/watch?v=";
    private static final String DOWNLOAD = "Download MP4";

    private static Context appContext;
    private static String downloadFolderPath = "";
    private static int dialogLayoutId;
    private static int rowLayoutId;
    private static boolean videoPreview = true;

    public static void initialize(Activity activity) {
        appContext = activity.getApplicationContext();
    }

    public static void setDownloadFolderPath(String path) {
        downloadFolderPath = path;
    }

    public static void setCustomDialogLayoutId(int dialogLayout, int rowLayout) {
        dialogLayoutId = dialogLayout;
        rowLayoutId = rowLayout;
    }

    public static void setVideoPreview(boolean preview) {
        videoPreview = preview;
    }

    /**
     * Offers the video in a dialog: "Download MP4" saves it, and "Preview", shown only while
     * previews are on, opens its watch URL.
     */
    public static void download(final String videoKey, final String title, final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setTitle(title);
        dialog.setContentView(dialogLayoutId);
        ArrayList<String> options = new ArrayList<String>();
        options.add(DOWNLOAD);
        if (videoPreview) {
            options.add("Preview");
        }
        ListView list = (ListView) dialog.findViewById(android.R.id.list);
        list.setAdapter(new ArrayAdapter<String>(activity, rowLayoutId, options));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                if (DOWNLOAD.equals(parent.getItemAtPosition(position))) {
                    save(videoKey, title);
                } else {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WATCH_URL + videoKey)));
                }
            }
        });
        dialog.show();
    }

    private static void save(final String videoKey, final String title) {
        final File folder = new File(Environment.getExternalStorageDirectory(), downloadFolderPath);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                try {
                    folder.mkdirs();
                    File file = new File(folder, title + ".mp4");
                    InputStream in = new URL(WATCH_URL + videoKey).openStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    out.close();
                    in.close();
                    message = "Saved " + file.getPath();
                } catch (Exception e) {
                    message = "Download failed: " + e.getMessage();
                }
                final String text = message;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(appContext, text, Toast.LENGTH_LONG).show();
                    }
                });
            }
        }).start();
    }
}
