/*
 * Wraps the home_layout view tree: a DrawerLayout root, a NavigationView, and two included layouts
 * whose own bindings, appBar and incDrawer, become children of this binding. The constructor fills
 * four slots through mapBindings, registers both children, clears the layout tags and calls
 * invalidateAll to schedule the first pass. mDirtyFlags is the shared state: bit 0x1 marks an
 * appBar change, 0x2 an incDrawer change and 0x4 a full invalidation. executeBindings empties it
 * under the object lock and then runs both children. Every inflate and bind overload ends in the
 * constructor, either through DataBindingUtil or through the tag check in bind.
 */
package norrilin.co.in.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import norrilin.co.in.R;

public class HomeLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarMainBinding appBar;
    @NonNull
    public final DrawerLayout drawerLayout;
    @Nullable
    public final DrawerLayoutBinding incDrawer;
    @NonNull
    public final NavigationView navView;
    private long mDirtyFlags = -1L;

    static {
        // Four slots: 0 is the root, 1 the NavigationView, and 2 and 3 the included bindings;
        // these indexes must match the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] layouts = new String[1];
        layouts[0] = "drawer_layout";
        // The drawer_layout include sits inside the view in slot 1 and lands in slot 3, while
        // app_bar_main sits inside the root (slot 0) and lands in slot 2.
        sIncludes.setIncludes(1, layouts, new int[]{3}, new int[]{R.layout.drawer_layout});
        sIncludes.setIncludes(0, new String[]{"app_bar_main"}, new int[]{2}, new int[]{R.layout.app_bar_main});
    }

    static {
        sViewsWithIds = null;
    }

    public HomeLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields, matching localFieldId 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.appBar = (AppBarMainBinding) bindings[2];
        // Registers the included binding as a child of this one, as is done again for incDrawer
        // below.
        setContainedBinding(this.appBar);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // mapBindings located this view through its layout tag, and the tag is cleared once the
        // view is mapped.
        this.drawerLayout.setTag(null);
        this.incDrawer = (DrawerLayoutBinding) bindings[3];
        setContainedBinding(this.incDrawer);
        this.navView = (NavigationView) bindings[1];
        this.navView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending per-child bits with the single
            // full-invalidation bit 0x4.
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, because executeBindings only forwards to them and
        // updates no view of its own.
        appBar.invalidateAll();
        incDrawer.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (incDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout declares no variables, so nothing is stored and true comes back for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        incDrawer.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is appBar and 1 is incDrawer; any other id returns false, which asks for
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarMainBinding) object, fieldId);
            case 1:
                return onChangeIncDrawer((DrawerLayoutBinding) object, fieldId);
            default:
        }
        return false;
    }

    private boolean onChangeAppBar(AppBarMainBinding AppBar, int fieldId) {
        // field id 0 means the whole included binding changed
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 records the appBar change, and returning true lets the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onChangeIncDrawer(DrawerLayoutBinding IncDrawer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 is the incDrawer counterpart of the appBar bit.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // appBar runs before incDrawer, and both run on every pass because the snapshot is not
        // checked.
        ViewDataBinding.executeBindingsOn(appBar);
        ViewDataBinding.executeBindingsOn(incDrawer);
    }
    @NonNull
    public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeLayoutBinding) DataBindingUtil.<HomeLayoutBinding>inflate(inflater, R.layout.home_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HomeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is a string ID calculated from the layout variation and nesting
        if (!"layout/home_layout_0".equals(view.getTag())) {
            // Any other tag, including null, ends up here, and the message then shows "null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeLayoutBinding(bindingComponent, view);
    }
}
