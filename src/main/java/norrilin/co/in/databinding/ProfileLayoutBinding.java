/*
 * Connects the profile_layout views to one LoginTemp.Data variable: it exposes typed view fields,
 * stores that object, and copies its text fields into eight text views. setValue, or setVariable
 * with id 1, stores the object, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * takes and clears the flags under the lock, reads the fields from the current object, and calls
 * setText on each target view. invalidateAll sets bit 0x2, so a full refresh happens even when no
 * value has been set. The static inflate and bind helpers create or validate the root view before
 * the constructor maps it.
 */
package norrilin.co.in.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import norrilin.co.in.R;
import norrilin.co.in.custom.CircleImageView;
import norrilin.co.in.temp.LoginTemp;

public class ProfileLayoutBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // Only views referenced by id get entries here, in slots 9 to 20. Slots 0 to 8 hold the
        // root and the views with bound text, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.imgProfile, 10);
        sViewsWithIds.put(R.id.editLayout, 11);
        sViewsWithIds.put(R.id.iv_camera, 12);
        sViewsWithIds.put(R.id.txtSponceID, 13);
        sViewsWithIds.put(R.id.llPaymetnType, 14);
        sViewsWithIds.put(R.id.rg, 15);
        sViewsWithIds.put(R.id.radiopaytm, 16);
        sViewsWithIds.put(R.id.radiobitcoin, 17);
        sViewsWithIds.put(R.id.radiobKash, 18);
        sViewsWithIds.put(R.id.btnEdtProfile, 19);
        sViewsWithIds.put(R.id.adView, 20);
    }
    // views
    @NonNull
    public final AdView adView;
    @NonNull
    public final Button btnEdtProfile;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final TextView edtDob;
    @NonNull
    public final TextView edtEmail;
    @NonNull
    public final EditText edtMobile;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final LinearLayout llPaymetnType;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RadioButton radiobKash;
    @NonNull
    public final RadioButton radiobitcoin;
    @NonNull
    public final RadioButton radiopaytm;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final TextView txtSponceID;
    @NonNull
    public final TextView txtSponceName;
    // variables
    @Nullable
    private LoginTemp.Data mValue;

    public ProfileLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 slots, because the highest slot index in use is 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[20];
        this.btnEdtProfile = (Button) bindings[19];
        this.editLayout = (LinearLayout) bindings[11];
        this.edtDob = (TextView) bindings[6];
        // Each bound view's tag is cleared after mapping; views reached only by id keep their
        // tags.
        this.edtDob.setTag(null);
        this.edtEmail = (TextView) bindings[5];
        this.edtEmail.setTag(null);
        this.edtMobile = (EditText) bindings[4];
        this.edtMobile.setTag(null);
        this.edtName = (EditText) bindings[3];
        this.edtName.setTag(null);
        this.imgProfile = (CircleImageView) bindings[10];
        this.ivCamera = (ImageView) bindings[12];
        this.llPaymetnType = (LinearLayout) bindings[14];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[9];
        this.radiobKash = (RadioButton) bindings[18];
        this.radiobitcoin = (RadioButton) bindings[17];
        this.radiopaytm = (RadioButton) bindings[16];
        this.rg = (RadioGroup) bindings[15];
        this.txtSponceID = (TextView) bindings[13];
        this.txtSponceName = (TextView) bindings[7];
        this.txtSponceName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes every bound view, even before setValue
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1. Both bits fall inside the 0x3 mask that
                // executeBindings tests, so the rebind still covers the value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable id handled; any other id returns false and changes nothing.
        if (1 == variableId) {
            // The cast throws ClassCastException if the object is not a LoginTemp.Data; null
            // passes through.
            setValue((LoginTemp.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValue(@Nullable LoginTemp.Data Value) {
        // The object is stored before the flag is set, so the rebind that follows reads the new
        // object.
        this.mValue = Value;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding, using the same id that setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public LoginTemp.Data getValue() {
        return mValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setValue that arrives during
            // this pass sets a new bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses one object even if setValue
        // runs at the same time.
        LoginTemp.Data value = mValue;
        java.lang.String valueUserKycDob = null;
        java.lang.String valuePin = null;
        java.lang.String valueEmail = null;
        java.lang.String valueMobile = null;
        java.lang.String valueSponceID = null;
        java.lang.String valueUsername = null;
        norrilin.co.in.temp.LoginTemp.UserKyc valueUserKyc = null;


        // 0x3 covers both the value bit and the invalidate bit, so either one causes a full read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null value every string stays null, so all eight views get null text.
                if (value != null) {
                    // read value.pin
                    valuePin = value.pin;
                    // read value.email
                    valueEmail = value.email;
                    // read value.mobile
                    valueMobile = value.mobile;
                    // read value.sponsorId
                    valueSponceID = value.sponsorId;
                    // read value.username
                    valueUsername = value.username;
                    // read value.userKyc
                    valueUserKyc = value.userKyc;
                }


                // dob comes from the nested userKyc object; a null value or a null userKyc leaves
                // it null.
                if (valueUserKyc != null) {
                    // read value.userKyc.dob
                    valueUserKycDob = valueUserKyc.dob;
                }
        }
        // Views are written only when either bit was set. valueUsername fills three views
        // (edtName, mboundView1 and txtSponceName), and mboundView8 shows the pin.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a value whose userKyc is null but whose username is set gives an empty
            // date-of-birth view, while the name appears in all three name views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtDob, valueUserKycDob);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, valueEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobile, valueMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, valueUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, valueUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, valueSponceID);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, valuePin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSponceName, valueUsername);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ProfileLayoutBinding)DataBindingUtil.<ProfileLayoutBinding>inflate(inflater, norrilin.co.in.R.layout.profile_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the root through bind for the tag check.
        return bind(inflater.inflate(norrilin.co.in.R.layout.profile_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ProfileLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, including views with no tag.
        if (!"layout/profile_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): null
    flag mapping end*/
}
