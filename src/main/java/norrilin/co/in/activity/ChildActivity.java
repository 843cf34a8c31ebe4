/*
 * Lists the user's child entries in a RecyclerView and lets the user phone one of them. On create,
 * the saved login JSON supplies the sponsorId for the getChild request (code 0), and a status-1
 * response is appended to the list the adapter shares. A txtCall click records the row index from
 * the view tag, then asks for CALL_PHONE. The permission callback uses that index to dial the
 * entry's mobile number.
 */
package norrilin.co.in.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import norrilin.co.in.R;
import norrilin.co.in.adapter.ChildAdapter;
import norrilin.co.in.api.ApiClient;
import norrilin.co.in.api.ApiService;
import norrilin.co.in.api.JsonDeserializer;
import norrilin.co.in.api.NetworkManager;
import norrilin.co.in.temp.GetChildTemp;
import norrilin.co.in.temp.LoginTemp;
import norrilin.co.in.utils.SharedPref;

public class ChildActivity extends AppCompatActivity implements View.OnClickListener, NetworkManager.onCallback {

    private Context mContext;
    private RecyclerView recyclerView;
    /**
     * The same list instance is given to ChildAdapter, so rows are added in place and then the
     * adapter is notified rather than replaced.
     */
    private List<GetChildTemp.Datum> dataList = new ArrayList<>();
    private ChildAdapter mAdapter;
    private LoginTemp loginTemp;
    private ApiService apiService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_level_view);
        mContext = this;
        apiService = ApiClient.getClient(mContext).create(ApiService.class);

        recyclerView = findViewById(R.id.recChlid);
        // The adapter is set up before the request goes out, so it exists when onSuccessApi fills
        // the list.
        recData();
        // Requires "userData" in SharedPref to hold login JSON whose data carries a sponsorId.
        loginTemp = JsonDeserializer.deserializeJson(SharedPref.getSP("userData"), LoginTemp.class);
        callApi(apiService.getChild(loginTemp.data.sponsorId), 0, true);
    }

    private void recData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new ChildAdapter(mContext, this, dataList);
        recyclerView.setAdapter(mAdapter);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtCall:
                // The tag must be an Integer index into dataList; it is kept until the permission
                // result arrives.
                position = (int) view.getTag();
                requestPermissions(callPermission);
                break;
        }
    }

    private void callApi(Single<JsonObject> call, int type, boolean showLoader) {
        NetworkManager networkManager = new NetworkManager();
        networkManager.callAPI(mContext, call, this, showLoader, type);
    }

    @Override
    public void onSuccessApi(boolean success, int requestCode, String response) {
        if (success) {
            if (requestCode == 0) {
                GetChildTemp getChildTemp = JsonDeserializer.deserializeJson(response, GetChildTemp.class);
                // Only status 1 is handled. New entries are added after any existing ones, and the
                // adapter is notified even when none arrived.
                if (getChildTemp.status == 1) {
                    if (getChildTemp.data != null && getChildTemp.data.size() > 0)
                        dataList.addAll(getChildTemp.data);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Written by onClick and read by onRequestPermissionsResult to pick whose number to dial.
     */
    private int position;

    /**
     * Builds a tel: URI from the number and checks the permission again; without it, the method
     * returns quietly and no call starts.
     */
    private void call_action(String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + number));
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(callIntent);
    }

    private String[] callPermission = {Manifest.permission.CALL_PHONE};
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private final int PERMISSION = 107;

    /**
     * Both branches issue the same request for the given permissions under PERMISSION; the answer
     * comes back through onRequestPermissionsResult.
     */
    private void requestPermissions(final String... permissions) {
        boolean showRationale = false;
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.CALL_PHONE)) {
            showRationale = true;
        }
        if (showRationale) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION);
        } else {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION: {
                // Only the first result is checked; an empty result array, as when the request is
                // cancelled, is treated as denied.
                if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    call_action(dataList.get(position).mobile);
                } else {
                    Toast.makeText(mContext, "denied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

}
