/*
 * Shows the user's current plan validity and lets the user activate it with a PIN and a chosen
 * payment method. onCreateView requests the plan under requestCode 0 and presets the payment radio
 * group from the "userData" login record kept in preferences. onClick sends the PIN under
 * requestCode 1. A successful activation stores the payment type and requests the plan again, so
 * the screen refreshes through the same requestCode 0 path.
 */
package norrilin.co.in.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import norrilin.co.in.R;
import norrilin.co.in.adapter.PlanAdapter;
import norrilin.co.in.api.ApiClient;
import norrilin.co.in.api.ApiService;
import norrilin.co.in.api.JsonDeserializer;
import norrilin.co.in.api.NetworkManager;
import norrilin.co.in.databinding.PlanrecyleviewBinding;
import norrilin.co.in.temp.LoginTemp;
import norrilin.co.in.temp.PinTemp;
import norrilin.co.in.temp.PlanTemp;
import norrilin.co.in.utils.SharedPref;
import norrilin.co.in.utils.Utils;
import norrilin.co.in.utils.UtilsAd;
import norrilin.co.in.utils.Validations;

public class MyPlanFragment extends Fragment implements View.OnClickListener, NetworkManager.onCallback {

    private static final String TAG = "AdvanceAgainstMarkFragm";
    private PlanrecyleviewBinding binding;
    private Context mContext;
    private String currentDate;
    private RecyclerView recyclerView;
    private PlanAdapter planAdapter;
    private ApiService apiService;
    private LoginTemp loginTemp;

    private List<String> stringList=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.planrecyleview, container, false);
        mContext = getActivity();
        View view = binding.getRoot();
        binding.btnenterpin.setOnClickListener(this);

        apiService = ApiClient.getClient(mContext).create(ApiService.class);

        callApi(apiService.getPlan(SharedPref.getSP("userID")), 0, true);
        UtilsAd.bannerAd(binding.adView);
        UtilsAd.getAdd(getActivity());
        // The login record is JSON cached in preferences; its KYC paymentMethod preselects the
        // matching radio button.
        loginTemp = JsonDeserializer.deserializeJson(SharedPref.getSP("userData"), LoginTemp.class);
        Utils.setRadioButtonText(loginTemp.data.userKyc.paymentMethod, binding.rg);
        return view;
    }

    private void callApi(Single<JsonObject> call, int requestCode, boolean loader) {
        new NetworkManager().callAPI(mContext, call, MyPlanFragment.this, loader, requestCode);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnenterpin:
                // The activation request is sent only when Validations.isBlankField returns true
                // for the entered PIN.
                if (Validations.isBlankField(getActivity(), Utils.getText(binding.edtenterpin), "Pin Number")) {
                    // Sends the userID, the PIN text and the label of the selected radio button
                    // together.
                    callApi(apiService.activateUser(SharedPref.getSP("userID"), Utils.getText(binding.edtenterpin),
                            Utils.radioButtonText(mContext, binding.rg)), 1, true);
                }
        }
    }


    @Override
    public void onSuccessApi(boolean result, int requestCode, String response) {
        if (result) {
            if (requestCode == 0) {
                PlanTemp planTemp = JsonDeserializer.deserializeJson(response, PlanTemp.class);

                if (planTemp.statusCode == 1) {

                    // Both validity dates are reformatted by Utils.changeDateFormate before they
                    // are displayed.
                    binding.txtValidityfrom.setText(Utils.changeDateFormate(planTemp.data.fromDate));
                    binding.txtValidityto.setText(Utils.changeDateFormate(planTemp.data.toDate));
                    // A dayLeft of exactly 3 swaps the plan panel for the expiry panel; any other
                    // value shows the plan panel.
                    if (planTemp.data.dayLeft == 3) {
                        binding.llMyPlanExpire.setVisibility(View.VISIBLE);
                        binding.llMyPalnShow.setVisibility(View.GONE);

                    } else {
                        binding.llMyPlanExpire.setVisibility(View.GONE);
                        binding.llMyPalnShow.setVisibility(View.VISIBLE);
                    }

                    // Renew appears only below 3 days. dayLeft 2 shows it, while 3 or 10 hides it,
                    // so at 3 the expiry panel appears without a renew option.
                    if (planTemp.data.dayLeft < 3) {
                        binding.llRenew.setVisibility(View.VISIBLE);
                    } else {
                        binding.llRenew.setVisibility(View.GONE);
                    }
                } else {
                    // Any status other than 1 shows the server's error message as a toast.
                    Toast.makeText(mContext, planTemp.errorMessage, Toast.LENGTH_SHORT).show();
                }
                // The content is revealed after every successful plan response, whether or not
                // statusCode was 1.
                binding.nestedScrollView4.setVisibility(View.VISIBLE);
            } else if (requestCode == 1) {
                PinTemp pinTemp = JsonDeserializer.deserializeJson(response, PinTemp.class);
                if (pinTemp.statusCode == 1) {
                    Toast.makeText(mContext, "" + pinTemp.message, Toast.LENGTH_SHORT).show();
                    // Stores the payment method that was just activated, so later reads match it.
                    Utils.changePaymentType( Utils.radioButtonText(mContext, binding.rg));
                    // Fetches the plan again so the new validity dates are displayed.
                    callApi(apiService.getPlan(SharedPref.getSP("userID")), 0, true);
                } else {
                    Toast.makeText(mContext, "" + pinTemp.errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }

    }
}
