/*
 * Binds the login screen's views to public fields, giving the activity direct access to the form,
 * links and notice text without lookups. The layout has no variables, so a rebind clears the dirty
 * flag and changes nothing on screen. mapBindings fills slots from the id table, the constructor
 * casts each slot to its field, and the inflate and bind overloads all end in the constructor
 * after the root tag check.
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
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import norrilin.co.in.R;

/**
 * Binds activity_login: the login form, the sign-up link and the notice text.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot; for example, R.id.btnLogin maps to 5, so the constructor casts
        // bindings[5] to Button.
        sViewsWithIds.put(R.id.txtnotice, 1);
        sViewsWithIds.put(R.id.edtEmailid, 2);
        sViewsWithIds.put(R.id.editPassword, 3);
        sViewsWithIds.put(R.id.txtForgotPassword, 4);
        sViewsWithIds.put(R.id.btnLogin, 5);
        sViewsWithIds.put(R.id.txtSign, 6);
    }
    // views
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText editPassword;
    @NonNull
    public final EditText edtEmailid;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextView txtForgotPassword;
    @NonNull
    public final TextView txtnotice;
    @NonNull
    public final TextView txtSign;
    /**
     * All bits are set until invalidateAll in the constructor reduces them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root ScrollView plus the six ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // If the view at a slot is not the type in its cast, construction fails here with a
        // ClassCastException.
        this.btnLogin = (Button) bindings[5];
        this.editPassword = (EditText) bindings[3];
        this.edtEmailid = (EditText) bindings[2];
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's layout tag is cleared once it has been mapped, and setRootTag then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.txtForgotPassword = (TextView) bindings[4];
        this.txtnotice = (TextView) bindings[1];
        this.txtSign = (TextView) bindings[6];
        setRootTag(root);
        // The pass this schedules has nothing to bind, but it clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is flag 0, the layout's one flag, which stands for no variable.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields there are no cases, and no field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and zeroed under the lock; with no expressions, nothing else
            // follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, attaching when attachToRoot is true, and
        // returns the binding for the new root.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag marks a root inflated from activity_login; a mismatch causes an
        // exception instead of a wrong binding.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
