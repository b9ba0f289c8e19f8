/*
 * Shows UtilityClass's alert dialogs and CustomProgressDialog on the application context under
 * AppTestRunner. The test is its own AlertDialogDelegate, so codes collects, in order, each code
 * that a pressed button reports back.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.renvora.hdtubevideodownloader.R;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.AlertDialogDelegate;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.KeyValuePairInterface;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.UtilityClass;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class DialogsTest extends AppTestCase implements AlertDialogDelegate, KeyValuePairInterface {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Integer> codes = new ArrayList<Integer>();

    @Override
    public void aleartDialogDelegateClick(int code) {
        codes.add(code);
    }

    /**
     * Presses a button on the newest dialog, then idles the main looper so the dismissal and
     * callback have run before it checks that the dialog closed.
     */
    private static void click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void alertButtonsReportTheirCodes() {
        // With a null delegate, OK only closes the dialog and adds nothing to codes.
        UtilityClass.showAlerDialog(context, ERROR, "Nothing", null, OK_CODE);
        click(AlertDialog.BUTTON_POSITIVE);
        UtilityClass.showAlerDialog(context, ERROR, "Something", this, OK_CODE);
        assertEquals("Something", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(AlertDialog.BUTTON_POSITIVE);
        UtilityClass.showAlerDialogRefreshCancel(context, ERROR, "Retry?", this, REFRESH_CODE);
        click(AlertDialog.BUTTON_POSITIVE);
        UtilityClass.showAlerDialogRefreshCancel(context, ERROR, "Retry?", this, REFRESH_CODE);
        click(AlertDialog.BUTTON_NEGATIVE);
        UtilityClass.showAlerDialogOkCancel(context, ERROR, "Sure?", this, OK_CODE, CANCEL_CODE);
        click(AlertDialog.BUTTON_POSITIVE);
        UtilityClass.showAlerDialogOkCancel(context, ERROR, "Sure?", this, OK_CODE, CANCEL_CODE);
        click(AlertDialog.BUTTON_NEGATIVE);

        // Six presses give four codes. The null-delegate OK and the refresh dialog's negative
        // button report nothing, so the list reads OK, REFRESH, OK, CANCEL.
        assertEquals(List.of(OK_CODE, REFRESH_CODE, OK_CODE, CANCEL_CODE), codes);
    }

    @Test
    public void progressDialogShowsHeadingMessageAndTurningImage() {
        CustomProgressDialog dialog = new CustomProgressDialog(context, "YouTube", "Fetching videos list,please wait...");
        dialog.show();
        assertEquals("YouTube", ((TextView) dialog.findViewById(R.id.txt_progress_heading)).getText().toString());
        assertEquals("Fetching videos list,please wait...",
                ((TextView) dialog.findViewById(R.id.txt_loding_msg)).getText().toString());
        // Showing the dialog has already put an animation on the loading image.
        assertNotNull(dialog.findViewById(R.id.img_loading).getAnimation());
    }
}
