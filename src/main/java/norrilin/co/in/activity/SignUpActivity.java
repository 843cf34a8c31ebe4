/*
 * Collects registration details, checks them in order and, with the terms accepted, sends one
 * account-creation request. Typing a sponsor id of exactly seven characters starts a lookup that
 * fills in the sponsor's name, and any other length clears it. Both requests return through
 * onSuccessApi with request code 0 for sign-up and 1 for the sponsor lookup. Date of birth comes
 * from a picker limited to dates at least ten years back, and a successful sign-up shows a dialog
 * whose button leads to LoginActivity.
 */
package norrilin.co.in.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.Single;

import java.util.Calendar;

import norrilin.co.in.R;
import norrilin.co.in.api.ApiClient;
import norrilin.co.in.api.ApiService;
import norrilin.co.in.api.JsonDeserializer;
import norrilin.co.in.api.NetworkManager;
import norrilin.co.in.databinding.ActivitySignupBinding;
import norrilin.co.in.temp.CommanTemp;
import norrilin.co.in.utils.DilogsPopup;
import norrilin.co.in.utils.Utils;
import norrilin.co.in.utils.Validations;

public class SignUpActivity extends ToolBarActivity implements View.OnClickListener, NetworkManager.onCallback, TextWatcher, DatePickerDialog.OnDateSetListener {
    private static final String TAG = "SignUpActivity";
    private Context mContext;
    private ActivitySignupBinding activityBinding;
    ApiService apiService;
    /**
     * The request code that onActivityResult compares before showing a success toast.
     */
    private int registerCode = 100;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        mContext = this;
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        activityBinding.edtSponserId.addTextChangedListener(this);
    }

    private void validFilds() {
        // The checks short-circuit left to right, so only the message for the first failing field
        // appears.
        if (Validations.isBlankField(this, Utils.getText(activityBinding.edtFirstName), "First Name") &&
                Validations.isValidMobileNumber(this, Utils.getText(activityBinding.edtMobile)) &&
                Validations.isValidEmail(this, Utils.getText(activityBinding.edtEmailid)) &&
                Validations.isValidPassword(this, Utils.getText(activityBinding.edtPassword)) &&
                Validations.isPasswordMatch(this, Utils.getText(activityBinding.edtPassword),
                        Utils.getText(activityBinding.edtConfirmPassword)) &&
                Validations.isBlankField(this, Utils.getText(activityBinding.edtDob), "DOB") &&
                Validations.isBlankField(this, Utils.getText(activityBinding.edtpin), "Pin Number")) {
            // The terms box is checked only after every field has passed.
            if (activityBinding.termcondition.isChecked()) {
                // The confirm-password field is used only for the match check and is not sent; the
                // gender text comes from the checked radio button.
                callApi(apiService.apiCustomerAccount(Utils.getText(activityBinding.edtMobile),
                        Utils.getText(activityBinding.edtEmailid), Utils.getText(activityBinding.edtDob),
                        Utils.getText(activityBinding.edtFirstName), Utils.radioButtonText(mContext, activityBinding.rg),
                        Utils.getText(activityBinding.edtpin), Utils.getText(activityBinding.edtPassword)), 0, true);
            } else {
                Toast.makeText(mContext, "Term condition", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnsignup:
                validFilds();
                break;
            // The success dialog's button: closes the dialog and replaces this screen with the
            // login screen.
            case R.id.txtRASecond:
                DilogsPopup.dismissRetryAlert();
                Utils.startActivityWithFinish(mContext, LoginActivity.class);
                break;
            case R.id.edtDob:
                detePicker("Select Date", "dob");
                break;
            case R.id.txtalreadyaccount:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == registerCode) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(mContext, "Success", Toast.LENGTH_SHORT).show();
            }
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
                Log.e(TAG, "onSuccess: " + response);
                CommanTemp commanTemp = JsonDeserializer.deserializeJson(response, CommanTemp.class);
                if (commanTemp.statusCode == 1) {
                    // This activity is passed as the dialog's click listener.
                    DilogsPopup.retryAlertDialog(mContext, mContext.getResources().getString(R.string.app_name), commanTemp.message, "",
                            mContext.getResources().getString(R.string.login), this);
                } else {
                    Toast.makeText(mContext, "" + commanTemp.errorMessage, Toast.LENGTH_SHORT).show();
                }

            } else if (requestCode == 1) {
                CommanTemp commanTemp = JsonDeserializer.deserializeJson(response, CommanTemp.class);
                // A failed lookup clears the name, so a previous sponsor's name does not stay in
                // the field.
                if (commanTemp.statusCode == 1)
                    activityBinding.edtSponserName.setText(commanTemp.name);
                else
                    activityBinding.edtSponserName.setText("");
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit; each edit that leaves exactly seven characters sends a new lookup
        // without a loader.
        if (Utils.getText(activityBinding.edtSponserId).length() == 7) {
            callApi(apiService.getUserBySponsor(Utils.getText(activityBinding.edtSponserId)), 1, false);
        } else {
            activityBinding.edtSponserName.setText("");
        }
    }

    private void detePicker(String title, String tag) {
        Calendar now = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        // The latest pickable date is today minus ten years.
        maxDate.add(Calendar.YEAR, -10);
        // The picker opens on today's date; the limit set below still applies.
        DatePickerDialog dpd = DatePickerDialog.newInstance(SignUpActivity.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.setMaxDate(maxDate);
        dpd.setTitle(title);
        dpd.show(getFragmentManager(), tag);

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1: picking the 5th of March gives "5-3-" followed
        // by the year, before Utils reformats it.
        String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
        activityBinding.edtDob.setText(Utils.changeStringDateFormat(date));
    }
}
