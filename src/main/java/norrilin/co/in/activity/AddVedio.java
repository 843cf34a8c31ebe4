/*
 * Screen where the user watches a video ad and the server records a video view. The amount, limit
 * and days left come from the launching intent, and the limit is shown in txtLimit. Tapping btnadd
 * requests an ad only while the "video_view" flag in SharedPref is false. When the ad completes,
 * the view is posted with request code 2, and the response updates that flag and possibly a stored
 * date. today() runs at start and after each response, and it clears the flag when the stored date
 * is not the current date, which lets the ad run again on a new day.
 */
package norrilin.co.in.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import norrilin.co.in.R;
import norrilin.co.in.api.ApiClient;
import norrilin.co.in.api.ApiService;
import norrilin.co.in.api.JsonDeserializer;
import norrilin.co.in.api.NetworkManager;
import norrilin.co.in.temp.VideoTemp;
import norrilin.co.in.utils.SharedPref;
import norrilin.co.in.utils.Utils;
import norrilin.co.in.utils.UtilsAd;

public class AddVedio extends AppCompatActivity implements View.OnClickListener, UtilsAd.onComplete, NetworkManager.onCallback {

    private static final String TAG = "AddVedio";
    private Context mContext;
    /**
     * Both values are kept as strings from the extras; videoViewLimit is rewritten by setLimitView
     * and sent back to the server in complete().
     */
    private String videoViewLimit, videoViewAmount;

    private TextView txtLimit;
    private ApiService apiService;
    private int dayLeft;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_addvedio);
        mContext = this;
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        // Must run before setLimitView, which reads videoViewLimit.
        getBundelData();
        txtLimit = findViewById(R.id.txtLimit);
        setLimitView(0);
        today();
    }

    private void getBundelData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videoViewAmount = bundle.getString("amount");
            videoViewLimit = bundle.getString("limit");
            dayLeft = bundle.getInt("intent_day_left");
            Log.e(TAG, "getBundelData: "+videoViewLimit+" "+videoViewAmount+" "+dayLeft );
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnadd:
                // A true flag blocks further ads until today() clears it on a later date.
                if (SharedPref.getboolSP("video_view") == false) {
                    UtilsAd.getVideoAdd(mContext, this);
                }
                break;
        }
    }

    private void callApi(Single<JsonObject> call, int type, boolean showLoader) {
        NetworkManager networkManager = new NetworkManager();
        networkManager.callAPI(mContext, call, this, showLoader, type);
    }

    /**
     * Subtracts limit from the numeric string and writes the result back to the field, so the
     * server later gets the reduced value. Example: "10" minus 0 stays "10". A null or empty limit
     * shows 0 and leaves the field unchanged. Any other text must be a decimal integer for
     * parseInt.
     */
    private void setLimitView(int limit) {
        if (videoViewLimit != null && videoViewLimit.length() > 0) {
            videoViewLimit = String.valueOf(Integer.parseInt(videoViewLimit) - limit);
            txtLimit.setText(videoViewLimit);
        } else {
            txtLimit.setText(String.valueOf(0));
        }
    }


    @Override
    public void complete() {

        if (dayLeft > 0) {
            callApi(apiService.videoView(SharedPref.getSP("userID"), videoViewLimit, videoViewAmount), 2, false);
        }
    }

    @Override
    public void onSuccessApi(boolean success, int requestCode, String response) {
        if (success) {
            if (requestCode == 2) {
                VideoTemp videoTemp = JsonDeserializer.deserializeJson(response, VideoTemp.class);
                // Any status other than 1 locks further ads. Example: status 0 sets the flag and
                // stores today's date, so today() sees equal dates and keeps the lock. Status 2
                // sets the flag but stores no date, so if the stored date is older, today() clears
                // the flag again at once.
                if (videoTemp.statusCode != 1) {
                    SharedPref.putboolSP("video_view", true);
                } else {
                    SharedPref.putboolSP("video_view", false);
                }
                if (videoTemp.statusCode == 0) {
                    SharedPref.putSP("dateForVideo",  Utils.getCurrentDate());
                }
                today();
            }
        }
    }

    /**
     * The dates are compared ignoring case; a missing stored date also counts as a new day.
     */
    private void today() {
        String today = SharedPref.getSP("dateForVideo");
        String currentDate =  Utils.getCurrentDate();
        if (today == null || !today.equalsIgnoreCase(currentDate)) {
            SharedPref.putboolSP("video_view", false);
        }
    }
}
