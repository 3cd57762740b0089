/*
 * Keeps the interact fragment's views in step with an InteractViewModel. Three ObservableFields of
 * the model (mDatas, mDatas2 and titles) are registered in slots 0 to 2. Their changes arrive in
 * onFieldChange, which sets one dirty bit each; setViewModel and invalidateAll set their own bits.
 * executeBindings then rereads only the model values whose masks match the bits set, pushes them
 * into two RecyclerViews, an ImageView and the included title layout, and finally runs the
 * include's bindings.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.R;
import com.lorririx.app.bean.TitleBean;
import com.lorririx.app.binding.image.ViewAdapter;
import com.lorririx.app.model.main.interact.InteractItemViewModel;
import com.lorririx.app.model.main.interact.InteractViewModel;

import java.util.ArrayList;

public class MainFragmentInteractBindingImpl extends MainFragmentInteractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: indexes 0 to 4 hold the tagged views and index 5 holds the included
        // title layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The title layout sits inside the view at index 1, and its binding is stored at index 5.
        sIncludes.setIncludes(1, 
            new String[] {"cover_view_title"},
            new int[] {5},
            new int[] {R.layout.cover_view_title});
        // No view is located by id, so each view is found by its tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Binding of the included title layout; it gets the first TitleBean of the model's titles
     * list.
     */
    @Nullable
    private final CoverViewTitleBinding mboundView11;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final RecyclerView mboundView3;
    @NonNull
    private final RecyclerView mboundView4;

    public MainFragmentInteractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainFragmentInteractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for mDatas, 1 for mDatas2 and 2 for titles, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (CoverViewTitleBinding) bindings[5];
        // Registers the include as a child, so rebinds and lifecycle changes of this binding reach
        // it.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidate flag. Every mask in executeBindings contains it, so all
            // four read and apply blocks run.
            mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings ends by running it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id of the "viewModel" variable
        if (12 == variableId) {
            setViewModel((InteractViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InteractViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 marks the view model itself. Every mask contains it, so a new model rereads all
            // values and moves the three listener registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the property with the viewModel id changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the framework schedule a rebind; a slot outside 0 to 2 returns
        // false and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((ObservableField<ArrayList<InteractItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelMDatas2((ObservableField<ArrayList<InteractItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelTitles((ObservableField<ArrayList<TitleBean>>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewModelMDatas(ObservableField<ArrayList<InteractItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Only bit 0x1 is set, so the next pass rereads and rebinds just the mDatas
                    // block.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDatas2(ObservableField<ArrayList<InteractItemViewModel>> ViewModelMDatas2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitles(ObservableField<ArrayList<TitleBean>> ViewModelTitles, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InteractViewModel viewModel = mViewModel;
        int viewModelBanner = 0;
        int viewModelLayoutId = 0;
        ArrayList<InteractItemViewModel> viewModelMDatasGet = null;
        ArrayList<InteractItemViewModel> viewModelMDatas2Get = null;
        ArrayList<TitleBean> viewModelTitlesGet = null;
        TitleBean viewModelTitles0 = null;
        ObservableField<ArrayList<InteractItemViewModel>> viewModelMDatas2 = null;
        ObservableField<ArrayList<TitleBean>> viewModelTitles = null;
        int viewModelLayoutId2 = 0;
        ObservableField<ArrayList<InteractItemViewModel>> viewModelMDatas = null;

        // 0x1f covers all five flags; with none of them set, only the include is executed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is mDatas (0x1) + viewModel (0x8) + invalidate (0x10). For example, a set on
            // mDatas2 leaves only 0x2, so 0x2 & 0x19 = 0 and this block is skipped while the 0x1a
            // block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read viewModel.layoutId
                        viewModelLayoutId = viewModel.getLayoutId();
                    }
                    // Moves slot 0's listener to the current mDatas field; a null field, as when
                    // there is no view model, just drops the old listener.
                    updateRegistration(0, viewModelMDatas);


                    if (viewModelMDatas != null) {
                        // read viewModel.mDatas.get()
                        viewModelMDatasGet = viewModelMDatas.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutId2
                        viewModelLayoutId2 = viewModel.getLayoutId2();
                        // read viewModel.mDatas2
                        viewModelMDatas2 = viewModel.getMDatas2();
                    }
                    updateRegistration(1, viewModelMDatas2);


                    if (viewModelMDatas2 != null) {
                        // read viewModel.mDatas2.get()
                        viewModelMDatas2Get = viewModelMDatas2.get();
                    }
            }
            // banner is a plain int, not an observable, so it is refreshed only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.banner
                        viewModelBanner = viewModel.getBanner();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titles
                        viewModelTitles = viewModel.getTitles();
                    }
                    updateRegistration(2, viewModelTitles);


                    if (viewModelTitles != null) {
                        // read viewModel.titles.get()
                        viewModelTitlesGet = viewModelTitles.get();
                    }

                // getFromList returns null for an empty list, so an empty titles list gives the
                // include a null title.
                if (viewModelTitlesGet != null) {
                    // read viewModel.titles.get().get(0)
                    viewModelTitles0 = getFromList(viewModelTitlesGet, 0);
                }
            }
        }
        // Uses the same mask as the read block, so viewModelTitles0 has been computed whenever it
        // is applied here.
        if ((dirtyFlags & 0x1cL) != 0) {

                this.mboundView11.setTitle(viewModelTitles0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                ViewAdapter.setRes(this.mboundView2, viewModelBanner);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // With no view model, the defaults are passed instead: a null list and layout id
                // 0.
                com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView3, viewModelMDatasGet, viewModelLayoutId, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView4, viewModelMDatas2Get, viewModelLayoutId2, 0);
        }
        // The include runs last, after this pass has set its title.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDatas
        flag 1 (0x2L): viewModel.mDatas2
        flag 2 (0x4L): viewModel.titles
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
