/*
 * Binds one sort-result row from a SortItemViewModel and its DetailBean. The row has a clickable
 * RelativeLayout root, an ImageView and two TextViews. Setting the view model, a change reported
 * by the observed DetailBean, or invalidateAll each sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock and pushes only
 * the values that the set bits require. The DetailBean is registered again as observable slot 0 on
 * each pass, so its changes come back through onFieldChange.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.model.search.sort.SortItemViewModel;
import com.lorririx.module_base.binding.view.ViewAdapter;
import com.lorririx.module_base.command.BindingCommand;

public class SearchItemSortBindingImpl extends SearchItemSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public SearchItemSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and its three bound children into a four-slot array,
        // indices 0 to 3, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchItemSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved: slot 0, the view model's DetailBean.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts the first full bind; it also replaces the all-ones start value of mDirtyFlags
        // with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: viewModel variable id
        if (12 == variableId) {
            setViewModel((SortItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SortItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means a new view model, so both the click command and the bean-derived views
            // are read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailBean((DetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailBean(DetailBean ViewModelDetailBean, int fieldId) {
        // Only field id 0 marks the row dirty; any other property id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a bit set by another thread after this
            // point stays set for the next pass.
            mDirtyFlags = 0;
        }
        String viewModelDetailBeanPraiseNum = null;
        String viewModelDetailBeanCover = null;
        BindingCommand viewModelPlayClick = null;
        SortItemViewModel viewModel = mViewModel;
        DetailBean viewModelDetailBean = null;
        String viewModelDetailBeanName = null;
        int viewModelDetailBeanPraiseNum1 = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // The click command is read only for a new view model or invalidateAll. A
                    // bean-only change gives 0x1 & 0x6 == 0, so the command stays null here, the
                    // click binding below is skipped as well, and the old listener stays.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.playClick
                        viewModelPlayClick = viewModel.getPlayClick();
                    }
                    // read viewModel.detailBean
                    viewModelDetailBean = viewModel.getDetailBean();
                }


                // Registering on each pass moves the observer from an old bean to the current one;
                // with a null view model, null is registered.
                updateRegistration(0, viewModelDetailBean);


                if (viewModelDetailBean != null) {
                    // read viewModel.detailBean.name
                    viewModelDetailBeanName = viewModelDetailBean.getName();
                    // read viewModel.detailBean.cover
                    viewModelDetailBeanCover = viewModelDetailBean.getCover();
                    // read viewModel.detailBean.praiseNum
                    viewModelDetailBeanPraiseNum1 = viewModelDetailBean.getPraiseNum();
                }


                // Concatenation turns the count into text, e.g. 42 gives "42". When the bean is
                // null the count stays 0 and the view shows "0".
                viewModelDetailBeanPraiseNum = ("" + (viewModelDetailBeanPraiseNum1));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelPlayClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, viewModelDetailBeanCover, 0);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailBeanName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDetailBeanPraiseNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
