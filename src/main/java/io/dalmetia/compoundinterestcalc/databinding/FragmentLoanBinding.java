/*
 * Binds the five buttons and the root FrameLayout of the fragment_loan layout to typed fields. The
 * static ID table gives each button a slot, and mapBindings fills a six-slot array with the root
 * in slot 0. The constructor then casts each slot to its field. No variables are declared, so
 * setVariable and onFieldChange return false and executeBindings only clears mDirtyFlags. The
 * inflate and bind factories lead to bind or DataBindingUtil, and bind refuses a view not tagged
 * with this layout.
 */
package io.dalmetia.compoundinterestcalc.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.dalmetia.compoundinterestcalc.R;

public class FragmentLoanBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5 follow the root in slot 0, and the constructor reads the buttons back from
        // these same indexes.
        sViewsWithIds.put(R.id.bus_overdraft, 1);
        sViewsWithIds.put(R.id.personal_lonas, 2);
        sViewsWithIds.put(R.id.mortgage_loans, 3);
        sViewsWithIds.put(R.id.bus_loans, 4);
        sViewsWithIds.put(R.id.auto_loans, 5);
    }
    /**
     * -1 marks a binding as pending before the first rebind. invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button autoLoans;
    @NonNull
    public final android.widget.Button busLoans;
    @NonNull
    public final android.widget.Button busOverdraft;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.Button mortgageLoans;
    @NonNull
    public final android.widget.Button personalLonas;

    public FragmentLoanBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.autoLoans = (android.widget.Button) bindings[5];
        this.busLoans = (android.widget.Button) bindings[4];
        this.busOverdraft = (android.widget.Button) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag from the root once the views are mapped.
        this.mboundView0.setTag(null);
        this.mortgageLoans = (android.widget.Button) bindings[3];
        this.personalLonas = (android.widget.Button) bindings[2];
        // Links the root view to this binding so DataBindingUtil can look it up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind that will run executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the same lock that invalidateAll and hasPendingBindings use; there is
        // nothing else to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static FragmentLoanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentLoanBinding>inflate(inflater, io.dalmetia.compoundinterestcalc.R.layout.fragment_loan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(io.dalmetia.compoundinterestcalc.R.layout.fragment_loan, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLoanBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoanBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag does not name this layout.
        if (!"layout/fragment_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoanBinding(bindingComponent, view);
    }
}
