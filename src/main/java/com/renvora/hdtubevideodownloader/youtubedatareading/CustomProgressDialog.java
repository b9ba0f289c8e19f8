/*
 * Shows a dialog with a caller-supplied heading and message and spins a logo image while it is
 * visible. The constructor only stores the two texts; onCreate inflates the layout and binds them
 * to their views, so the views exist before onStart begins the rotation animation.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvora.hdtubevideodownloader.R;

public class CustomProgressDialog extends Dialog {
    private Context context;
    private ImageView imgLogo;
    private TextView txtHeading;
    private TextView txtMsg;
    private String heading;
    private String message;

    public CustomProgressDialog(Context context, String heading, String message) {
        super(context);
        this.context = context;
        this.heading = heading;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog);
        // A transparent window background leaves only the layout's own drawing visible, without
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        initLayout();
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout.
     */
    private void initLayout() {
        txtHeading = findViewById(R.id.txt_progress_heading);
        txtMsg = findViewById(R.id.txt_loding_msg);
        imgLogo = findViewById(R.id.img_loading);

        txtHeading.setText(heading);
        txtMsg.setText(message);
    }

    @Override
    protected void onStart() {
        // The rotation restarts each time the dialog is started, since onStart runs on every show.
        imgLogo.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loading_rotation));

    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
