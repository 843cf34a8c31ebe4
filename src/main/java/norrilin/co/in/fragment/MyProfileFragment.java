/*
 * Shows the logged-in user's profile and lets the user edit name, mobile, date of birth, payment
 * method and photo. Data comes from the "userData" login JSON in preferences and is bound to the
 * layout. A successful update replaces that JSON with the server response and binds it again.
 * Editing is a two-state toggle: the button label and dateclick decide whether a click enters edit
 * mode or submits. The photo flow requests permission, picks from the gallery, looks up the path,
 * compresses, previews, and then builds a multipart part that is held in bodyImage until the next
 * update call.
 */
package norrilin.co.in.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.Single;

import java.io.File;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import norrilin.co.in.R;
import norrilin.co.in.activity.HomeActivity;
import norrilin.co.in.api.ApiClient;
import norrilin.co.in.api.ApiService;
import norrilin.co.in.api.JsonDeserializer;
import norrilin.co.in.api.NetworkManager;
import norrilin.co.in.databinding.ProfileLayoutBinding;
import norrilin.co.in.temp.LoginTemp;
import norrilin.co.in.utils.SharedPref;
import norrilin.co.in.utils.Utils;
import norrilin.co.in.utils.UtilsAd;
import norrilin.co.in.utils.Validations;

public class MyProfileFragment extends Fragment implements View.OnClickListener, NetworkManager.onCallback, DatePickerDialog.OnDateSetListener {
    private static final String TAG = "AdvanceAgainstMarkFragm";
    /**
     * Request code for the gallery pick, checked in onActivityResult.
     */
    private static final int GALLERY = 1002;
    private ProfileLayoutBinding binding;
    private Context mContext;
    private HomeActivity homeActivity;
    private String currentDate;
    private ApiService apiService;
    private LoginTemp loginTemp;
    /**
     * True only in edit mode; it gates the date picker.
     */
    private boolean dateclick;
    /**
     * Photo part for the next update. It is null until an image is picked and is kept after an
     * upload.
     */
    private MultipartBody.Part bodyImage;
    /**
     * File path of the picked image after compression.
     */
    private String filePath;
    /**
     * Request code for the storage permission request, matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION = 1001;

    /**
     * onRequestPermissionsResult checks the grant results in this order: read first, then write.
     */
    private String galleryPermission[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_layout, container, false);
        View view = binding.getRoot();
        mContext = getActivity();
        // homeActivity is set only for this host type; setImage and the date picker both call into
        // it.
        if (getActivity() instanceof HomeActivity) {
            homeActivity = (HomeActivity) getActivity();
        }

        loginTemp = JsonDeserializer.deserializeJson(SharedPref.getSP("userData"), LoginTemp.class);

        apiService = ApiClient.getClient(mContext).create(ApiService.class);

        binding.setValue(loginTemp.data);
        binding.imgProfile.setOnClickListener(this);
        binding.btnEdtProfile.setOnClickListener(this);
        binding.editLayout.setOnClickListener(this);
        binding.edtDob.setOnClickListener(this);
        setImage();
        // The screen starts in view mode with the name and mobile fields locked.
        setDisableDate();
        Utils.setRadioButtonText(loginTemp.data.userKyc.paymentMethod, binding.rg);
        UtilsAd.bannerAd(binding.adView);
        UtilsAd.getAdd(getActivity());
        return view;
    }

    private void setImage() {
        // Binds again so the layout reflects the latest loginTemp after an update.
        binding.setValue(loginTemp.data);
        // The image URL joins the response's image base path with the KYC profile image file name.
        Utils.loadImageProfile(mContext, binding.imgProfile, loginTemp.userImagePath + loginTemp.data.userKyc.profileImage);
        // Updates the host's header with the same name, sponsor id and image URL.
        homeActivity.setHeaderDate(loginTemp.data.username, loginTemp.data.sponsorId, loginTemp.userImagePath + loginTemp.data.userKyc.profileImage);
    }

    /**
     * Edit mode unlocks name and mobile, shows the photo-change layout and relabels the button to
     * the update string.
     */
    private void setEnableDate() {
        dateclick = true;
        binding.editLayout.setVisibility(View.VISIBLE);
        binding.edtMobile.setEnabled(true);
        binding.edtName.setEnabled(true);
        binding.btnEdtProfile.setText(mContext.getResources().getString(R.string.update));
    }

    /**
     * View mode reverses every change made by setEnableDate, including turning off the date
     * picker.
     */
    private void setDisableDate() {
        dateclick = false;
        binding.editLayout.setVisibility(View.GONE);
        binding.btnEdtProfile.setText(mContext.getResources().getString(R.string.editProfile));
        binding.edtMobile.setEnabled(false);
        binding.edtName.setEnabled(false);
    }


    private void callApi(Single<JsonObject> call, int requestCode, boolean loader) {
        new NetworkManager().callAPI(mContext, call, MyProfileFragment.this, loader, requestCode);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edtDob:

                if (dateclick) {
                    detePicker("Select Date", "dob");
                }
                break;

            case R.id.btnEdtProfile:
                // The button label encodes the mode: the editProfile label means enter edit mode,
                // and any other label means submit.
                if (Utils.getText(binding.btnEdtProfile).equalsIgnoreCase(mContext.getResources().getString(R.string.editProfile))) {
                    setEnableDate();
                } else {
                    // All three fields must pass, and the && chain stops at the first field that
                    // fails.
                    if (Validations.isBlankField(getActivity(), Utils.getText(binding.edtName), "Name")
                            && Validations.isBlankField(getActivity(), Utils.getText(binding.edtMobile), "Mobile")
                            && Validations.isBlankField(getActivity(), Utils.getText(binding.edtDob), "DOB")) {

                        // Each text value is wrapped as a request body; bodyImage is added as it
                        // is, which is null when no photo was picked.
                        callApi(apiService.update_profile(
                                Utils.getRequestBody(SharedPref.getSP("userID")),
                                Utils.getRequestBody(Utils.getText(binding.edtMobile)),
                                Utils.getRequestBody(Utils.getText(binding.edtDob)),
                                Utils.getRequestBody(Utils.getText(binding.edtName)),
                                Utils.getRequestBody(Utils.radioButtonText(mContext, binding.rg)),
                                bodyImage), 1, true);
                    }


                }
                break;
            case R.id.editLayout:
                // Changing the photo starts with the storage permission request; the gallery opens
                // from onRequestPermissionsResult.
                requestPermissions(galleryPermission);
                break;
        }
    }


    @Override
    public void onSuccessApi(boolean result, int requestCode, String response) {
        if (result) {
            LoginTemp temp = JsonDeserializer.deserializeJson(response, LoginTemp.class);
            if (temp.statusCode == 1) {
                // Only status 1 replaces the cached record and returns to view mode; other
                // statuses leave the fields editable. The toast below is shown in both cases.
                loginTemp = temp;
                // The raw response is saved so later readers of "userData", such as this screen's
                // onCreateView, see the updated profile.
                SharedPref.putSP("userData", response);
                setImage();
                setDisableDate();
            }
            Toast.makeText(mContext, "" + temp.message, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, final String permissions[], final int[] grantResults) {
        switch (requestCode) {
            case PERMISSION:
                // The gallery opens only when both entries are granted: index 0 is the read
                // permission and index 1 is the write permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    txtFromGallery();
                } else {
                    Toast.makeText(mContext, "denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void requestPermissions(final String permissions[]) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            // Either branch makes the same request with code PERMISSION. Because the request goes
            // through the activity, this fragment's handler receives the result only if the
            // activity forwards it.
            ActivityCompat.requestPermissions(getActivity(), permissions, PERMISSION);
        } else {
            ActivityCompat.requestPermissions(getActivity(), permissions, PERMISSION);
        }
    }

    private void txtFromGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Started from the host activity with code GALLERY, so this fragment's onActivityResult
        // receives the result only if that activity forwards it.
        getActivity().startActivityForResult(photoPickerIntent, GALLERY);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == GALLERY && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = data.getData();
            // The path is resolved first and then replaced by the compressed copy, and the preview
            // decodes that compressed file.
            filePath = getRealPathFromURI(selectedImage);
            filePath = Utils.compressImage(filePath);
            Bitmap bitmp = BitmapFactory.decodeFile(filePath);
            binding.imgProfile.setImageBitmap(bitmp);
            Log.e("FilePath", filePath);
            // The multipart is built from the compressed file, while its MIME type is taken from
            // the original picked uri.
            imagePart(selectedImage);
        }
    }

    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = mContext.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            // Without a cursor, the uri's own path is used as the file path.
            return contentUri.getPath();

        } else {
            // The index is -1 when the cursor is empty or has no DATA column, and the code then
            // falls back to the uri path.
            int idx = cursor.moveToFirst() ? cursor.getColumnIndex(MediaStore.Images.Media.DATA) : -1;
            String s = idx >= 0 ? cursor.getString(idx) : contentUri.getPath();
            cursor.close();
            return s;
        }
    }


    private void imagePart(Uri imageUri) {
        if (filePath != null) {
            File file = new File(filePath);
            // The MIME type is looked up from the content resolver for the picked uri.
            RequestBody mFile = RequestBody.create(MediaType.parse(getActivity().getContentResolver().getType(imageUri)), file);
            // Sent under the form field "user_image" with the file's own name.
            bodyImage = MultipartBody.Part.createFormData("user_image", file.getName(), mFile);
        }
    }

    private void detePicker(String title, String tag) {
        Calendar calendar = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        // Latest selectable date is ten years before today
        maxDate.add(Calendar.YEAR, -10);
        // The dialog opens on today's date, although only dates up to maxDate can be chosen.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.setMaxDate(maxDate);
        datePickerDialog.setTitle(title);
        // Shown through the host's fragment manager, which requires homeActivity to be set.
        datePickerDialog.show(homeActivity.getFragmentManager(), tag);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so 1 is added: day 5, month index 2 of year Y becomes "5-3-Y"
        // before Utils.changeStringDateFormat reformats it.
        String selectedDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
        binding.edtDob.setText(Utils.changeStringDateFormat(selectedDate));
    }
}
