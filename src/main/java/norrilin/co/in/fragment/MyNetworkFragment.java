/*
 * Lists the user's network entries in a RecyclerView. onCreateView wires the adapter to the shared
 * dataList, then requests the network for the stored userID. onSuccessApi appends the returned
 * rows to that same list and toggles the header and list visibility. The adapter receives this
 * fragment as its click listener, and onClick reads the row position from the view's tag.
 */
package norrilin.co.in.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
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
import norrilin.co.in.activity.ChildActivity;
import norrilin.co.in.adapter.MyNetworkAdapter;
import norrilin.co.in.api.ApiClient;
import norrilin.co.in.api.ApiService;
import norrilin.co.in.api.JsonDeserializer;
import norrilin.co.in.api.NetworkManager;
import norrilin.co.in.databinding.NetworkRecyleViewBinding;
import norrilin.co.in.temp.NetworkTemp;
import norrilin.co.in.utils.SharedPref;
import norrilin.co.in.utils.Utils;
import norrilin.co.in.utils.UtilsAd;

public class MyNetworkFragment extends Fragment implements View.OnClickListener, NetworkManager.onCallback {
    private static final String TAG = "AdvanceAgainstMarkFragm";
    private NetworkRecyleViewBinding binding;
    private Context mContext;
    private String currentDate;
    private RecyclerView recyclerView;
    private MyNetworkAdapter networkAdapter;
    /**
     * Shared with the adapter by reference, so adding to it and calling notifyDataSetChanged
     * refreshes the list without creating a new adapter.
     */
    List<NetworkTemp.Datum> dataList = new ArrayList<>();

    private ApiService apiService;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.network_recyle_view, container, false);
        View view = binding.getRoot();
        recyclerView = binding.recyclerNetwork;
        mContext = getActivity();
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        // Must run before the request so that networkAdapter exists when onSuccessApi fires.
        recData();

        callApi(apiService.getNetworkApi(SharedPref.getSP("userID")), 0, true);

        UtilsAd.bannerAd(binding.adView);
        UtilsAd.getAdd(getActivity());
        return view;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.mainLayout:
                // The clicked row's position is stored as the view tag
                int position= (int) view.getTag();
                // Only the first row, position 0, opens ChildActivity; clicks on any other row do
                // nothing.
                if(position==0)
                {
                    Bundle bundle=new Bundle();
                    // Sends that row's totalUser value under the key "id".
                    bundle.putInt("id",dataList.get(position).totalUser);
                    Utils.startActivity(mContext,bundle, ChildActivity.class);
                }
                break;
        }
    }

    private void recData() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Passing this as the listener routes row clicks back to onClick.
        networkAdapter = new MyNetworkAdapter(mContext, this,dataList);
        recyclerView.setAdapter(networkAdapter);
    }

    @Override
    public void onSuccessApi(boolean result, int requestCode, String response) {
        if (result) {
            NetworkTemp networkTemp = JsonDeserializer.deserializeJson(response, NetworkTemp.class);
            if (networkTemp.statusCode == 1) {
                if (networkTemp.data != null && networkTemp.data.size() > 0) {
                    // Returned rows are appended to any already in the list rather than replacing
                    // them.
                    dataList.addAll(networkTemp.data);
                    networkAdapter.notifyDataSetChanged();
                }

                // An empty list after a successful response hides both the header and the list;
                // for example, a null or empty data array on first load leaves both hidden. When
                // statusCode is not 1, visibility is left untouched.
                if (dataList.size()==0) {
                    binding.llHader.setVisibility(View.GONE);
                    binding.recyclerNetwork.setVisibility(View.GONE);
                } else {
                    binding.llHader.setVisibility(View.VISIBLE);
                    binding.recyclerNetwork.setVisibility(View.VISIBLE);
                }
                networkAdapter.notifyDataSetChanged();
            }
        }
    }

    private void callApi(Single<JsonObject> call, int requestCode, boolean loader) {
        new NetworkManager().callAPI(mContext, call, MyNetworkFragment.this, loader, requestCode);
    }
}
