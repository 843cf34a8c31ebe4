/*
 * Wraps the drawer header row and exposes the profile image, user name and referral id views as
 * fields, so they can be filled directly. It has no variables and no observed fields, and a rebind
 * pass only clears its dirty flag. When nested in the drawer, its rebinds are driven by the
 * containing binding. Every static inflate and bind path ends in the constructor after the root
 * tag check.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import norrilin.co.in.custom.CircleImageView;

import norrilin.co.in.R;

/**
 * Binds drawer_profile: the drawer header with picture, user name and referral id.
 */
public class DrawerProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No nested layouts, so all slots hold plain views.
        sIncludes = null;
        // imageProfile goes to slot 1, txtUserName to slot 2 and txtReferralid to slot 3. The
        // constructor's casts depend on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageProfile, 1);
        sViewsWithIds.put(R.id.txtUserName, 2);
        sViewsWithIds.put(R.id.txtReferralid, 3);
    }
    // views
    @NonNull
    public final CircleImageView imageProfile;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView txtReferralid;
    @NonNull
    public final TextView txtUserName;
    /**
     * Bits all set until invalidateAll in the constructor replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DrawerProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so no change from outside marks this binding dirty.
        super(bindingComponent, root, 0);
        // Four slots: the root and the three id-mapped views. A missing id leaves its field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageProfile = (CircleImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the drawer_profile marker tag so the root cannot be bound again through bind.
        this.mboundView0.setTag(null);
        this.txtReferralid = (TextView) bindings[3];
        this.txtUserName = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag, flag 0, which means a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: true until the first pass runs, or after an outer invalidateAll from the
            // drawer binding. False otherwise.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because nothing is observed; every report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock so that hasPendingBindings turns false. No view is
        // touched, so values set on the public fields remain.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DrawerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates drawer_profile and returns this class for that layout id.
        return DataBindingUtil.<DrawerProfileBinding>inflate(inflater, R.layout.drawer_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DrawerProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.drawer_profile, null, false), bindingComponent);
    }

    @NonNull
    public static DrawerProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for drawer_profile is accepted. A view from another layout, or one
        // already bound, throws with its actual tag in the message.
        if (!"layout/drawer_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DrawerProfileBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
