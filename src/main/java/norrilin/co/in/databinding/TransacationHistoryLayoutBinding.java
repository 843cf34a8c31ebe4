/*
 * Binds the transacation_history_layout view tree. The constructor maps the inflated views into
 * six slots once. It exposes the two buttons, the empty-state container and the RecyclerView as
 * fields, and wraps the nested empty_layout as a child EmptyLayoutBinding. This layout holds no
 * variables or expressions of its own, so invalidation, pending-binding checks, lifecycle owners
 * and binding runs are all passed on to that child. The static inflate and bind methods create
 * instances, and bind reaches the constructor only after checking the root's layout tag.
 */
package norrilin.co.in.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import norrilin.co.in.R;

public class TransacationHistoryLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnchildIncome;
    @NonNull
    public final Button btnwithdrawalHistory;
    @NonNull
    public final LinearLayout llEmptyTra;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final EmptyLayoutBinding mboundView1;
    @NonNull
    public final RecyclerView recView;

    static {
        // Slot layout for mapBindings: 0 is the root, 1 the LinearLayout that hosts the include, 2
        // the included empty_layout binding, and 3 to 5 the views found by id. The include is
        // declared under index 1 and lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"empty_layout"}, new int[]{2}, new int[]{R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its slot. For example, R.id.recView maps to 5, so the
        // constructor reads bindings[5] back as the RecyclerView.
        sViewsWithIds.put(R.id.btnwithdrawalHistory, 3);
        sViewsWithIds.put(R.id.btnchildIncome, 4);
        sViewsWithIds.put(R.id.recView, 5);
    }

    public TransacationHistoryLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; the invalidateAll at the end narrows it to 1 and schedules
        // the first rebind.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnchildIncome = (Button) bindings[4];
        this.btnwithdrawalHistory = (Button) bindings[3];
        this.llEmptyTra = (LinearLayout) bindings[1];
        // The include's parent and the root are mapped by their layout tags, which are reset to
        // null once the views are in their slots.
        this.llEmptyTra.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EmptyLayoutBinding) bindings[2];
        // Registers the child so that it is tied to this binding's rebind passes.
        setContainedBinding(this.mboundView1);
        this.recView = (RecyclerView) bindings[5];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets this binding's flag under the lock, then invalidates the child before requesting a
     * single rebind, so both layouts are refreshed on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding's flags or the child's pending work is nonzero. The
     * child is asked outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and stores nothing, since no variable is declared for this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Clears the flags under the lock and then runs the child's pending bindings; there are no
     * expressions of its own to apply.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static TransacationHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransacationHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TransacationHistoryLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.transacation_history_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TransacationHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransacationHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the detached view to bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.transacation_history_layout, null, false), bindingComponent);
    }

    @NonNull
    public static TransacationHistoryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransacationHistoryLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view, including an untagged
        // one, ends in a RuntimeException that names the tag found, such as "view tag isn't
        // correct on view:null".
        if ("layout/transacation_history_layout_0".equals(view.getTag())) {
            return new TransacationHistoryLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
