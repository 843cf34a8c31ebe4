/*
 * Binds the withdrawal_layout screen. The constructor sorts the inflated views into twenty slots
 * and exposes the tab buttons, the wallet and payment radio groups, the address and amount inputs,
 * the submit button and an AdView. The nested transaction-history layout is exposed as a child
 * TransacationHistoryLayoutBinding. Unlike the other layouts, this one observes that child as
 * local field 0, so a change reported by the child sets a dirty bit here. Invalidation, pending
 * checks, lifecycle owners and binding runs cascade into the child, and the static bind methods
 * check the root's layout tag before constructing.
 */
package norrilin.co.in.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

public class WithdrawalLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final Button btnTransaction;
    @NonNull
    public final Button btnWithdrawal;
    @NonNull
    public final EditText edtAmount;
    @NonNull
    public final EditText edtPaymentAddress;
    @NonNull
    public final LinearLayout llWithdrawal;
    @NonNull
    public final LinearLayout lltransacation;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final NestedScrollView nestedScrollView6;
    @NonNull
    public final RadioButton rbBkash;
    @NonNull
    public final RadioButton rbPaytm;
    @NonNull
    public final RadioButton rdBitcoin;
    @NonNull
    public final RadioButton referral;
    @NonNull
    public final RadioGroup rgPaymrnt;
    @NonNull
    public final RadioGroup rgWallet;
    @NonNull
    public final RadioButton selfincome;
    /**
     * Child binding for the included history section. This class forwards invalidation, pending
     * checks, its lifecycle owner and its binding runs to the child.
     */
    @Nullable
    public final TransacationHistoryLayoutBinding tranHistory;
    @NonNull
    public final TextView txtReferral;
    @NonNull
    public final TextView txtSelfIncome;
    /**
     * Bit value 1 marks a change reported by the history child; value 2 is what invalidateAll
     * writes.
     */
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty slots: 0 is the ConstraintLayout root, 1 the LinearLayout that hosts the include,
        // 2 the history binding, and 3 to 19 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"transacation_history_layout"}, new int[]{2}, new int[]{R.layout.transacation_history_layout});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its slot. For instance, R.id.edtAmount maps to 17, which
        // the constructor reads back as the amount EditText.
        sViewsWithIds.put(R.id.nestedScrollView6, 3);
        sViewsWithIds.put(R.id.btnWithdrawal, 4);
        sViewsWithIds.put(R.id.btnTransaction, 5);
        sViewsWithIds.put(R.id.llWithdrawal, 6);
        sViewsWithIds.put(R.id.txtSelfIncome, 7);
        sViewsWithIds.put(R.id.txtReferral, 8);
        sViewsWithIds.put(R.id.rgWallet, 9);
        sViewsWithIds.put(R.id.selfincome, 10);
        sViewsWithIds.put(R.id.referral, 11);
        sViewsWithIds.put(R.id.rgPaymrnt, 12);
        sViewsWithIds.put(R.id.rbPaytm, 13);
        sViewsWithIds.put(R.id.rdBitcoin, 14);
        sViewsWithIds.put(R.id.rbBkash, 15);
        sViewsWithIds.put(R.id.edtPaymentAddress, 16);
        sViewsWithIds.put(R.id.edtAmount, 17);
        sViewsWithIds.put(R.id.btnSubmit, 18);
        sViewsWithIds.put(R.id.adView, 19);
    }

    public WithdrawalLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, which onFieldChange numbers 0 for the history
        // child.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[19];
        this.btnSubmit = (Button) bindings[18];
        this.btnTransaction = (Button) bindings[5];
        this.btnWithdrawal = (Button) bindings[4];
        this.edtAmount = (EditText) bindings[17];
        this.edtPaymentAddress = (EditText) bindings[16];
        this.llWithdrawal = (LinearLayout) bindings[6];
        this.lltransacation = (LinearLayout) bindings[1];
        this.lltransacation.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nestedScrollView6 = (NestedScrollView) bindings[3];
        this.rbBkash = (RadioButton) bindings[15];
        this.rbPaytm = (RadioButton) bindings[13];
        this.rdBitcoin = (RadioButton) bindings[14];
        this.referral = (RadioButton) bindings[11];
        this.rgPaymrnt = (RadioGroup) bindings[12];
        this.rgWallet = (RadioGroup) bindings[9];
        this.selfincome = (RadioButton) bindings[10];
        // Slot 2 holds a binding object rather than a view, because the include was declared under
        // index 1 with target slot 2.
        this.tranHistory = (TransacationHistoryLayoutBinding) bindings[2];
        // Registers the child so that it is tied to this binding's rebind passes.
        setContainedBinding(this.tranHistory);
        this.txtReferral = (TextView) bindings[8];
        this.txtSelfIncome = (TextView) bindings[7];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 2, replacing any pending child-change bit. It then invalidates the
     * child and requests one rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.tranHistory.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any bit set or the child has pending work. The child is
     * asked outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tranHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tranHistory.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the history child, is watched. Any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTranHistory((TransacationHistoryLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 from the child counts, and it ORs in bit value 1. For example, flags of 2
     * after invalidateAll become 3, and the method returns true to report the change.
     */
    private boolean onChangeTranHistory(TransacationHistoryLayoutBinding TranHistory, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Accepts any id and keeps nothing; the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Takes and clears the flags under the lock, then runs the child's pending bindings. No view
     * in this layout is updated from the flags.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.tranHistory);
    }

    @NonNull
    public static WithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the given parent and attach choice apply to this layout
        // resource.
        return (WithdrawalLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.withdrawal_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then requires the layout tag in bind.
        return bind(inflater.inflate(R.layout.withdrawal_layout, null, false), bindingComponent);
    }

    @NonNull
    public static WithdrawalLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for withdrawal_layout. A view from any other layout throws a
        // RuntimeException that includes the tag found.
        if ("layout/withdrawal_layout_0".equals(view.getTag())) {
            return new WithdrawalLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
