/*
 * Asks for a pin after login and sends it with the saved user id to activate the account. The
 * reply comes back through onSuccessApi with request code 0; on status 1 it stores the pin flag
 * and opens HomeActivity, otherwise it shows the server's error message.
 */
package norrilin.co.in.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import norrilin.co.in.R;
import norrilin.co.in.api.ApiClient;
import norrilin.co.in.api.ApiService;
import norrilin.co.in.api.JsonDeserializer;
import norrilin.co.in.api.NetworkManager;
import norrilin.co.in.temp.PinTemp;
import norrilin.co.in.utils.SharedPref;
import norrilin.co.in.utils.Utils;
import norrilin.co.in.utils.Validations;

public class PinActivity extends AppCompatActivity implements View.OnClickListener, NetworkManager.onCallback {
    EditText edtenterpin;
    private Context mContext;
    private ApiService apiService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin);
        edtenterpin = findViewById(R.id.edtenterpin);
        mContext = this;
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnenterpin:
                // The request is sent only when isBlankField accepts the entered pin.
                if (Validations.isBlankField(this, Utils.getText(edtenterpin), "Pin Number")) {
                    // Uses the user id saved by LoginActivity; the third argument is sent as an
                    // empty string.
                    callApi(apiService.activateUser(SharedPref.getSP("userID"), Utils.getText(edtenterpin), ""), 0, true);
                }
                break;
        }
    }

    private void callApi(Single<JsonObject> objectSingle, int requestCode, boolean showLoader) {
        NetworkManager networkManager = new NetworkManager();
        networkManager.callAPI(mContext, objectSingle, this, showLoader, requestCode);
    }

    @Override
    public void onSuccessApi(boolean isSuccess, int requestCode, String response) {
        if (isSuccess) {
            if (requestCode == 0) {
                PinTemp pinTemp = JsonDeserializer.deserializeJson(response, PinTemp.class);
                if (pinTemp.statusCode == 1) {
                    Toast.makeText(mContext, "" + pinTemp.message, Toast.LENGTH_SHORT).show();
                    // The same flag SplaceActivity reads to open HomeActivity directly on the next
                    // start.
                    SharedPref.putboolSP("pinStatus", true);
                    Utils.startActivityWithFinish(mContext, HomeActivity.class);
                } else {
                    // Failure shows errorMessage, not message.
                    Toast.makeText(mContext, "" + pinTemp.errorMessage, Toast.LENGTH_SHORT).show();
                }

            }

        }
    }
}
