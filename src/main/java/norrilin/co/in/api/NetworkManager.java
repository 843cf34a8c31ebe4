/*
 * Runs a Single of API JSON off the main thread and reports the outcome to an onCallback on the
 * main thread, tagged with the caller's request code. Success passes the JSON as text. Failure
 * shows a toast and passes the error message. A progress dialog can block the screen while the
 * call waits.
 */
package norrilin.co.in.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import norrilin.co.in.R;

public class NetworkManager {

    /**
     * Runs the call on the io thread and answers on the main thread with the response's JSON text,
     * or with false and the error's message when it fails. showLoader shows a progress dialog
     * while waiting.
     */
    public void callAPI(final Context context, Single<JsonObject> call, final onCallback callback,
                        boolean showLoader, final int requestCode) {
        // The dialog is indeterminate and not cancelable, so the back key cannot close it. It is
        // shown on the calling thread before the call is subscribed.
        final ProgressDialog loader = showLoader ? ProgressDialog.show(context, null,
                context.getString(R.string.please_wait), true, false) : null;
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<JsonObject, Throwable>() {
                    @Override
                    public void accept(JsonObject response, Throwable error) {
                        // isShowing keeps dismiss from running on a dialog that is already closed.
                        if (loader != null && loader.isShowing()) {
                            loader.dismiss();
                        }
                        if (error == null) {
                            callback.onSuccessApi(true, requestCode, response.toString());
                        } else {
                            // String.valueOf shows "null" when the error has no message, while the
                            // callback gets the raw message, which can be null.
                            Toast.makeText(context, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                            callback.onSuccessApi(false, requestCode, error.getMessage());
                        }
                    }
                });
    }

    /**
     * One listener can serve several calls by switching on requestCode.
     */
    public interface onCallback {
        void onSuccessApi(boolean success, int requestCode, String response);
    }
}
