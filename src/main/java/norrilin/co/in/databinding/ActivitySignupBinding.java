/*
 * Binds the registration form's thirteen views, from text fields to the radio group, terms check
 * box, sign-up button and login link, to public fields the activity can read and set directly. The
 * layout declares no variables, so the dirty-flag cycle runs but sets nothing on screen.
 * mapBindings fills the slots from the id table, the constructor casts each slot, and the inflate
 * and bind overloads create instances after checking the root's tag.
 */
package norrilin.co.in.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import norrilin.co.in.R;

/**
 * Binds activity_signup: the registration form.
 */
public class ActivitySignupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 13 in this order; slot 0 is left for the root ScrollView.
        sViewsWithIds.put(R.id.edtFirstName, 1);
        sViewsWithIds.put(R.id.edtSponserId, 2);
        sViewsWithIds.put(R.id.edtSponserName, 3);
        sViewsWithIds.put(R.id.edtMobile, 4);
        sViewsWithIds.put(R.id.edtEmailid, 5);
        sViewsWithIds.put(R.id.edtPassword, 6);
        sViewsWithIds.put(R.id.edtConfirmPassword, 7);
        sViewsWithIds.put(R.id.edtDob, 8);
        sViewsWithIds.put(R.id.edtpin, 9);
        sViewsWithIds.put(R.id.rg, 10);
        sViewsWithIds.put(R.id.termcondition, 11);
        sViewsWithIds.put(R.id.btnsignup, 12);
        sViewsWithIds.put(R.id.txtalreadyaccount, 13);
    }
    // views
    @NonNull
    public final Button btnsignup;
    @NonNull
    public final EditText edtConfirmPassword;
    @NonNull
    public final EditText edtDob;
    @NonNull
    public final EditText edtEmailid;
    @NonNull
    public final EditText edtFirstName;
    @NonNull
    public final EditText edtMobile;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final EditText edtpin;
    @NonNull
    public final EditText edtSponserId;
    @NonNull
    public final EditText edtSponserName;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final CheckBox termcondition;
    @NonNull
    public final TextView txtalreadyaccount;
    /**
     * All bits are set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 slots: the root plus the thirteen ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout; for example, slot 10 must be a
        // RadioGroup and slot 11 a CheckBox, or construction fails with a ClassCastException.
        this.btnsignup = (Button) bindings[12];
        this.edtConfirmPassword = (EditText) bindings[7];
        this.edtDob = (EditText) bindings[8];
        this.edtEmailid = (EditText) bindings[5];
        this.edtFirstName = (EditText) bindings[1];
        this.edtMobile = (EditText) bindings[4];
        this.edtPassword = (EditText) bindings[6];
        this.edtpin = (EditText) bindings[9];
        this.edtSponserId = (EditText) bindings[2];
        this.edtSponserName = (EditText) bindings[3];
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then ties this binding to
        // it.
        this.mboundView0.setTag(null);
        this.rg = (RadioGroup) bindings[10];
        this.termcondition = (CheckBox) bindings[11];
        this.txtalreadyaccount = (TextView) bindings[13];
        setRootTag(root);
        // The first pass is scheduled straight away; it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is flag 0, the single flag for this layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and reset under the lock, so an invalidation that runs at the same
            // time is not lost; nothing reads them afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_signup into the parent, attaching it if asked, and
        // returns the binding for the new root.
        return DataBindingUtil.<ActivitySignupBinding>inflate(inflater, R.layout.activity_signup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_signup, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_signup carries this tag; any other view causes an
        // exception.
        if (!"layout/activity_signup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignupBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
