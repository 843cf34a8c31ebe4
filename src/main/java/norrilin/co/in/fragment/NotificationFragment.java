/*
 * Loads the notice list from the server once, when the view is created, and shows it in a
 * RecyclerView above a banner ad. onCreateView inflates the binding and calls recData to bind the
 * adapter to the shared data list. It then sends the notice request through NetworkManager under
 * index 0, with this fragment as the callback. When the response arrives, onSuccessApi parses it,
 * appends its items to data, refreshes the adapter, and shows either the list or the empty
 * placeholder. recData must run before the request, because onSuccessApi calls
 * adapter.notifyDataSetChanged.
 */
package norrilin.co.in.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import norrilin.co.in.R;
import norrilin.co.in.adapter.NotificationAdapter;
import norrilin.co.in.api.ApiClient;
import norrilin.co.in.api.ApiService;
import norrilin.co.in.api.JsonDeserializer;
import norrilin.co.in.api.NetworkManager;
import norrilin.co.in.databinding.ActivityNotificationBinding;
import norrilin.co.in.temp.NotificationTemp;
import norrilin.co.in.utils.UtilsAd;

public class NotificationFragment extends Fragment implements View.OnClickListener, NetworkManager.onCallback {

    private static final String TAG = "AdvanceAgainstMarkFragm";
    private ApiService apiService;
    private Context mContext;
    private String currentDate;
    private RecyclerView recyclerView;
    private NotificationAdapter adapter;
    /**
     * Backing list given to NotificationAdapter; this class only appends to it and never clears
     * it.
     */
    private List<NotificationTemp.Datum> data = new ArrayList<>();
    private ActivityNotificationBinding notificationBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        notificationBinding = DataBindingUtil.inflate(inflater, R.layout.activity_notification, container, false);
        View view = notificationBinding.getRoot();
        mContext = getActivity();
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        // Installs the adapter first, so adapter is non-null by the time onSuccessApi can run.
        recData();
        callApi(apiService.getNotice(), 0, true);
        UtilsAd.bannerAd(notificationBinding.adView);
        UtilsAd.getAdd(getActivity());
        return view;
    }

    private void recData() {
        recyclerView = notificationBinding.recNotification;
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        adapter = new NotificationAdapter(mContext, data, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

    }

    private void callApi(Single<JsonObject> single, int index, boolean show) {
        NetworkManager networkManager = new NetworkManager();
        networkManager.callAPI(mContext, single, this, show, index);
    }

    @Override
    public void onSuccessApi(boolean result, int index, String response) {
        if (result) {
            NotificationTemp notificationTemp = JsonDeserializer.deserializeJson(response, NotificationTemp.class);
            // Only statusCode 1 changes the screen; any other code leaves the layout as it was
            // inflated.
            if (notificationTemp.statusCode == 1) {
                if (notificationTemp.data != null && notificationTemp.data.size() > 0)
                    data.addAll(notificationTemp.data);
                adapter.notifyDataSetChanged();
                // The placeholder is chosen from this response's data, not from the accumulated
                // list size.
                if (notificationTemp.data == null || notificationTemp.data.size() == 0){
                    notificationBinding.llEmpety.setVisibility(View.VISIBLE);
                    notificationBinding.recNotification.setVisibility(View.GONE);
                }else{
                    notificationBinding.llEmpety.setVisibility(View.GONE);
                    notificationBinding.recNotification.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
