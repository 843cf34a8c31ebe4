/*
 * Binds layout f_home_layout to typed fields for its eleven views with ids. The static inflate and
 * bind overloads all end in the constructor: the inflate overloads go through DataBindingUtil or
 * bind, and bind first checks the root's layout tag. The constructor looks up each view by its
 * slot in sViewsWithIds, registers the binding on the root and starts one binding pass. The layout
 * declares no variables and no observed fields, so a binding pass only clears mDirtyFlags. View
 * content comes from the layout and from code that works with the public fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import norrilin.co.in.R;

/**
 * Binds f_home_layout: the dashboard notice, the wallet panel and the shortcut tiles.
 */
public class FHomeLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
        // view, so it has no entry here. A layout id added or removed needs a matching change
        // here, in the array size of 12 and in the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtdashnotice, 1);
        sViewsWithIds.put(R.id.linear, 2);
        sViewsWithIds.put(R.id.txtSelfIncome, 3);
        sViewsWithIds.put(R.id.txtReferral, 4);
        sViewsWithIds.put(R.id.txtTotalIncome, 5);
        sViewsWithIds.put(R.id.btnRenew, 6);
        sViewsWithIds.put(R.id.llvedio, 7);
        sViewsWithIds.put(R.id.llTask, 8);
        sViewsWithIds.put(R.id.llWhatsApp, 9);
        sViewsWithIds.put(R.id.llTeligram, 10);
        sViewsWithIds.put(R.id.adView, 11);
    }
    // views
    @NonNull
    public final AdView adView;
    @NonNull
    public final Button btnRenew;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final LinearLayout llTask;
    @NonNull
    public final LinearLayout llTeligram;
    @NonNull
    public final LinearLayout llvedio;
    @NonNull
    public final LinearLayout llWhatsApp;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView txtdashnotice;
    @NonNull
    public final TextView txtReferral;
    @NonNull
    public final TextView txtSelfIncome;
    @NonNull
    public final TextView txtTotalIncome;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor finishes.
     * invalidateAll then narrows it to bit 0, the only flag in the mapping at the end of the
     * class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FHomeLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 12 slots: the root at 0, plus the 11 ids above at 1 to 11. Each cast below
        // must match the view type at that slot, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[11];
        this.btnRenew = (Button) bindings[6];
        this.linear = (LinearLayout) bindings[2];
        this.llTask = (LinearLayout) bindings[8];
        this.llTeligram = (LinearLayout) bindings[10];
        this.llvedio = (LinearLayout) bindings[7];
        this.llWhatsApp = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtdashnotice = (TextView) bindings[1];
        this.txtReferral = (TextView) bindings[4];
        this.txtSelfIncome = (TextView) bindings[3];
        this.txtTotalIncome = (TextView) bindings[5];
        // Registers this binding on the root view, so DataBindingUtil.getBinding can find it from
        // the view later, as AppTest does.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change is ever reported and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock, so hasPendingBindings turns false. Nothing
        // else is bound.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it when attachToRoot is true,
        // and builds this binding.
        return DataBindingUtil.<FHomeLayoutBinding>inflate(inflater, R.layout.f_home_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's tag is checked.
        return bind(inflater.inflate(R.layout.f_home_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FHomeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FHomeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the top-level view of this layout carries this tag. Any other view, including one
        // with a null tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/f_home_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FHomeLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
