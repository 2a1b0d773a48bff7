/*
 * Binds the fragment_others layout, a ScrollView holding thirteen buttons, to typed fields so
 * callers can reach each button directly. The static map gives each button id a slot in the array
 * that mapBindings fills from the inflated tree, and the constructor copies those slots into final
 * fields. Every inflate and bind factory ends in the constructor, either directly or through
 * DataBindingUtil, after the root's layout tag is checked. There are no variables or observed
 * fields, so the dirty-flag methods only track whether the one rebind requested at construction
 * has run.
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
import android.widget.ScrollView;

import io.dalmetia.compoundinterestcalc.R;

public class FragmentOthersBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 belongs to the root ScrollView, which mapBindings
     * finds through its layout tag rather than through this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's number is its index in the bindings array; for example R.id.btn10 maps to 10,
        // so the constructor reads btn10 from bindings[10].
        sViewsWithIds.put(R.id.btn1, 1);
        sViewsWithIds.put(R.id.btn2, 2);
        sViewsWithIds.put(R.id.btn3, 3);
        sViewsWithIds.put(R.id.btn4, 4);
        sViewsWithIds.put(R.id.btn5, 5);
        sViewsWithIds.put(R.id.btn6, 6);
        sViewsWithIds.put(R.id.btn7, 7);
        sViewsWithIds.put(R.id.btn8, 8);
        sViewsWithIds.put(R.id.btn9, 9);
        sViewsWithIds.put(R.id.btn10, 10);
        sViewsWithIds.put(R.id.btn11, 11);
        sViewsWithIds.put(R.id.btn12, 12);
        sViewsWithIds.put(R.id.btn13, 13);
    }

    /**
     * All bits set means everything is dirty until the constructor's invalidateAll narrows it to
     * one bit; zero means no rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn10;
    @NonNull
    public final Button btn11;
    @NonNull
    public final Button btn12;
    @NonNull
    public final Button btn13;
    @NonNull
    public final Button btn2;
    @NonNull
    public final Button btn3;
    @NonNull
    public final Button btn4;
    @NonNull
    public final Button btn5;
    @NonNull
    public final Button btn6;
    @NonNull
    public final Button btn7;
    @NonNull
    public final Button btn8;
    @NonNull
    public final Button btn9;
    @NonNull
    private final ScrollView scrollView;

    public FragmentOthersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        // The 14 is the array size, slot 0 for the root plus the thirteen mapped buttons; any id
        // added to the map needs a slot below this size.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btn1 = (Button) bindings[1];
        this.btn10 = (Button) bindings[10];
        this.btn11 = (Button) bindings[11];
        this.btn12 = (Button) bindings[12];
        this.btn13 = (Button) bindings[13];
        this.btn2 = (Button) bindings[2];
        this.btn3 = (Button) bindings[3];
        this.btn4 = (Button) bindings[4];
        this.btn5 = (Button) bindings[5];
        this.btn6 = (Button) bindings[6];
        this.btn7 = (Button) bindings[7];
        this.btn8 = (Button) bindings[8];
        this.btn9 = (Button) bindings[9];
        this.scrollView = (ScrollView) bindings[0];
        // The layout tag has served bind's check and mapBindings by this point, so it is cleared
        // once the root has been captured.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes share this binding's lock so a rebind clearing the flags and a
        // call to invalidateAll cannot interleave.
        synchronized (this) {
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data; clearing the flags is the whole rebind, after which
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentOthersBinding>inflate(inflater, R.layout.fragment_others, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent-based layout params are not applied, and then passes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_others, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOthersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOthersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and is rejected here, before
        // the constructor's casts run on the wrong tree.
        if (!"layout/fragment_others_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOthersBinding(bindingComponent, view);
    }
}
