/*
 * Binds the grow-up screen's many views, of which only one image is wired to the view model: it
 * gets the view model's evaluate command as its click action. The other 28 views are found by id
 * and handed to the superclass constructor for direct use. Setting the view model sets a dirty bit
 * and asks for a rebind. executeBindings then reads the command and attaches it. No observable
 * fields are watched and no layouts are included.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorririx.module_base.command.Command;

public class GrowUpBindingImpl extends FragmentGrowUpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings needs no include table.
        sIncludes = null;
        // Ids map to slots 2 through 29. Slot 0 is the root LinearLayout and slot 1 the
        // click-bound ImageView, which have no id here and are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_title, 2);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.ll_no_evaluation, 4);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.ll_evaluation, 5);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.nestedScrollView, 6);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.rl_title, 7);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.iv_age, 8);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.ll_user_info, 9);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.ivUser, 10);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_name, 11);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_total, 12);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.rl_model, 13);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.sdv4, 14);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.sdv5, 15);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.rl_detail, 16);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.llItemContent, 17);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_classify1, 18);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.recycler_classify1, 19);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_classify2, 20);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tvEvaluationReport, 21);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.recycler_classify2, 22);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_classify3, 23);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.rl_remark, 24);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.rl_recycler, 25);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.recyclerRemark, 26);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.rl_open, 27);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.tv_open, 28);
        sViewsWithIds.put(com.lorririx.inquistive.R.id.ilhv_recommend, 29);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public GrowUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 30-slot array, one for each index 0 to 29 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public GrowUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. The first argument, for
        // example, comes from slot 29, which the id table assigns to ilhv_recommend.
        super(bindingComponent, root, 0
            , (com.lorririx.app.view.item.ItemLinerHorizontalView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags used to find the root and the image, once they have been stored
        // in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone still falls within the 0x3 mask, so the first pass attaches the
                // click command, or null when no view model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter, since no child bindings are contained.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable
        if (5 == variableId) {
            // A value of the wrong type for id 5 throws ClassCastException; other ids are reported
            // as not handled.
            setViewModel((com.lorririx.app.mvvm.growup.GrowUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorririx.app.mvvm.growup.GrowUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the view model as replaced; both bits lead to the same single update in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero observable field slots, so nothing can arrive here to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together under the lock, so a view-model change during
            // binding schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        com.lorririx.app.mvvm.growup.GrowUpViewModel currentViewModel = mViewModel;
        Command<Void> currentViewModelEvaluateCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null and null is what is bound to the
                // image's click.
                if (currentViewModel != null) {
                    // read currentViewModel.getEvaluateCommand()
                    currentViewModelEvaluateCommand = currentViewModel.getEvaluateCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image at slot 1 receives the evaluate command; this is the only view this class
            // updates.
            com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.mboundView1, currentViewModelEvaluateCommand);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
