/*
 * Binds the my_plan_layout tree: a ConstraintLayout root, kept private as mboundView0, and three
 * public views picked out by id: the LinearLayout llplan and the TextViews txtmyplan and
 * txtrupess. The constructor maps four slots, clears the root's tag, stores itself on the root and
 * then invalidates. No variables or observed fields are declared, so the single dirty bit is the
 * only state, and executeBindings just resets it. The inflate overloads and bind all lead to the
 * constructor once the root tag matches.
 */
package norrilin.co.in.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import norrilin.co.in.R;

public class MyPlanLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers from this table become array indexes in the constructor: llplan 1,
        // txtmyplan 2, txtrupess 3, with 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llplan, 1);
        sViewsWithIds.put(R.id.txtmyplan, 2);
        sViewsWithIds.put(R.id.txtrupess, 3);
    }
    // views
    @NonNull
    public final LinearLayout llplan;
    /**
     * The root is private because callers reach it through the binding's root view instead.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView txtmyplan;
    @NonNull
    public final TextView txtrupess;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, this always returns false and schedules no rebind.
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
            // Setting the one flag 0x1 is enough to make hasPendingBindings true until the next
            // pass.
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
        // The pass has no views to update, so clearing the flags under the lock is all it does.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public MyPlanLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4 covers the root plus the three id views, and the super constructor got 0 observed
        // fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llplan = (LinearLayout) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root carried a layout tag, and it is cleared here; the id views need no such
        // step.
        this.mboundView0.setTag(null);
        this.txtmyplan = (TextView) bindings[2];
        this.txtrupess = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MyPlanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPlanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MyPlanLayoutBinding>inflate(inflater, R.layout.my_plan_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPlanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated unattached before bind verifies it.
        return bind(inflater.inflate(R.layout.my_plan_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MyPlanLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPlanLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal the layout name with suffix _0, so a mismatched or untagged view
        // throws.
        if (!"layout/my_plan_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyPlanLayoutBinding(bindingComponent, view);
    }
}
