/*
 * Binds the withdrawal_raw layout. The constructor maps the inflated views into eight slots, keeps
 * the ConstraintLayout root private, and exposes a LinearLayout plus six TextViews named for date,
 * status, wallet, payment method, address and amount. There are no includes, variables or observed
 * fields, so the dirty flag only records whether a requested rebind is still outstanding.
 * Instances come from the static inflate and bind methods, and bind checks the root's layout tag
 * before constructing.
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

public class WithdrawalRawBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout llplan;
    /**
     * Begins with every bit set. The constructor's invalidateAll sets it to 1, and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtaddress;
    @NonNull
    public final TextView txtamount;
    @NonNull
    public final TextView txtpaymentMethod;
    @NonNull
    public final TextView txtstatus;
    @NonNull
    public final TextView txtwallet;

    static {
        // Slot 0 is the root and slots 1 to 7 come by id. For example, R.id.txtpayment_method maps
        // to 5 and is exposed as txtpaymentMethod.
        sViewsWithIds.put(R.id.llplan, 1);
        sViewsWithIds.put(R.id.txtDate, 2);
        sViewsWithIds.put(R.id.txtstatus, 3);
        sViewsWithIds.put(R.id.txtwallet, 4);
        sViewsWithIds.put(R.id.txtpayment_method, 5);
        sViewsWithIds.put(R.id.txtaddress, 6);
        sViewsWithIds.put(R.id.txtamount, 7);
    }

    public WithdrawalRawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots in total: the root plus the seven id-mapped views. sIncludes is null because
        // nothing is included.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llplan = (LinearLayout) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is reset here; the id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        this.txtDate = (TextView) bindings[2];
        this.txtaddress = (TextView) bindings[6];
        this.txtamount = (TextView) bindings[7];
        this.txtpaymentMethod = (TextView) bindings[5];
        this.txtstatus = (TextView) bindings[3];
        this.txtwallet = (TextView) bindings[4];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Depends purely on this binding's own flags, since there is no child to consult.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only clears the flags under the lock; with no expressions, no view content is changed here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WithdrawalRawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalRawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given parent and attach choice for the
        // withdrawal_raw resource.
        return (WithdrawalRawBinding) DataBindingUtil.inflate(inflater, R.layout.withdrawal_raw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawalRawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalRawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.withdrawal_raw, null, false), bindingComponent);
    }

    @NonNull
    public static WithdrawalRawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalRawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes. Any other view throws a RuntimeException
        // with the tag it found.
        if ("layout/withdrawal_raw_0".equals(view.getTag())) {
            return new WithdrawalRawBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
