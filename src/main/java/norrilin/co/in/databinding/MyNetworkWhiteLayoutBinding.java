/*
 * Binds the my_network_white_layout tree: a LinearLayout root and three TextViews picked out by
 * id, exposed as public fields for callers to fill in directly. The constructor maps four slots,
 * clears the root's tag, stores itself on the root and calls invalidateAll. With no variables or
 * observed fields, mDirtyFlags holds one bit and executeBindings only resets it. The inflate
 * overloads reach the constructor either through DataBindingUtil or through bind, which checks the
 * root tag first.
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

import norrilin.co.in.R;

public class MyNetworkWhiteLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is tied to a slot in the array from mapBindings: txtLevel to 1, txtMember to 2
        // and txtEarn to 3, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtLevel, 1);
        sViewsWithIds.put(R.id.txtMember, 2);
        sViewsWithIds.put(R.id.txtEarn, 3);
    }
    // views
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final TextView txtEarn;
    @NonNull
    public final TextView txtLevel;
    @NonNull
    public final TextView txtMember;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification returns false and triggers no
        // rebind.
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
            // 0x1 is the only flag in use, and setting it makes hasPendingBindings report true
            // until the next pass.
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
        // A pass only resets the flags, because no expression updates any view here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public MyNetworkWhiteLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots hold the root plus the three id views, and the super constructor got 0
        // because nothing is observed.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mainLayout = (LinearLayout) bindings[0];
        // Only the root loses its layout tag, since the TextViews were found by id rather than by
        // tag.
        this.mainLayout.setTag(null);
        this.txtEarn = (TextView) bindings[3];
        this.txtLevel = (TextView) bindings[1];
        this.txtMember = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MyNetworkWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyNetworkWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MyNetworkWhiteLayoutBinding>inflate(inflater, R.layout.my_network_white_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyNetworkWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyNetworkWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, and then bind checks its tag.
        return bind(inflater.inflate(R.layout.my_network_white_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MyNetworkWhiteLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyNetworkWhiteLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with no tag, makes this throw.
        if (!"layout/my_network_white_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyNetworkWhiteLayoutBinding(bindingComponent, view);
    }
}
