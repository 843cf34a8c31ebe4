/*
 * Drives the login screen: on creation it wires the login button, builds an ApiService, makes the
 * sign-up prompt clickable and requests a notice to show on the form. A tap on login validates the
 * email and then the password, and only when both pass does it post the credentials with the
 * device's ANDROID_ID. Both requests go through NetworkManager and return to onSuccessApi, which
 * tells them apart by request code: 0 for login, 1 for the notice. A successful login stores the
 * raw response and user id in SharedPref, then routes to HomeActivity or PinActivity depending on
 * the returned pin status.
 */
package norrilin.co.in.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import norrilin.co.in.R;
import norrilin.co.in.api.ApiClient;
import norrilin.co.in.api.ApiService;
import norrilin.co.in.api.JsonDeserializer;
import norrilin.co.in.api.NetworkManager;
import norrilin.co.in.databinding.ActivityLoginBinding;
import norrilin.co.in.temp.LoginNoticeTemp;
import norrilin.co.in.temp.LoginTemp;
import norrilin.co.in.utils.SharedPref;
import norrilin.co.in.utils.Utils;
import norrilin.co.in.utils.Validations;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, NetworkManager.onCallback {

    private static final String TAG = "LoginActivity";
    Context mContext;
    private ApiService apiService;
    private String token, android_id;

    ActivityLoginBinding activityLoginBinding;

    private BroadcastReceiver mRegistrationBroadcastReceiver;

    @SuppressLint("HardwareIds")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mContext = this;
        activityLoginBinding.btnLogin.setOnClickListener(this);
        apiService = ApiClient.getClient(mContext).create(ApiService.class);

        // The last two arguments are the span bounds within the joined text: it starts at the
        // prompt's length and ends after the space plus the sign-up word, so a 22-character prompt
        // and a 7-character word give a span from 22 to 30.
        Utils.spannableTextView(mContext, SignUpActivity.class, activityLoginBinding.txtSign, mContext.getString(R.string.dont_have_an_account) + " " + mContext.getString(R.string.signup_txt), mContext.getString(R.string.dont_have_an_account).length(), mContext.getString(R.string.dont_have_an_account).length() + " ".length() + mContext.getString(R.string.signup_txt).length());

        // Request code 1 marks this reply as the notice in onSuccessApi, and the loader is shown
        // while it runs.
        callApi(apiService.getLoginNotice(), 1, true);

        // Read once at creation, before any login tap can reach validFilds, which sends it with
        // the credentials.
        android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                validFilds();
                break;
            case R.id.txtForgotPassword:
                Utils.startActivity(mContext, null, ForgotPasswordActivity.class);
                break;

        }
    }


    private void validFilds() {
        // The && short-circuits, so the password is checked only after the email passes.
        if (Validations.isValidEmail(this, Utils.getText(activityLoginBinding.edtEmailid)) &&
                Validations.isValidPassword(this, Utils.getText(activityLoginBinding.editPassword))) {
            // Request code 0 routes the reply to the login branch of onSuccessApi; the fourth
            // argument is sent as an empty string.
            callApi(apiService.userLogin(Utils.getText(activityLoginBinding.edtEmailid),
                    Utils.getText(activityLoginBinding.editPassword), token, "", android_id), 0, true);
        }
    }


    private void callApi(Single<JsonObject> objectSingle, int requestCode, boolean showLoader) {
        NetworkManager networkManager = new NetworkManager();
        networkManager.callAPI(mContext, objectSingle, this, showLoader, requestCode);
    }

    @Override
    public void onSuccessApi(boolean isSuccess, int requestCode, String response) {
        // When isSuccess is false no branch runs and nothing is shown.
        if (isSuccess) {
            if (requestCode == 0) {
                LoginTemp loginTemp = JsonDeserializer.deserializeJson(response, LoginTemp.class);
                // statusCode 1 means success; any other value shows the server's message as a
                // toast.
                if (loginTemp.statusCode == 1) {
                    SharedPref.putSP("userData", response);
                    SharedPref.putSP("userID", "" + loginTemp.data.id);
                    // pinStatus 1 means the pin is already active, so the flag is saved for
                    // SplaceActivity to open HomeActivity on the next start; otherwise the user
                    // must enter the pin first.
                    if (loginTemp.pinStatus == 1) {
                        SharedPref.putboolSP("pinStatus", true);
                        Utils.startActivityWithFinish(mContext, HomeActivity.class);
                    } else {
                        Utils.startActivityWithFinish(mContext, PinActivity.class);
                    }
                } else {
                    Toast.makeText(mContext, "" + loginTemp.message, Toast.LENGTH_SHORT).show();
                }

            } else if (requestCode == 1) {
                LoginNoticeTemp loginNoticeTemp = JsonDeserializer.deserializeJson(response, LoginNoticeTemp.class);
                if (loginNoticeTemp.statusCode == 1) {
                    // The description is HTML and is rendered through Html.fromHtml; a status
                    // other than 1 leaves the notice text unchanged.
                    activityLoginBinding.txtnotice.setText(Html.fromHtml(loginNoticeTemp.data.description));
                }
            }
        }

    }
}
