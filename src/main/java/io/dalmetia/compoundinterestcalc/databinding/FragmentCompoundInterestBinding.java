/*
 * Binds the views of the fragment_compound_interest layout to typed fields, so callers reach them
 * without findViewById. The static sViewsWithIds table maps each view ID to a slot, mapBindings
 * fills an array by those slots, and the constructor casts each slot to its field. The layout
 * declares no variables, so setVariable and onFieldChange always return false and a rebind only
 * clears mDirtyFlags. The inflate and bind factories all end in bind or DataBindingUtil, which
 * require the root view to carry this layout's tag.
 */
package io.dalmetia.compoundinterestcalc.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.dalmetia.compoundinterestcalc.R;

public class FragmentCompoundInterestBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These numbers are indexes into the array that mapBindings returns. Slot 0 is left for
        // the root ScrollView, so the views take slots 1 to 10.
        sViewsWithIds.put(R.id.initial_investment, 1);
        sViewsWithIds.put(R.id.added_to_principal_edt_txt, 2);
        sViewsWithIds.put(R.id.interest_rate, 3);
        sViewsWithIds.put(R.id.years_edittext, 4);
        sViewsWithIds.put(R.id.interest_range_edt_txt, 5);
        sViewsWithIds.put(R.id.compounding_frequency_spinner, 6);
        sViewsWithIds.put(R.id.view_details, 7);
        sViewsWithIds.put(R.id.calculate, 8);
        sViewsWithIds.put(R.id.total_interest, 9);
        sViewsWithIds.put(R.id.future_value, 10);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending before the first rebind.
     * invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.EditText addedToPrincipalEdtTxt;
    @NonNull
    public final android.widget.Button calculate;
    @NonNull
    public final android.widget.Spinner compoundingFrequencySpinner;
    @NonNull
    public final android.widget.TextView futureValue;
    @NonNull
    public final android.widget.EditText initialInvestment;
    @NonNull
    public final android.widget.EditText interestRangeEdtTxt;
    @NonNull
    public final android.widget.EditText interestRate;
    /**
     * The root view stays private; callers reach it through getRoot.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView totalInterest;
    @NonNull
    public final android.widget.Button viewDetails;
    @NonNull
    public final android.widget.EditText yearsEdittext;

    public FragmentCompoundInterestBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is one slot for the root plus the ten IDs in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addedToPrincipalEdtTxt = (android.widget.EditText) bindings[2];
        this.calculate = (android.widget.Button) bindings[8];
        this.compoundingFrequencySpinner = (android.widget.Spinner) bindings[6];
        this.futureValue = (android.widget.TextView) bindings[10];
        this.initialInvestment = (android.widget.EditText) bindings[1];
        this.interestRangeEdtTxt = (android.widget.EditText) bindings[5];
        this.interestRate = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that bind checked, now that the views are mapped.
        this.mboundView0.setTag(null);
        this.totalInterest = (android.widget.TextView) bindings[9];
        this.viewDetails = (android.widget.Button) bindings[7];
        this.yearsEdittext = (android.widget.EditText) bindings[4];
        // Links this binding to the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Flags are cleared under the lock; there are no bindings to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static FragmentCompoundInterestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompoundInterestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCompoundInterestBinding>inflate(inflater, io.dalmetia.compoundinterestcalc.R.layout.fragment_compound_interest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCompoundInterestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompoundInterestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, which checks its tag.
        return bind(inflater.inflate(io.dalmetia.compoundinterestcalc.R.layout.fragment_compound_interest, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCompoundInterestBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompoundInterestBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from fragment_compound_interest carries this tag; any other view
        // throws here.
        if (!"layout/fragment_compound_interest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCompoundInterestBinding(bindingComponent, view);
    }
}
