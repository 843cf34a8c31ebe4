/*
 * Wraps the inflated app_bar_main view tree and the content_main binding nested inside it, and
 * sets no data of its own. The constructor maps the views into slots, links the nested binding as
 * a child and marks everything dirty. Invalidation, pending checks, lifecycle owner and each
 * rebind pass are passed down to contentMain, so the whole tree refreshes as one unit. The static
 * inflate and bind methods are the entry points; every path ends in the constructor after checking
 * the root view's layout tag.
 */
package norrilin.co.in.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import norrilin.co.in.BR;
import norrilin.co.in.R;

/**
 * Binds app_bar_main: a CoordinatorLayout root with content_main included as contentMain.
 */
public class AppBarMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots in total: slot 0 is the CoordinatorLayout root and slot 1 holds the nested
        // content_main binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits under view slot 0, and its binding is stored in slot 1 of the array
        // that mapBindings returns.
        sIncludes.setIncludes(0, new String[]{"content_main"}, new int[]{1}, new int[]{R.layout.content_main});
        // No other view has an id to capture, so only the root and the include are mapped.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final ContentMainBinding contentMain;
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll call replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppBarMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields. Field 0 is contentMain, as the flag
        // mapping at the end of the class shows.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.contentMain = (ContentMainBinding) bindings[1];
        // Makes this binding the container of contentMain, so the child's rebind requests go
        // through this binding's pass rather than scheduling their own.
        setContainedBinding(this.contentMain);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to find the root. Without this, the
        // view would still look like an unbound app_bar_main root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty so that the first frame runs a complete pass, both here and in the
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind flag (0x2, flag 1) already covers
            // the per-child flag 0x1.
            mDirtyFlags = 0x2L;
        }
        // Without this call, only this level would be marked dirty and the included toolbar
        // content would keep stale bindings.
        contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: mDirtyFlags is 0 after a pass, but contentMain was later invalidated, so this
        // still returns true.
        if (contentMain.hasPendingBindings()) {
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
        contentMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentMain((ContentMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentMain(ContentMainBinding ContentMain, int fieldId) {
        // Only the catch-all change id marks the child dirty (0x1). Any specific field id is
        // ignored and returns false, so no rebind is triggered.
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
        // Reading and zeroing the flags inside one lock means that an invalidation from another
        // thread after this point sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, because the child defers its own
        // scheduling to this container.
        executeBindingsOn(contentMain);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and picks this
        // class from the layout id.
        return DataBindingUtil.<AppBarMainBinding>inflate(inflater, R.layout.app_bar_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, so layout params from a parent are not applied,
        // then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.app_bar_main, null, false), bindingComponent);
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged for app_bar_main is accepted. A view that is already bound, or
        // that comes from another layout, fails here with its tag in the message.
        if (!"layout/app_bar_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppBarMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): contentMain
        flag 1 (0x2L): null
    flag mapping end*/
}
