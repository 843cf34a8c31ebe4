/*
 * Binds the network_recyle_view tree: a private ConstraintLayout root, a LinearLayout header, a
 * RecyclerView and an AdView, all three looked up by id and exposed as public fields. The
 * constructor maps four slots, clears the root's tag, stores itself on the root and calls
 * invalidateAll. No variables or observed fields exist, so mDirtyFlags holds a single bit and
 * executeBindings only resets it; callers fill the RecyclerView and AdView through the fields
 * themselves. Each inflate overload ends in the constructor, and bind checks the root tag first.
 */
package norrilin.co.in.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import norrilin.co.in.R;

public class NetworkRecyleViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots used in the constructor are llHader 1, recyclerNetwork 2 and adView 3, with
        // slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHader, 1);
        sViewsWithIds.put(R.id.recyclerNetwork, 2);
        sViewsWithIds.put(R.id.adView, 3);
    }
    // views
    @NonNull
    public final AdView adView;
    @NonNull
    public final LinearLayout llHader;
    /**
     * The root stays private, and callers reach it through the binding's root view.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerNetwork;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every notification returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and while it is set, hasPendingBindings returns true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A pass has no view updates to run, so it only swaps the flags to zero under the lock.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public NetworkRecyleViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and the three id views, with 0 observed fields passed to the super
        // constructor.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[3];
        this.llHader = (LinearLayout) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root was found through a layout tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.recyclerNetwork = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static NetworkRecyleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetworkRecyleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NetworkRecyleViewBinding>inflate(inflater, R.layout.network_recyle_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NetworkRecyleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetworkRecyleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.network_recyle_view, null, false), bindingComponent);
    }
    @NonNull
    public static NetworkRecyleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetworkRecyleViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, is rejected with a RuntimeException.
        if (!"layout/network_recyle_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NetworkRecyleViewBinding(bindingComponent, view);
    }
}
