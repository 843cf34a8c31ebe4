/*
 * Withdrawal screen with two top tabs: a request form and a transaction area whose two sub-tabs,
 * withdrawal history and child income, share one RecyclerView. Every server call goes through
 * callApi with an index, and onSuccessApi dispatches on that index. On creation the fragment
 * fetches wallet amounts (index 3), stores them in SharedPref under "selfincome" and "refferal",
 * and shows them. A successful request (index 0) clears the form, moves to the history sub-tab,
 * which refetches the history (index 1), and refetches the amounts. Switching sub-tabs swaps the
 * adapter on the shared RecyclerView before fetching that sub-tab's list.
 */
package norrilin.co.in.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import norrilin.co.in.R;
import norrilin.co.in.adapter.ChildIncomeAdapter;
import norrilin.co.in.adapter.WithdrawalAdapter;
import norrilin.co.in.api.ApiClient;
import norrilin.co.in.api.ApiService;
import norrilin.co.in.api.JsonDeserializer;
import norrilin.co.in.api.NetworkManager;
import norrilin.co.in.databinding.WithdrawalLayoutBinding;
import norrilin.co.in.temp.ChildIncomeTemp;
import norrilin.co.in.temp.CommanTemp;
import norrilin.co.in.temp.DashBordTemp;
import norrilin.co.in.temp.LoginTemp;
import norrilin.co.in.temp.TransactionTemp;
import norrilin.co.in.utils.SharedPref;
import norrilin.co.in.utils.Utils;
import norrilin.co.in.utils.UtilsAd;
import norrilin.co.in.utils.Validations;

public class WithdrawalFragment extends Fragment implements View.OnClickListener, NetworkManager.onCallback,
        RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "AdvanceAgainstMarkFragm";
    private ApiService apiService;
    private Context mContext;
    private Button btnTransaction, btnWithdrawal, btnWithDrawalHistory, btnChildIncome;
    private LinearLayout lltransacation, llWithdrawal, llEmpty, llChildIncome;
    private String android_id;
    private LoginTemp loginTemp;
    private String currentDate;
    private WithdrawalLayoutBinding binding;
    private RecyclerView recyclerView;
    private WithdrawalAdapter adapter;
    /**
     * Backing list for WithdrawalAdapter; each index 1 response clears it and then refills it.
     */
    private List<TransactionTemp.Datum> data = new ArrayList<>();
    /**
     * Backing list for ChildIncomeAdapter; each index 2 response clears it and then refills it.
     */
    private List<ChildIncomeTemp.Datum> childData = new ArrayList<>();
    /**
     * Overwritten by getPaymentType with the selected payment radio text on every change.
     */
    private String paymentTyepe = "Paytm";
    private RadioGroup radioGroup;
    /**
     * Stays null until the child-income sub-tab is opened; that is also the only place an index 2
     * request is sent.
     */
    private ChildIncomeAdapter childIncomeAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.withdrawal_layout, container, false);
        View view = binding.getRoot();

        mContext = getActivity();
        // Sent with the stored userID in the wallet-amount request.
        android_id = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        loginTemp = JsonDeserializer.deserializeJson(SharedPref.getSP("userData"), LoginTemp.class);

        btnTransaction = binding.btnTransaction;
        btnWithdrawal = binding.btnWithdrawal;
        lltransacation = binding.lltransacation;
        llWithdrawal = binding.llWithdrawal;
        btnWithDrawalHistory = binding.tranHistory.btnwithdrawalHistory;
        btnChildIncome = binding.tranHistory.btnchildIncome;
        recyclerView = binding.tranHistory.recView;
        llEmpty = binding.tranHistory.llEmptyTra;
        radioGroup = binding.rgPaymrnt;
        binding.rgPaymrnt.setOnCheckedChangeListener(this);
        btnWithdrawal.setOnClickListener(this);
        btnTransaction.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.tranHistory.btnwithdrawalHistory.setOnClickListener(this);
        binding.tranHistory.btnchildIncome.setOnClickListener(this);

        // Installs the WithdrawalAdapter, so adapter is set before any history response arrives.
        recData();
        getAmountApi();
        UtilsAd.bannerAd(binding.adView);
        UtilsAd.getAdd(getActivity());
        return view;
    }

    private void getAmountApi() {
        callApi(apiService.getDashboardApi(SharedPref.getSP("userID"), android_id), 3, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opening the transaction tab always lands on the withdrawal-history sub-tab, which
            // reinstalls the WithdrawalAdapter and refetches the history.
            case R.id.btnTransaction:
                viewTransaction();
                viewWithdrawalHistory();
                break;
            case R.id.btnWithdrawal:
                viewWithdrawal();
                break;
            case R.id.btnSubmit:
                submitWithdrawal();
                break;
            case R.id.btnwithdrawalHistory:
                // Both sub-tabs share one RecyclerView, so switching back rebuilds the
                // WithdrawalAdapter to replace the child-income adapter (in viewWithdrawalHistory).
                viewWithdrawalHistory();
                break;
            case R.id.btnchildIncome:
                viewChildIncome();
                childData();
                // childData() runs first, so childIncomeAdapter exists before the index 2 response
                // calls notifyDataSetChanged on it.
                callApi(apiService.getChildIncome(SharedPref.getSP("userID")), 2, true);
                break;
        }
    }

    /**
     * Highlights the child-income button (btn_rect, white text) and dims the history button
     * (rect_shape, black text).
     */
    private void viewChildIncome() {
        btnChildIncome.setBackground(mContext.getResources().getDrawable(R.drawable.btn_rect));
        btnWithDrawalHistory.setBackground(mContext.getResources().getDrawable(R.drawable.rect_shape));
        btnChildIncome.setTextColor(mContext.getResources().getColor(R.color.white));
        btnWithDrawalHistory.setTextColor(mContext.getResources().getColor(R.color.black));
    }

    private void viewWithdrawalHistory() {
        btnChildIncome.setBackground(mContext.getResources().getDrawable(R.drawable.rect_shape));
        btnWithDrawalHistory.setBackground(mContext.getResources().getDrawable(R.drawable.btn_rect));
        btnChildIncome.setTextColor(mContext.getResources().getColor(R.color.black));
        btnWithDrawalHistory.setTextColor(mContext.getResources().getColor(R.color.white));
        // Hides the placeholder during the refetch; the index 1 response shows either the
        // placeholder or the list.
        llEmpty.setVisibility(View.GONE);
        recData();
        callApi(apiService.getWithdrawApi(SharedPref.getSP("userID")), 1, true);
    }

    private void submitWithdrawal() {
        // The request is sent only when both checks return true; && short-circuits, so Amount is
        // checked only after Payment Address passes.
        if (Validations.isBlankField(getActivity(), Utils.getText(binding.edtPaymentAddress), "Payment Address") &&
                Validations.isBlankField(getActivity(), Utils.getText(binding.edtAmount), "Amount")) {
            // Wallet is sent as "level" when the rgWallet selection matches the self_income string
            // case-insensitively, and as "direct" otherwise. The payment method is the selected
            // rgPaymrnt text.
            callApi(apiService.withdrawRequestApi(
                    SharedPref.getSP("userID"),
                    Utils.radioButtonText(mContext, binding.rgWallet).equalsIgnoreCase(
                            mContext.getResources().getString(R.string.self_income)) ? "level" : "direct",
                    Utils.radioButtonText(mContext, binding.rgPaymrnt),
                    Utils.getText(binding.edtPaymentAddress),
                    Utils.getText(binding.edtAmount)), 0, true);
        }
    }

    /**
     * Runs after a successful request: it empties both fields and returns to the transaction tab's
     * history sub-tab, which refetches the history.
     */
    private void clearEditText() {
        binding.edtPaymentAddress.setText("");
        binding.edtAmount.setText("");
        viewTransaction();
        viewWithdrawalHistory();
    }

    /**
     * Returns true when the entered amount exceeds the stored balance of the selected wallet. For
     * example, selfincome "50" and amount "80" give 50 < 80, so true. Double.parseDouble throws on
     * a non-numeric value.
     */
    private boolean validMinIncome() {
        if (Utils.radioButtonText(mContext, binding.rgWallet).equalsIgnoreCase(
                mContext.getResources().getString(R.string.self_income))) {
            if (Double.parseDouble(SharedPref.getSP("selfincome")) < Double.parseDouble(Utils.getText(binding.edtAmount)))
                return true;
        } else {
            if (Double.parseDouble(SharedPref.getSP("refferal")) < Double.parseDouble(Utils.getText(binding.edtAmount)))
                return true;
        }
        return false;
    }

    /**
     * A new NetworkManager is created for each call; the index is passed back unchanged to
     * onSuccessApi.
     */
    private void callApi(Single<JsonObject> single, int index, boolean show) {
        NetworkManager networkManager = new NetworkManager();
        networkManager.callAPI(mContext, single, this, show, index);
    }

    /**
     * Selects the transaction tab: btn_rect with white text on its button, rect_shape with black
     * text on the other, and only lltransacation visible.
     */
    private void viewTransaction() {
        btnTransaction.setBackground(mContext.getResources().getDrawable(R.drawable.btn_rect));
        btnWithdrawal.setBackground(mContext.getResources().getDrawable(R.drawable.rect_shape));
        btnTransaction.setTextColor(mContext.getResources().getColor(R.color.white));
        btnWithdrawal.setTextColor(mContext.getResources().getColor(R.color.black));
        lltransacation.setVisibility(View.VISIBLE);
        llWithdrawal.setVisibility(View.GONE);
    }

    /**
     * Mirror of viewTransaction: highlights the withdrawal button and shows only the form
     * container.
     */
    private void viewWithdrawal() {
        btnTransaction.setBackground(mContext.getResources().getDrawable(R.drawable.rect_shape));
        btnWithdrawal.setBackground(mContext.getResources().getDrawable(R.drawable.btn_rect));
        btnTransaction.setTextColor(mContext.getResources().getColor(R.color.black));
        btnWithdrawal.setTextColor(mContext.getResources().getColor(R.color.white));
        llWithdrawal.setVisibility(View.VISIBLE);
        lltransacation.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the layout manager and creates a new WithdrawalAdapter over the same data list on
     * each call, replacing whichever adapter is installed.
     */
    private void recData() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new WithdrawalAdapter(mContext, data, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Same setup as recData, but installs a new ChildIncomeAdapter over childData on the shared
     * RecyclerView.
     */
    private void childData() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        childIncomeAdapter = new ChildIncomeAdapter(mContext, childData, this);
        recyclerView.setAdapter(childIncomeAdapter);
    }

    // index: 0 withdraw request, 1 withdrawal history, 2 child income, 3 wallet amounts
    @Override
    public void onSuccessApi(boolean result, int index, String response) {
        // When result is false, nothing on screen changes for any index.
        if (result) {

            if (index == 0) {
                CommanTemp temp = JsonDeserializer.deserializeJson(response, CommanTemp.class);
                // statusCode 1 shows temp.message and resets the screen; any other code shows
                // temp.errorMessage and keeps the form contents.
                if (temp.statusCode == 1) {
                    Toast.makeText(mContext, temp.message, Toast.LENGTH_SHORT).show();
                    clearEditText();
                    // Refetches balances so the displayed wallet amounts reflect the new request.
                    getAmountApi();
                } else {
                    Toast.makeText(mContext, temp.errorMessage, Toast.LENGTH_SHORT).show();
                }
            } else if (index == 1) {
                // Clearing first makes each response replace the list; for example, 3 rows
                // followed by an empty response leaves 0 rows and shows the placeholder.
                data.clear();
                TransactionTemp transactionTemp = JsonDeserializer.deserializeJson(response, TransactionTemp.class);
                if (transactionTemp.data != null && transactionTemp.data.size() > 0)
                    data.addAll(transactionTemp.data);
                adapter.notifyDataSetChanged();
                if (data.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            } else if (index == 2) {
                childData.clear();
                ChildIncomeTemp childIncomeTemp = JsonDeserializer.deserializeJson(response, ChildIncomeTemp.class);
                if (childIncomeTemp.data != null && childIncomeTemp.data.size() > 0)
                    childData.addAll(childIncomeTemp.data);
                childIncomeAdapter.notifyDataSetChanged();
                if (childData.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            } else if (index == 3) {
                // Stores both amounts before displaying them, so the displayed text is read back
                // from SharedPref; for example, selfWalletAmount "120" is shown as the rs string
                // followed by "120".
                DashBordTemp temp = JsonDeserializer.deserializeJson(response, DashBordTemp.class);
                if (temp.statusCode == 1) {
                    SharedPref.putSP("selfincome", temp.selfWalletAmount);
                    SharedPref.putSP("refferal", temp.referalWalletAmount);
                    binding.txtReferral.setText(mContext.getResources().getString(R.string.rs) + SharedPref.getSP("refferal"));
                    binding.txtSelfIncome.setText(mContext.getResources().getString(R.string.rs) + SharedPref.getSP("selfincome"));
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any NullPointerException raised while reading the selection is caught and ignored,
        // leaving the hint unchanged.
        try {
            getPaymentType();
        } catch (NullPointerException e) {
        }
    }

    /**
     * Sets the address hint by comparing the selected text case-insensitively with the paytm,
     * bitcoin and bkash strings; when none matches, the previous hint stays.
     */
    private void getPaymentType() {
        paymentTyepe = Utils.radioButtonText(mContext, radioGroup);
        if (paymentTyepe.equalsIgnoreCase(mContext.getResources().getString(R.string.paytm))) {
            binding.edtPaymentAddress.setHint(mContext.getResources().getString(R.string.paytmNumber));
        } else if (paymentTyepe.equalsIgnoreCase(mContext.getResources().getString(R.string.bitcoin))) {
            binding.edtPaymentAddress.setHint(mContext.getResources().getString(R.string.bitcoin_add));
        } else if (paymentTyepe.equalsIgnoreCase(mContext.getResources().getString(R.string.bkash))) {
            binding.edtPaymentAddress.setHint(mContext.getResources().getString(R.string.bkash_no));
        }
    }

}
