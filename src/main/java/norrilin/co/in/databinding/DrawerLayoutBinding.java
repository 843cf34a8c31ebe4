/*
 * Wraps the navigation drawer view tree: a nested profile header binding plus eleven menu rows
 * exposed as LinearLayout fields. Click handling and other behavior must be attached to those
 * fields from outside, because this class sets no data and no listeners. The constructor maps
 * thirteen slots, links the header binding as a child and marks everything dirty. Invalidation,
 * pending checks, the lifecycle owner and rebind passes are passed down to appBar. The static
 * inflate and bind methods reach the constructor only after the root's layout tag is checked.
 */
package norrilin.co.in.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

import norrilin.co.in.BR;
import norrilin.co.in.R;

/**
 * Binds drawer_layout: drawer_profile included as appBar, then one LinearLayout per
 * drawer item.
 */
public class DrawerLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: root 0, the profile header binding 1, and the eleven menu rows 2 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The drawer_profile include is under slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"drawer_profile"}, new int[]{1}, new int[]{R.layout.drawer_profile});
        sViewsWithIds = new SparseIntArray();
        // Menu rows take slots 2 to 12 in this order. The constructor reads them back by these
        // exact numbers, so the mapping here and the casts there must change together.
        sViewsWithIds.put(R.id.llHome, 2);
        sViewsWithIds.put(R.id.llMyProfile, 3);
        sViewsWithIds.put(R.id.llNetwork, 4);
        sViewsWithIds.put(R.id.llWithdrawal, 5);
        sViewsWithIds.put(R.id.llNotification, 6);
        sViewsWithIds.put(R.id.llMyPaln, 7);
        sViewsWithIds.put(R.id.llTask, 8);
        sViewsWithIds.put(R.id.llshare, 9);
        sViewsWithIds.put(R.id.llWhatsApp, 10);
        sViewsWithIds.put(R.id.llTeligram, 11);
        sViewsWithIds.put(R.id.llLogout, 12);
    }
    // views
    @Nullable
    public final DrawerProfileBinding appBar;
    @NonNull
    public final LinearLayout llHome;
    @NonNull
    public final LinearLayout llLogout;
    @NonNull
    public final LinearLayout llMyPaln;
    @NonNull
    public final LinearLayout llMyProfile;
    @NonNull
    public final LinearLayout llNetwork;
    @NonNull
    public final LinearLayout llNotification;
    @NonNull
    public final LinearLayout llshare;
    @NonNull
    public final LinearLayout llTask;
    @NonNull
    public final LinearLayout llTeligram;
    @NonNull
    public final LinearLayout llWhatsApp;
    @NonNull
    public final LinearLayout llWithdrawal;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll call narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DrawerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field. Field 0 is appBar, per the flag mapping at the end of the
        // class.
        super(bindingComponent, root, 1);
        // Slot count 13 must match the IncludedLayouts size and the highest row slot (12) plus
        // one. Otherwise a row field would be left null or read out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appBar = (DrawerProfileBinding) bindings[1];
        // Makes this binding appBar's container, so the header's rebind requests run inside this
        // binding's pass.
        setContainedBinding(this.appBar);
        // The fields are assigned alphabetically, so each cast uses the slot from the static map,
        // for example llLogout uses 12 and llWithdrawal uses 5.
        this.llHome = (LinearLayout) bindings[2];
        this.llLogout = (LinearLayout) bindings[12];
        this.llMyPaln = (LinearLayout) bindings[7];
        this.llMyProfile = (LinearLayout) bindings[3];
        this.llNetwork = (LinearLayout) bindings[4];
        this.llNotification = (LinearLayout) bindings[6];
        this.llshare = (LinearLayout) bindings[9];
        this.llTask = (LinearLayout) bindings[8];
        this.llTeligram = (LinearLayout) bindings[11];
        this.llWhatsApp = (LinearLayout) bindings[10];
        this.llWithdrawal = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag after mapping, so the root cannot pass the drawer_layout
        // tag check a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Begins fully dirty so that the first pass covers this level and the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind flag 0x2 (flag 1) outright, which already covers the header's
            // flag 0x1.
            mDirtyFlags = 0x2L;
        }
        // Without this, only the drawer level would rebind, and the profile header would keep its
        // earlier state.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: the drawer flags are 0, but appBar has pending work, so the result is true.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same lifecycle owner as the drawer.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((DrawerProfileBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBar(DrawerProfileBinding AppBar, int fieldId) {
        // The header is marked dirty (0x1) only for the catch-all change id. Narrower ids return
        // false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one synchronized block keeps a concurrent invalidation
        // for the next pass instead of erasing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, since the header defers its scheduling to this
        // container.
        executeBindingsOn(appBar);
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates drawer_layout, attaching it to root if asked, and maps the
        // layout id to this class.
        return DataBindingUtil.<DrawerLayoutBinding>inflate(inflater, R.layout.drawer_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.drawer_layout, null, false), bindingComponent);
    }

    @NonNull
    public static DrawerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root still has the drawer_layout marker. An already-bound root fails
        // here because the constructor cleared that tag.
        if (!"layout/drawer_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DrawerLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
