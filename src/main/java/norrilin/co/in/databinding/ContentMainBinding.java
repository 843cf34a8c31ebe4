/*
 * Wraps content_main, which holds a nested toolbar binding and a FrameLayout exposed as flContent.
 * Construction maps the root, the include and flContent into three slots, links the toolbar
 * binding as a child and marks everything dirty. Invalidation, pending checks, the lifecycle owner
 * and each rebind pass are passed down to incTool. Because of that, one refresh covers the toolbar
 * too. The static inflate and bind methods lead to the constructor after a tag check on the root.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import norrilin.co.in.BR;
import norrilin.co.in.R;

/**
 * Binds content_main: toolbar_layout included as incTool, and flContent, the fragment
 * container.
 */
public class ContentMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the toolbar binding at 1 and flContent at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar_layout include lives under slot 0, and its binding object is placed in slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // flContent is found by its id and put in slot 2, after the include's slot.
        sViewsWithIds.put(R.id.flContent, 2);
    }
    // views
    @NonNull
    public final FrameLayout flContent;
    @Nullable
    public final ToolbarLayoutBinding incTool;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit set until the constructor's invalidateAll call sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field. Field 0 is incTool, per the flag mapping at the end of the
        // class.
        super(bindingComponent, root, 1);
        // Fills the three slots by walking the root. The order of the field assignments below
        // follows the slot numbers, not the layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flContent = (FrameLayout) bindings[2];
        this.incTool = (ToolbarLayoutBinding) bindings[1];
        // Registers this binding as incTool's container, so the toolbar's rebind requests run
        // inside this binding's pass.
        setContainedBinding(this.incTool);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag after mapping, so that the root is no longer taken for an
        // unbound content_main view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a complete first pass here and, through the override below, in the toolbar
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1, the full-rebind flag. It replaces any partial bits such as 0x1.
            mDirtyFlags = 0x2L;
        }
        // Keeps the toolbar in step, so that invalidating this level also rebinds the nested
        // views.
        incTool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: this level is clean (flags 0), but the toolbar was invalidated on its own, so
        // the result is still true.
        if (incTool.hasPendingBindings()) {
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
        // Passes the same owner down, so that the nested toolbar binding observes on the same
        // lifecycle as this one.
        incTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncTool((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncTool(ToolbarLayoutBinding IncTool, int fieldId) {
        // Only a change reported with the catch-all id sets 0x1. Changes to a single field id are
        // ignored and return false.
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
        // The snapshot and the reset share one lock, so an invalidation arriving mid-pass is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the toolbar's pending work now, since its scheduling was handed to this
        // container.
        executeBindingsOn(incTool);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates content_main into the optional parent and returns this binding
        // class for that layout id.
        return DataBindingUtil.<ContentMainBinding>inflate(inflater, R.layout.content_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation, with a null parent and no attach, then the same tag validation as
        // bind.
        return bind(inflater.inflate(R.layout.content_main, null, false), bindingComponent);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root still carrying the content_main marker. Anything else, including a
        // root whose tag was cleared by an earlier bind, throws.
        if (!"layout/content_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): incTool
        flag 1 (0x2L): null
    flag mapping end*/
}
