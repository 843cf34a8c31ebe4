/*
 * Holds typed references to the views of the planrecyleview layout, so callers can reach them
 * without looking each one up. The static inflate and bind methods either inflate that layout or
 * accept an existing root view whose tag matches it, then pass it to the constructor. The
 * constructor has mapBindings fill a 15-slot array using the id-to-slot table and casts each slot
 * to its field. The binding accepts no variables, so the dirty-flag code only sets, tests and
 * clears one bit, and executeBindings writes to no view.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import norrilin.co.in.R;

public class PlanrecyleviewBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for that table.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds. Slot 0 is not listed
        // here; the constructor reads the root ConstraintLayout from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView4, 1);
        sViewsWithIds.put(R.id.linearLayout6, 2);
        sViewsWithIds.put(R.id.llMyPalnShow, 3);
        sViewsWithIds.put(R.id.txtValidityfrom, 4);
        sViewsWithIds.put(R.id.txtValidityto, 5);
        sViewsWithIds.put(R.id.llMyPlanExpire, 6);
        sViewsWithIds.put(R.id.llRenew, 7);
        sViewsWithIds.put(R.id.edtenterpin, 8);
        sViewsWithIds.put(R.id.rg, 9);
        sViewsWithIds.put(R.id.radiopaytm, 10);
        sViewsWithIds.put(R.id.radiobitcoin, 11);
        sViewsWithIds.put(R.id.radiobKash, 12);
        sViewsWithIds.put(R.id.btnenterpin, 13);
        sViewsWithIds.put(R.id.adView, 14);
    }
    // views
    @NonNull
    public final AdView adView;
    @NonNull
    public final Button btnenterpin;
    @NonNull
    public final EditText edtenterpin;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LinearLayout llMyPalnShow;
    @NonNull
    public final LinearLayout llMyPlanExpire;
    @NonNull
    public final LinearLayout llRenew;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final NestedScrollView nestedScrollView4;
    @NonNull
    public final RadioButton radiobKash;
    @NonNull
    public final RadioButton radiobitcoin;
    @NonNull
    public final RadioButton radiopaytm;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final TextView txtValidityfrom;
    @NonNull
    public final TextView txtValidityto;

    public PlanrecyleviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 is one more than the highest slot listed (14), and the count must cover every slot in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[14];
        this.btnenterpin = (Button) bindings[13];
        this.edtenterpin = (EditText) bindings[8];
        this.linearLayout6 = (LinearLayout) bindings[2];
        this.llMyPalnShow = (LinearLayout) bindings[3];
        this.llMyPlanExpire = (LinearLayout) bindings[6];
        this.llRenew = (LinearLayout) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain view tag once mapping has read it; setRootTag below then links
        // the root back to this binding.
        this.mboundView0.setTag(null);
        this.nestedScrollView4 = (NestedScrollView) bindings[1];
        this.radiobKash = (RadioButton) bindings[12];
        this.radiobitcoin = (RadioButton) bindings[11];
        this.radiopaytm = (RadioButton) bindings[10];
        this.rg = (RadioGroup) bindings[9];
        this.txtValidityfrom = (TextView) bindings[4];
        this.txtValidityto = (TextView) bindings[5];
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, as the mapping at the end shows; assigning it rather than
                // OR-ing replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and stores nothing, since this binding has no variable field.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so no field change is
        // ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a rebind requested at the same time
            // sets fresh bits. No view updates depend on the copied value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static PlanrecyleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanrecyleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for the new root.
        return (PlanrecyleviewBinding)DataBindingUtil.<PlanrecyleviewBinding>inflate(inflater, norrilin.co.in.R.layout.planrecyleview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlanrecyleviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanrecyleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root's tag is checked.
        return bind(inflater.inflate(norrilin.co.in.R.layout.planrecyleview, null, false), bindingComponent);
    }
    @NonNull
    public static PlanrecyleviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanrecyleviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view is rejected, including one whose
        // tag is null.
        if (!"layout/planrecyleview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlanrecyleviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
