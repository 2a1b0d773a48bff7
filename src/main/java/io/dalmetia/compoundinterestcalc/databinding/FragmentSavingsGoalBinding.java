/*
 * Binds the fragment_savings_goal layout to typed fields for a savings-goal form: four EditText
 * inputs, a compounding frequency Spinner and a calculate Button inside a root ScrollView.
 * mapBindings fills a seven-slot array using the static id-to-slot map, and the constructor casts
 * each slot into its field. The static factories inflate or accept a view, check its layout tag
 * and construct the binding. No variables are held, so a rebind only clears the dirty flag set at
 * construction.
 */
package io.dalmetia.compoundinterestcalc.databinding;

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
import android.widget.Spinner;

import io.dalmetia.compoundinterestcalc.R;

public class FragmentSavingsGoalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is left for the root ScrollView; the six mapped views take slots 1 to 6, which fixes
     * the array size of 7 used in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers decide the indexes read in the constructor; for example
        // compounding_frequency_spinner maps to 5, so the Spinner is cast from bindings[5].
        sViewsWithIds.put(R.id.savings_goal_edt_txt, 1);
        sViewsWithIds.put(R.id.initial_investment, 2);
        sViewsWithIds.put(R.id.growth_of_money, 3);
        sViewsWithIds.put(R.id.interest_rate, 4);
        sViewsWithIds.put(R.id.compounding_frequency_spinner, 5);
        sViewsWithIds.put(R.id.calculate, 6);
    }

    /**
     * Starts with every bit set, then becomes 1 after invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button calculate;
    @NonNull
    public final Spinner compoundingFrequencySpinner;
    @NonNull
    public final EditText growthOfMoney;
    @NonNull
    public final EditText initialInvestment;
    @NonNull
    public final EditText interestRate;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    public final EditText savingsGoalEdtTxt;

    public FragmentSavingsGoalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Views are placed by id, so a view whose type differs from its field's type fails at the
        // matching cast below rather than here.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.calculate = (Button) bindings[6];
        this.compoundingFrequencySpinner = (Spinner) bindings[5];
        this.growthOfMoney = (EditText) bindings[3];
        this.initialInvestment = (EditText) bindings[2];
        this.interestRate = (EditText) bindings[4];
        this.scrollView = (ScrollView) bindings[0];
        // The root's layout tag has been used by bind and mapBindings and is cleared after the
        // root is captured.
        this.scrollView.setTag(null);
        this.savingsGoalEdtTxt = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the binding has a single thing to refresh: the initial
            // rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so false is returned for any id and the value is
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated; resetting the flags only makes hasPendingBindings
            // report false.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSavingsGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSavingsGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id and may attach the root to
        // the given parent.
        return android.databinding.DataBindingUtil.<FragmentSavingsGoalBinding>inflate(inflater, R.layout.fragment_savings_goal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSavingsGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSavingsGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent given, the root is inflated detached and then validated by bind.
        return bind(inflater.inflate(R.layout.fragment_savings_goal, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSavingsGoalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSavingsGoalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not match this layout, including a null tag, with a
        // RuntimeException that includes the tag found.
        if (!"layout/fragment_savings_goal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSavingsGoalBinding(bindingComponent, view);
    }
}
