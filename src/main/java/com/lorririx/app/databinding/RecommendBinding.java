/*
 * Binds the recommendation page: eleven views are found by id, and the root itself, a
 * ScrollSwipeRefreshLayout, is passed to FragmentRecommendBinding as its refresh layout. The view
 * model is only stored and executeBindings only clears the dirty flags, so this binding makes no
 * view updates. hasPendingBindings reports true from construction until the first pass runs.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.main.RecommendViewModel;
import com.lorririx.app.view.ScrollSwipeRefreshLayout;
import com.lorririx.inquistive.R;
import com.zhpan.bannerview.BannerViewPager;

public class RecommendBinding extends FragmentRecommendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Fills slots 1 to 11; slot 0 is left for the root, hence 12 in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.bannerViewPager, 3);
        sViewsWithIds.put(R.id.llItem, 4);
        sViewsWithIds.put(R.id.ll_donghua_qimeng, 5);
        sViewsWithIds.put(R.id.ll_huihua_gushi, 6);
        sViewsWithIds.put(R.id.ll_haoqi_fm, 7);
        sViewsWithIds.put(R.id.ll_yizhi_hudong, 8);
        sViewsWithIds.put(R.id.ll_gengduo_fenlei, 9);
        sViewsWithIds.put(R.id.llShopping, 10);
        sViewsWithIds.put(R.id.llItemContent, 11);
    }

    public RecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, RecommendBinding.sIncludes, RecommendBinding.sViewsWithIds));
    }

    public RecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so each
        // cast must match the parameter at its position.
        super(bindingComponent, root, 0
                // views
                ,
                (BannerViewPager) bindings[3],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[8],
                (NestedScrollView) bindings[1],
                (ScrollSwipeRefreshLayout) bindings[0]);
        // The root also serves as refreshLayout, so this clears the root's tag.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only stores the model; no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable RecommendViewModel ViewModel) {

        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 5 and returns false for any other id.
        if (5 == variableId) {
            setViewModel(((RecommendViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
