/*
 * Binds a SpecialViewModel to a layout with three tappable tabs, an indicator image under each
 * tab, a RecyclerView and an included cover_view_title. Changes arrive through three observable
 * fields of the view model, and each change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots those bits, reads only the fields whose bits are set, and pushes
 * the values into the views. The select value picks which indicator is visible, titles supplies
 * its first entry to the included title binding, and mDatas with the layout id drives the list.
 * Tab clicks come back through _internalCallbackOnClick as tab indexes 0, 1 and 2.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainFragmentSpecialBindingImpl extends MainFragmentSpecialBinding implements com.lorririx.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the include is declared inside slot 0 (the root layout), and its
        // binding object lands in slot 8, which the constructor reads as mboundView01.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"cover_view_title"},
            new int[] {8},
            new int[] {com.lorririx.app.R.layout.cover_view_title});
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 mDatas, 0x2 select, 0x4 titles, 0x8 viewModel, 0x10 click listeners
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the included title layout's binding. It is invalidated, given the lifecycle owner
     * and executed along with this binding, so its pending work counts toward hasPendingBindings.
     */
    @NonNull
    private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * The list whose items and row layout come from the view model's mDatas and layoutId.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The three click listeners carry source ids 1, 2 and 3, and _internalCallbackOnClick turns
     * those into tab indexes 0, 1 and 2.
     */
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;

    public MainFragmentSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into a 9-element array (slots 0 to 7 for views, slot 8 for
        // the included binding) before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainFragmentSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local observable-field ids: 0 for mDatas, 1 for select and 2 for titles.
        // These match the cases in onFieldChange and the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag that mapping left on each bound view once the view has
        // been picked up.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[8];
        // Makes this binding the container of the include, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.lorririx.app.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.lorririx.app.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.lorririx.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind and narrows the all-ones initial flags down to 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them. 0x10 alone acts as the full-rebind
                // bit, and every mask in executeBindings (0x19, 0x1a, 0x1c and 0x10) includes it,
                // so every section runs.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, because that work only runs
        // through executeBindingsOn at the end of this binding's pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id that setViewModel passes to notifyPropertyChanged; any other id leaves
        // the binding untouched and returns false.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.main.special.SpecialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.main.special.SpecialViewModel ViewModel) {
        // The view model object itself is not registered for changes. Only its three observable
        // fields are, and that happens when executeBindings next runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside masks 0x19, 0x1a and 0x1c, so a new view model re-reads mDatas,
            // select and titles.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner for any lifecycle-aware values it observes.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; an unknown id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.main.special.SpecialItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelect((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitles((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.main.special.SpecialItemViewModel>> ViewModelMDatas, int fieldId) {
        // Only a whole-object change (field id 0), which is what ObservableField.set reports,
        // marks mDatas dirty. Returning true makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableInt ViewModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitles(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>> ViewModelTitles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that lands mid-bind sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.lorririx.app.model.main.special.SpecialItemViewModel> viewModelMDatasGet = null;
        int viewModelLayoutId = 0;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.main.special.SpecialItemViewModel>> viewModelMDatas = null;
        androidx.databinding.ObservableInt viewModelSelect = null;
        int viewModelSelectGet = 0;
        boolean viewModelSelectInt0 = false;
        boolean viewModelSelectInt1 = false;
        boolean viewModelSelectInt2 = false;
        int viewModelSelectInt0ViewVISIBLEViewINVISIBLE = 0;
        int viewModelSelectInt1ViewVISIBLEViewINVISIBLE = 0;
        int viewModelSelectInt2ViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>> viewModelTitles = null;
        java.util.ArrayList<com.lorririx.app.bean.TitleBean> viewModelTitlesGet = null;
        com.lorririx.app.bean.TitleBean viewModelTitlesGet0 = null;
        // Reads the view model once into a local, so every section below works from the same
        // instance even if setViewModel runs meanwhile.
        com.lorririx.app.model.main.special.SpecialViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers a full rebind, a new view model or an mDatas change. mDatas and layoutId
            // are read together because the list adapter call needs both.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mDatas
                        viewModelMDatas = ViewModel.getMDatas();
                        // read ViewModel.layoutId
                        viewModelLayoutId = ViewModel.getLayoutId();
                    }
                    // Called even with a null field, so the old listener in slot 0 is dropped when
                    // the view model or its field goes away.
                    updateRegistration(0, viewModelMDatas);

                    if (viewModelMDatas != null) {
                        // read ViewModel.mDatas.get()
                        viewModelMDatasGet = viewModelMDatas.get();
                    }
            }
            // 0x1a covers a full rebind, a new view model or a select change. With no view model
            // or no field, select stays 0, so the first indicator shows.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.select
                        viewModelSelect = ViewModel.getSelect();
                    }
                    updateRegistration(1, viewModelSelect);

                    if (viewModelSelect != null) {
                        // read ViewModel.select.get()
                        viewModelSelectGet = viewModelSelect.get();
                    }

                    // Example: select 1 makes Int1 true and the other two false, so mboundView4
                    // becomes VISIBLE while mboundView2 and mboundView6 become INVISIBLE. A value
                    // outside 0 to 2 hides all three.
                    viewModelSelectInt0 = viewModelSelectGet == 0;
                    viewModelSelectInt2 = viewModelSelectGet == 2;
                    viewModelSelectInt1 = viewModelSelectGet == 1;
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelSelectInt0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelSelectInt2) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelSelectInt1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                // only the indicator of the selected tab is visible
                viewModelSelectInt0ViewVISIBLEViewINVISIBLE = viewModelSelectInt0 ? View.VISIBLE : View.INVISIBLE;
                viewModelSelectInt1ViewVISIBLEViewINVISIBLE = viewModelSelectInt1 ? View.VISIBLE : View.INVISIBLE;
                viewModelSelectInt2ViewVISIBLEViewINVISIBLE = viewModelSelectInt2 ? View.VISIBLE : View.INVISIBLE;
            }
            // 0x1c covers a full rebind, a new view model or a titles change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.titles
                        viewModelTitles = ViewModel.getTitles();
                    }
                    updateRegistration(2, viewModelTitles);

                    if (viewModelTitles != null) {
                        // read ViewModel.titles.get()
                        viewModelTitlesGet = viewModelTitles.get();
                    }

                    // getFromList returns null for an index outside the list, so an empty titles
                    // list sets a null title instead of throwing.
                    if (viewModelTitlesGet != null) {
                        // read ViewModel.titles.get().get(0)
                        viewModelTitlesGet0 = getFromList(viewModelTitlesGet, 0);
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The included layout shows only the first TitleBean; no other entry of the list is
            // bound here.
            this.mboundView01.setTitle(viewModelTitlesGet0);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on a full rebind, because the listener objects never change.
            // mboundView1, mboundView3 and mboundView5 get source ids 1, 2 and 3.
            this.mboundView1.setOnClickListener(mCallback38);
            this.mboundView3.setOnClickListener(mCallback39);
            this.mboundView5.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setVisibility(viewModelSelectInt0ViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(viewModelSelectInt1ViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(viewModelSelectInt2ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null view model passes a null list and layout id 0.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView7, viewModelMDatasGet, viewModelLayoutId, 0);
        }
        // Runs the included binding's pending work after this binding has handed it the new title.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNotNull = false;
        // Read once so that the null check and the call see the same instance.
        com.lorririx.app.model.main.special.SpecialViewModel ViewModel = mViewModel;

        switch(sourceId) {
            // Source id 2 is mCallback39 on mboundView3, the middle tab, so it reports index 1.
            // Each case maps source id n to index n − 1 and does nothing when no view model is
            // set.
            case 2: {
                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {
                    ViewModel.click( (((int) 1)));
                }
                break;
            }
            case 3: {
                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {
                    ViewModel.click( (((int) 2)));
                }
                break;
            }
            case 1: {
                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {
                    ViewModel.click( (((int) 0)));
                }
                break;
            }
        }
    }
}
