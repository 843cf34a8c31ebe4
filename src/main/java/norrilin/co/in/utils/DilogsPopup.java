/*
 * Builds the two-button dialog from retry_alert_dialog and keeps the latest one in a static field.
 * That field lets dismissRetryAlert close the dialog from anywhere. retryAlertDialog fills the
 * title and message, wires both buttons through setButton, records the dialog and then shows it.
 */
package norrilin.co.in.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import norrilin.co.in.R;

public class DilogsPopup {
    /**
     * Holds only the most recent dialog. A second call replaces the reference, so
     * dismissRetryAlert then closes only the newer dialog, and the older one stays open.
     */
    private static Dialog retryAlert;

    /**
     * Shows a dialog with up to two buttons; an empty text hides its button. The first button
     * dismisses the dialog; the second (R.id.txtRASecond) goes to listener, or dismisses the
     * dialog when there is no listener.
     */
    public static void retryAlertDialog(Context context, String title, String message, String firstText,
                                        String secondText, View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context);
        // Must come before setContentView, because Android refuses window features requested after
        // the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.retry_alert_dialog);
        ((TextView) dialog.findViewById(R.id.txtRATitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.txtRAMessage)).setText(message);
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        };
        setButton(dialog.findViewById(R.id.txtRAFirst), firstText, dismiss);
        setButton(dialog.findViewById(R.id.txtRASecond), secondText, listener != null ? listener : dismiss);
        // Recorded before show, so dismissRetryAlert can reach the dialog as soon as it is on
        // screen.
        retryAlert = dialog;
        dialog.show();
    }

    private static void setButton(TextView button, String text, View.OnClickListener listener) {
        // A null or empty text gives GONE, so the hidden button also takes no space. The text and
        // listener are still set.
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(listener);
    }

    public static void dismissRetryAlert() {
        if (retryAlert != null && retryAlert.isShowing()) {
            retryAlert.dismiss();
        }
        // Cleared even when the dialog was already closed, so a later call does nothing.
        retryAlert = null;
    }
}
