/*
 * Binds the main screen's views. The constructor maps the inflated tree into five slots by view id
 * and keeps typed references to the tab bar, pager, speed dial and ad banner. It then marks itself
 * dirty so that the runtime schedules a pass. The binding has no variables and no observed fields,
 * so a pass in executeBindings does nothing but clear the dirty flag. bind is the entry point from
 * a root view and accepts only the activity_main layout tag.
 */
package io.dalmetia.compoundinterestcalc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.gms.ads.AdView;

import io.dalmetia.compoundinterestcalc.R;
import io.github.yavski.fabspeeddial.FabSpeedDial;

/**
 * Binds the views of R.layout.activity_main: the tabs, the pager under them, the FAB speed dial
 * and the ad banner.
 */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings has none to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the root
     * CoordinatorLayout, so the four views use slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indices the constructor reads from the bindings array.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.fab_speed_dial, 3);
        sViewsWithIds.put(R.id.ad_view, 4);
    }

    /**
     * Starts at -1 so every bit counts as dirty until invalidateAll narrows it to the single bit
     * 0x1; any nonzero value means bindings are pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final AdView adView;
    @NonNull
    public final FabSpeedDial fabSpeedDial;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Passes 0 as the count of observed fields; onFieldChange accordingly reports no change for
     * any field.
     */
    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count: the root plus the four ids in sViewsWithIds. The casts below depend
        // on the slot numbers given there.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[4];
        this.fabSpeedDial = (FabSpeedDial) bindings[3];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the layout tag from the root once mapping has read it; setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        // Marks the flags dirty and asks for a rebind, which runs executeBindings later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the lock on this binding.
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
        // No variables are bound here, so any variable id gives false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to set on views. It only clears the flags, which makes
        // hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as layout activity_main, variant 0, is accepted. Any other tag, or no
        // tag, throws with the tag in the message.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
