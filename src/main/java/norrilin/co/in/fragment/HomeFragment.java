/*
 * Shows the home dashboard: wallet figures, a scrolling notice, and buttons that either hand off
 * to the host activity or open other screens. The notice request is sent once from onCreateView
 * under requestCode 1, and the dashboard request is sent on every onResume under requestCode 0;
 * onSuccessApi branches on that code. Dashboard values are kept in fields (dayLeft,
 * videoViewLimit, videoViewAmount) so that later clicks and the UtilsAd completion callback can
 * reuse them. Until the first dashboard response arrives, these fields hold their defaults.
 */
package norrilin.co.in.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import norrilin.co.in.R;
import norrilin.co.in.activity.AddVedio;
import norrilin.co.in.activity.HomeActivity;
import norrilin.co.in.activity.MyTaskActivity;
import norrilin.co.in.activity.SplaceActivity;
import norrilin.co.in.api.ApiClient;
import norrilin.co.in.api.ApiService;
import norrilin.co.in.api.JsonDeserializer;
import norrilin.co.in.api.NetworkManager;
import norrilin.co.in.databinding.FHomeLayoutBinding;
import norrilin.co.in.temp.DashBordTemp;
import norrilin.co.in.temp.DashboardNoticeTemp;
import norrilin.co.in.utils.SharedPref;
import norrilin.co.in.utils.Utils;
import norrilin.co.in.utils.UtilsAd;

public class HomeFragment extends Fragment implements View.OnClickListener, NetworkManager.onCallback, UtilsAd.onComplete {

    private static final String TAG = "AdvanceAgainstMarkFragm";
    private FHomeLayoutBinding binding;
    private Context mContext;
    private String currentDate;
    private HomeActivity homeActivity;
    private ApiService apiService;
    /**
     * Limit and amount from the last dashboard response. They are null until it arrives, and are
     * passed on unchanged to the video screen and to the view report.
     */
    private String videoViewLimit,videoViewAmount;
    /**
     * Days remaining from the dashboard. It stays 0 until the first response, and while 0,
     * complete() sends no report.
     */
    private int dayLeft;
    /**
     * Device id from Settings.Secure, sent with every dashboard request.
     */
    private String android_id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.f_home_layout, container, false);
        View view = binding.getRoot();
        // A TextView must be selected for a marquee scroll to run, in case the layout sets marquee
        // ellipsizing.
        binding.txtdashnotice.setSelected(true);
        mContext = getActivity();
        // The cast assumes the host is HomeActivity; the click handlers still null-check the
        // result.
        homeActivity = (HomeActivity) getActivity();
        android_id= Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // apiService has to be created here because onResume, which runs after onCreateView, uses
        // it.
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        callApi(apiService.getDashboardNotice(), 1, false);
        binding.llWhatsApp.setOnClickListener(this);
        binding.llTeligram.setOnClickListener(this);
        binding.llvedio.setOnClickListener(this);
        binding.btnRenew.setOnClickListener(this);
        binding.llTask.setOnClickListener(this);
        UtilsAd.bannerAd(binding.adView);
        UtilsAd.getAdd(getActivity());
        return view;
    }

    private void callApi(Single<JsonObject> call, int requestCode, boolean loader) {
        new NetworkManager().callAPI(mContext, call, HomeFragment.this, loader, requestCode);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Passes the cached dashboard values. A click before the dashboard loads sends dayLeft
            // 0 and null amount and limit.
            case R.id.llvedio:
                Bundle bundle=new Bundle();
                bundle.putInt("intent_day_left",dayLeft);
                bundle.putString("amount",videoViewAmount);
                bundle.putString("limit",videoViewLimit);
                Utils.startActivity(mContext, bundle, AddVedio.class);
                break;
            case R.id.llWhatsApp:
                if (homeActivity != null) {
                    homeActivity.sendWhatsAppMsg();
                }

                break;
            case R.id.llTask:
                Utils.startActivity(mContext, null, MyTaskActivity.class);
                break;

            case R.id.btnRenew:
                if (homeActivity != null) {
                    homeActivity.myPlanClick();
                }
                break;
            case R.id.llTeligram:
                if (homeActivity != null) {
                    homeActivity.sendTelegramAppMsg();
                }

                break;

        }

    }

    @Override
    public void onSuccessApi(boolean result, int requestCode, String response) {
        if (result) {
            // The linear container is revealed on any successful response, whatever the request
            // code.
            binding.linear.setVisibility(View.VISIBLE);
            if (requestCode == 0) {
                DashBordTemp dashBordTemp = JsonDeserializer.deserializeJson(response, DashBordTemp.class);

                if (dashBordTemp.statusCode == 1) {

                    // Amounts are shown as received with a "$" prefix, so "12.5" is displayed as
                    // "$12.5".
                    binding.txtReferral.setText("$" + dashBordTemp.referalWalletAmount);
                    binding.txtSelfIncome.setText("$" + dashBordTemp.selfWalletAmount);
                    binding.txtTotalIncome.setText("$" + dashBordTemp.totalWalletAmount);
                    SharedPref.putSP("selfincome", dashBordTemp.selfWalletAmount);
                    SharedPref.putSP("refferal", dashBordTemp.referalWalletAmount);
                    // Renew is shown only when no days are left: dayLeft 0 shows it, and dayLeft 5
                    // hides it.
                    binding.btnRenew.setVisibility(dashBordTemp.dayLeft == 0 ? View.VISIBLE : View.GONE);
                    videoViewLimit=dashBordTemp.videoViewLimit;
                    videoViewAmount=dashBordTemp.videoViewAmount;
                    dayLeft=dashBordTemp.dayLeft;
                    // A loginStatus of 0 ends the session: preferences are wiped and the splash
                    // screen opens with the current screen finished.
                    if(dashBordTemp.loginStatus==0){
                        SharedPref.clearSp();
                        Utils.startActivityWithFinish(mContext,SplaceActivity.class);
                    }

                }
            } else if (requestCode == 1) {
                DashboardNoticeTemp noticeTemp = JsonDeserializer.deserializeJson(response, DashboardNoticeTemp.class);
                if (noticeTemp.statusCode == 1) {
                    // The notice description arrives as HTML and is rendered through
                    // Html.fromHtml.
                    binding.txtdashnotice.setText(Html.fromHtml(noticeTemp.data.description));
                    // The chat links are saved in preferences under these keys for later reads.
                    SharedPref.putSP("whstapp", noticeTemp.whatsAppLink);
                    SharedPref.putSP("teliapp", noticeTemp.telegramLink);
                }

            }
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Running on every resume refreshes the wallet figures whenever the user comes back to
        // this screen, with the loader shown.
        callApi(apiService.getDashboardApi(SharedPref.getSP("userID"),android_id), 0, true);
    }

    @Override
    public void complete() {
        // Reports a view only while days remain. The requestCode 2 response matches no branch in
        // onSuccessApi beyond revealing linear.
        if(dayLeft>0){
            callApi(apiService.videoView(SharedPref.getSP("userID"),videoViewLimit,videoViewAmount), 2, false);
        }

    }
}
