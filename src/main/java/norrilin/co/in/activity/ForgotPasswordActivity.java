/*
 * Password-reset screen that uses a data-bound layout. forgotPassword reads the email field and
 * checks it with Validations. Only a valid address is sent to forgotPass, with request code 0,
 * through a new NetworkManager. A response with statusCode 1 shows a dialog whose listener is this
 * activity. Any other status shows errorMessage in a toast.
 */
package norrilin.co.in.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import norrilin.co.in.R;
import norrilin.co.in.api.ApiClient;
import norrilin.co.in.api.ApiService;
import norrilin.co.in.api.JsonDeserializer;
import norrilin.co.in.api.NetworkManager;
import norrilin.co.in.databinding.ActivityForgotPasswordBinding;
import norrilin.co.in.temp.ForgotTemp;
import norrilin.co.in.utils.DilogsPopup;
import norrilin.co.in.utils.Utils;
import norrilin.co.in.utils.Validations;

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener, NetworkManager.onCallback {

    private static final String TAG = "ForgotPasswordActivity";
    private Context mContext;
    private ApiService apiService;

    private ActivityForgotPasswordBinding forgotPasswordBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forgotPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        mContext = this;
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A click on a view with id txtRASecond closes the screen; this activity is the
            // listener passed to the success dialog.
            case R.id.txtRASecond:
                finish();
                break;
        }
    }

    /**
     * Public and taking a View, so it can serve as a click handler. The text is read once for the
     * check and again for the request.
     */
    public void forgotPassword(View view) {
        if (Validations.isValidEmail(this, Utils.getText(forgotPasswordBinding.edtforgotpassword))) {
            callApi(apiService.forgotPass(Utils.getText(forgotPasswordBinding.edtforgotpassword)), 0, true);
        }
    }

    private void callApi(Single<JsonObject> call, int type, boolean showLoader) {
        NetworkManager networkManager = new NetworkManager();
        networkManager.callAPI(mContext, call, this, showLoader, type);
    }

    @Override
    public void onSuccessApi(boolean success, int responseCode, String response) {
        if (success) {
            ForgotTemp forgotTemp = JsonDeserializer.deserializeJson(response, ForgotTemp.class);
            if (forgotTemp.statusCode == 1) {
                // An empty third argument is passed, with Ok as the button text and this activity
                // as the listener.
                DilogsPopup.retryAlertDialog(mContext, mContext.getResources().getString(R.string.app_name),
                        forgotTemp.message, "", mContext.getResources().getString(R.string.Ok), this);
            } else {
                Toast.makeText(mContext, forgotTemp.errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
