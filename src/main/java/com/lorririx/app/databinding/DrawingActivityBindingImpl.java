/*
 * Binds a DrawingViewModel to a scrolling screen. The screen holds a banner image, two clickable
 * icons, a search EditText, a clickable text, two RecyclerViews and six included layouts: two
 * title headers and four book rows, each fed three entries. Each observed value owns one bit in
 * mDirtyFlags. onFieldChange sets that bit when the value reports a change. The queued
 * executeBindings pass then snapshots and clears the bits, re-reads only what those bits cover,
 * re-registers listeners, pushes values into views and includes, and finally runs the includes.
 * The search text is two-way, and a click on mboundView3 calls finish on the view model.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.lorririx.app.BR;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.bean.TitleBean;
import com.lorririx.app.model.drawing.DrawingItemViewModel;
import com.lorririx.module_base.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the click-callback listener interface so that mCallback42 can route clicks back into
 * _internalCallbackOnClick together with its source id.
 */
public class DrawingActivityBindingImpl extends DrawingActivityBinding implements com.lorririx.app.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which layouts are inflated as includes inside which parent views, so that
     * each include's binding is placed in its own slot of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 20 slots: 0 to 13 hold plain views and 14 to 19 hold the bindings
        // of the six included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The title include inside slot 1 lands in slot 14, which the constructor stores as
        // mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"cover_view_title"},
            new int[] {14},
            new int[] {com.lorririx.app.R.layout.cover_view_title});
        // The title include inside slot 9 lands in slot 15, which the constructor hands to the
        // superclass as recommend rather than keeping it in a private field.
        sIncludes.setIncludes(9, 
            new String[] {"cover_view_title"},
            new int[] {15},
            new int[] {com.lorririx.app.R.layout.cover_view_title});
        // Slots 10 to 13 each wrap one books include, landing in slots 16 to 19. The constructor
        // stores these as mboundView101, mboundView111, mboundView121 and mboundView131, in that
        // order.
        sIncludes.setIncludes(10, 
            new String[] {"cover_view_books"},
            new int[] {16},
            new int[] {com.lorririx.app.R.layout.cover_view_books});
        sIncludes.setIncludes(11, 
            new String[] {"cover_view_books"},
            new int[] {17},
            new int[] {com.lorririx.app.R.layout.cover_view_books});
        sIncludes.setIncludes(12, 
            new String[] {"cover_view_books"},
            new int[] {18},
            new int[] {com.lorririx.app.R.layout.cover_view_books});
        sIncludes.setIncludes(13, 
            new String[] {"cover_view_books"},
            new int[] {19},
            new int[] {com.lorririx.app.R.layout.cover_view_books});
        // No view is located by id, so every view reference comes from its position in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the title include from slot 14; executeBindings gives it entry 0 of the view
     * model's titles list.
     */
    @Nullable
    private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @Nullable
    private final android.widget.LinearLayout mboundView10;
    /**
     * Binding of the books include from slot 16; it receives books entries 0, 1 and 2 as detail1
     * to detail3. The other three books bindings follow the same pattern with entries 3 to 5, 6 to
     * 8 and 9 to 11.
     */
    @Nullable
    private final com.lorririx.app.databinding.CoverViewBooksBinding mboundView101;
    /**
     * Holds the LinearLayout from slot 11, because the name mboundView11 is already used by the
     * title include binding from slot 14.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView11_;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewBooksBinding mboundView111;
    @Nullable
    private final android.widget.LinearLayout mboundView12;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewBooksBinding mboundView121;
    @Nullable
    private final android.widget.LinearLayout mboundView13;
    @Nullable
    private final com.lorririx.app.databinding.CoverViewBooksBinding mboundView131;
    // listeners
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Inverse half of the two-way search binding. The text watcher installed in executeBindings
     * calls onChange on each edit, and onChange copies the EditText's current text into the view
     * model's search key.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mSearchKey
            //         is vm.mSearchKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm
            com.lorririx.app.model.drawing.DrawingViewModel vm = mViewModel;
            // vm.mSearchKey
            androidx.databinding.ObservableField<java.lang.String> vmMSearchKey = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mSearchKey != null
            boolean vmMSearchKeyJavaLangObjectNull = false;



            // If there is no view model, or it has no search key field, the typed text is dropped
            // and nothing is written back.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMSearchKey = vm.getSearchKey();

                vmMSearchKeyJavaLangObjectNull = (vmMSearchKey) != (null);
                if (vmMSearchKeyJavaLangObjectNull) {




                    // Setting the field notifies its observers. This binding observes the field
                    // under local id 11, so bit 0x800 is set and the next pass sends the text back
                    // through TextViewBindingAdapter.setText. That adapter leaves the EditText
                    // alone when the contents already match, which ends the round trip.
                    vmMSearchKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root view and fills the 20-slot array using sIncludes; the
     * private constructor then unpacks that array.
     */
    public DrawingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DrawingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the count of local observable ids, 0 to 16, used by onFieldChange and
        // updateRegistration. Slot 15 is passed up as the recommend include binding.
        super(bindingComponent, root, 17
            , (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[15]
            );
        // Each view is cast from its slot and its tag is cleared, because the tags served only to
        // let mapBindings locate the views.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.lorririx.app.databinding.CoverViewBooksBinding) bindings[16];
        // Registering each include binding as contained lets its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView101);
        this.mboundView11 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[14];
        setContainedBinding(this.mboundView11);
        this.mboundView11_ = (android.widget.LinearLayout) bindings[11];
        this.mboundView11_.setTag(null);
        this.mboundView111 = (com.lorririx.app.databinding.CoverViewBooksBinding) bindings[17];
        setContainedBinding(this.mboundView111);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView121 = (com.lorririx.app.databinding.CoverViewBooksBinding) bindings[18];
        setContainedBinding(this.mboundView121);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView131 = (com.lorririx.app.databinding.CoverViewBooksBinding) bindings[19];
        setContainedBinding(this.mboundView131);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view with this binding so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback42 = new com.lorririx.app.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass. mCallback42 must already exist at this point, because that
        // pass installs it on mboundView3.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of all six include bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000 is the full-pass bit and is set only here. It replaces the all-ones
                // starting value of mDirtyFlags. Every mask tested in executeBindings contains
                // this bit, so the next pass re-reads every value and also runs the one-time setup
                // that 0x40000 alone guards.
                mDirtyFlags = 0x40000L;
        }
        mboundView11.invalidateAll();
        recommend.invalidateAll();
        mboundView101.invalidateAll();
        mboundView111.invalidateAll();
        mboundView121.invalidateAll();
        mboundView131.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any include binding still has
     * unbound changes. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (recommend.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        if (mboundView131.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.drawing.DrawingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.drawing.DrawingViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that takes the bits afterwards
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20000 is part of every mask except the full-pass-only one. A new model, or null,
            // therefore causes every value to be read again and every observable registration to
            // move to the new model's fields; with null, registrations are dropped and views
            // receive null or 0.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that its view-model property changed, before the
        // rebind is queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down to each of the six include bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        recommend.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
        mboundView131.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change to the handler for the local id under which executeBindings registered the
     * value. Id 1 is the item list, 3 the books list, 11 the search key, 13 the titles list and 8
     * the recommend include; every other id is a single book entry. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBooks28((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 1 :
                return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.drawing.DrawingItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelBooks210((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 3 :
                return onChangeViewModelBooks2((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
            case 4 :
                return onChangeViewModelBooks23((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 5 :
                return onChangeViewModelBooks21((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 6 :
                return onChangeViewModelBooks25((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 7 :
                return onChangeViewModelBooks27((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 8 :
                return onChangeRecommend((com.lorririx.app.databinding.CoverViewTitleBinding) object, fieldId);
            case 9 :
                return onChangeViewModelBooks29((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 10 :
                return onChangeViewModelBooks211((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 11 :
                return onChangeViewModelSearchKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelBooks20((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 13 :
                return onChangeViewModelTitles((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>>) object, fieldId);
            case 14 :
                return onChangeViewModelBooks24((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 15 :
                return onChangeViewModelBooks22((com.lorririx.app.bean.DetailBean) object, fieldId);
            case 16 :
                return onChangeViewModelBooks26((com.lorririx.app.bean.DetailBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id sent when an object reports that all of its
     * properties changed. A change to one named property returns false and marks nothing. This
     * handler flags bit 0x1 for book entry 8.
     */
    private boolean onChangeViewModelBooks28(com.lorririx.app.bean.DetailBean ViewModelBooks28, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to re-reading the item list and layout id and to resetting both RecyclerViews.
     */
    private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.drawing.DrawingItemViewModel>> ViewModelMDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks210(com.lorririx.app.bean.DetailBean ViewModelBooks210, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers the books list field itself, so a new list re-reads all twelve entries.
     */
    private boolean onChangeViewModelBooks2(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelBooks2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks23(com.lorririx.app.bean.DetailBean ViewModelBooks23, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks21(com.lorririx.app.bean.DetailBean ViewModelBooks21, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks25(com.lorririx.app.bean.DetailBean ViewModelBooks25, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks27(com.lorririx.app.bean.DetailBean ViewModelBooks27, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 marks the recommend include binding itself. executeBindings runs that include on
     * every pass regardless.
     */
    private boolean onChangeRecommend(com.lorririx.app.databinding.CoverViewTitleBinding Recommend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks29(com.lorririx.app.bean.DetailBean ViewModelBooks29, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks211(com.lorririx.app.bean.DetailBean ViewModelBooks211, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 leads to re-reading the search key and pushing it into the EditText.
     */
    private boolean onChangeViewModelSearchKey(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks20(com.lorririx.app.bean.DetailBean ViewModelBooks20, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 leads to re-reading the titles list and both titles.
     */
    private boolean onChangeViewModelTitles(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>> ViewModelTitles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks24(com.lorririx.app.bean.DetailBean ViewModelBooks24, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks22(com.lorririx.app.bean.DetailBean ViewModelBooks22, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooks26(com.lorririx.app.bean.DetailBean ViewModelBooks26, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. The dirty bits are copied and cleared under the lock, so a change
     * reported while the pass runs sets fresh bits and triggers another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so that the whole pass uses a single model even if
        // setViewModel runs at the same time.
        com.lorririx.app.model.drawing.DrawingViewModel viewModel = mViewModel;
        int viewModelLayoutId = 0;
        ObservableField<ArrayList<DrawingItemViewModel>> viewModelMDatas = null;
        ArrayList<DrawingItemViewModel> viewModelMDatasGet = null;
        BindingCommand<Void> viewModelCollect = null;
        int viewModelBanner = 0;
        BindingCommand<Void> viewModelCollect2 = null;
        ObservableField<List<DetailBean>> viewModelBooks2 = null;
        List<DetailBean> viewModelBooks2Get = null;
        DetailBean viewModelBooks2Get0 = null;
        DetailBean viewModelBooks2Get1 = null;
        DetailBean viewModelBooks2Get2 = null;
        DetailBean viewModelBooks2Get3 = null;
        DetailBean viewModelBooks2Get4 = null;
        DetailBean viewModelBooks2Get5 = null;
        DetailBean viewModelBooks2Get6 = null;
        DetailBean viewModelBooks2Get7 = null;
        DetailBean viewModelBooks2Get8 = null;
        DetailBean viewModelBooks2Get9 = null;
        DetailBean viewModelBooks2Get10 = null;
        DetailBean viewModelBooks2Get11 = null;
        ObservableField<String> viewModelSearchKey = null;
        java.lang.String viewModelSearchKeyGet = null;
        ObservableField<ArrayList<TitleBean>> viewModelTitles = null;
        ArrayList<TitleBean> viewModelTitlesGet = null;
        TitleBean viewModelTitlesGetOfIndex0 = null;
        TitleBean viewModelTitlesGetOfIndex1 = null;

        // 0x7feff is every bit except 0x100, so a change to the recommend include alone reads
        // nothing from the view model.
        if ((dirtyFlags & 0x7feffL) != 0) {


            // 0x60002 means a full pass, a new view model, or a change to the item list.
            if ((dirtyFlags & 0x60002L) != 0) {
                    if (viewModel != null) {
                        // read vm.mDatas
                        viewModelMDatas = viewModel.getMDatas();
                        // read vm.layoutId
                        viewModelLayoutId = viewModel.getLayoutId();
                    }
                // Moves local id 1 onto the current list field, dropping the listener on any
                // earlier field; a null field just removes the listener.
                updateRegistration(1, viewModelMDatas);


                if (viewModelMDatas != null) {
                    // read vm.mDatas.get()
                    viewModelMDatasGet = viewModelMDatas.get();
                }
            }
            // The two commands and the banner resource are not observed, so they are re-read only
            // on a full pass or when the view model itself is replaced.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (viewModel != null) {
                        // read vm.collect
                        viewModelCollect = viewModel.getCollect();
                        // read vm.banner
                        viewModelBanner = viewModel.getBanner();
                        // read vm.collect2
                        viewModelCollect2 = viewModel.getCollect2();
                    }
            }
            // 0x7d6fd is the full-pass and view-model bits plus the books-list bit and the twelve
            // entry bits. A change to any single entry therefore also re-reads the list it sits
            // in.
            if ((dirtyFlags & 0x7d6fdL) != 0) {

                    if (viewModel != null) {
                        // read vm.mBooks2
                        viewModelBooks2 = viewModel.getBooks2();
                    }
                // Local id 3 tracks the list field itself; each entry is tracked under its own id
                // in the blocks below.
                updateRegistration(3, viewModelBooks2);


                if (viewModelBooks2 != null) {
                    // read vm.mBooks2.get()
                    viewModelBooks2Get = viewModelBooks2.get();
                }


                // Each entry block runs on a full pass, a new model, a new list (0x8), or its own
                // entry bit. For example, entry 8 reporting a change sets 0x1. 0x60009 matches
                // that bit, so entry 8 is read and re-registered under id 0, and only
                // mboundView121.setDetail3 runs below; the other eleven entry blocks are skipped.
                if ((dirtyFlags & 0x60009L) != 0) {
                    if (viewModelBooks2Get != null) {
                        // read vm.mBooks2.get().get(8)
                        viewModelBooks2Get8 = getFromList(viewModelBooks2Get, 8);
                    }
                    // Registration runs even when the entry is null, which removes any listener
                    // left on the previous entry.
                    updateRegistration(0, viewModelBooks2Get8);
                }
                if ((dirtyFlags & 0x6000cL) != 0) {
                    if (viewModelBooks2Get != null) {
                        // read vm.mBooks2.get().get(10)
                        viewModelBooks2Get10 = getFromList(viewModelBooks2Get, 10);
                    }
                    updateRegistration(2, viewModelBooks2Get10);
                }
                if ((dirtyFlags & 0x60018L) != 0) {
                    if (viewModelBooks2Get != null) {
                        // read vm.mBooks2.get().get(3)
                        viewModelBooks2Get3 = getFromList(viewModelBooks2Get, 3);
                    }
                    updateRegistration(4, viewModelBooks2Get3);
                }
                if ((dirtyFlags & 0x60028L) != 0) {
                    if (viewModelBooks2Get != null) {
                        // read vm.mBooks2.get().get(1)
                        viewModelBooks2Get1 = getFromList(viewModelBooks2Get, 1);
                    }
                    updateRegistration(5, viewModelBooks2Get1);
                }
                if ((dirtyFlags & 0x60048L) != 0) {
                    if (viewModelBooks2Get != null) {
                        // read vm.mBooks2.get().get(5)
                        viewModelBooks2Get5 = getFromList(viewModelBooks2Get, 5);
                    }
                    updateRegistration(6, viewModelBooks2Get5);
                }
                if ((dirtyFlags & 0x60088L) != 0) {
                    if (viewModelBooks2Get != null) {
                        // read vm.mBooks2.get().get(7)
                        viewModelBooks2Get7 = getFromList(viewModelBooks2Get, 7);
                    }
                    updateRegistration(7, viewModelBooks2Get7);
                }
                if ((dirtyFlags & 0x60208L) != 0) {
                    if (viewModelBooks2Get != null) {
                        // read vm.mBooks2.get().get(9)
                        viewModelBooks2Get9 = getFromList(viewModelBooks2Get, 9);
                    }
                    updateRegistration(9, viewModelBooks2Get9);
                }
                if ((dirtyFlags & 0x60408L) != 0) {
                    if (viewModelBooks2Get != null) {
                        // read vm.mBooks2.get().get(11)
                        viewModelBooks2Get11 = getFromList(viewModelBooks2Get, 11);
                    }
                    updateRegistration(10, viewModelBooks2Get11);
                }
                if ((dirtyFlags & 0x61008L) != 0) {
                    if (viewModelBooks2Get != null) {
                        // read vm.mBooks2.get().get(0)
                        viewModelBooks2Get0 = getFromList(viewModelBooks2Get, 0);
                    }
                    updateRegistration(12, viewModelBooks2Get0);
                }
                if ((dirtyFlags & 0x64008L) != 0) {
                    if (viewModelBooks2Get != null) {
                        // read vm.mBooks2.get().get(4)
                        viewModelBooks2Get4 = getFromList(viewModelBooks2Get, 4);
                    }
                    updateRegistration(14, viewModelBooks2Get4);
                }
                if ((dirtyFlags & 0x68008L) != 0) {
                    if (viewModelBooks2Get != null) {
                        // read vm.mBooks2.get().get(2)
                        viewModelBooks2Get2 = getFromList(viewModelBooks2Get, 2);
                    }
                    updateRegistration(15, viewModelBooks2Get2);
                }
                if ((dirtyFlags & 0x70008L) != 0) {
                    if (viewModelBooks2Get != null) {
                        // read vm.mBooks2.get().get(6)
                        viewModelBooks2Get6 = getFromList(viewModelBooks2Get, 6);
                    }
                    updateRegistration(16, viewModelBooks2Get6);
                }
            }
            // 0x60800 means a full pass, a new model, or a search key change.
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read vm.mSearchKey
                        viewModelSearchKey = viewModel.getSearchKey();
                    }
                updateRegistration(11, viewModelSearchKey);


                if (viewModelSearchKey != null) {
                    // read vm.mSearchKey.get()
                    viewModelSearchKeyGet = viewModelSearchKey.get();
                }
            }
            // 0x62000 means a full pass, a new model, or a titles change.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read vm.mTitles
                        viewModelTitles = viewModel.getTitles();
                    }
                updateRegistration(13, viewModelTitles);


                if (viewModelTitles != null) {
                    // read vm.mTitles.get()
                    viewModelTitlesGet = viewModelTitles.get();
                }


                // With fewer than two titles, the missing ones stay null and their include
                // receives null.
                if (viewModelTitlesGet != null) {
                    // read vm.mTitles.get().get(1)
                    viewModelTitlesGetOfIndex1 = getFromList(viewModelTitlesGet, 1);
                    // read vm.mTitles.get().get(0)
                    viewModelTitlesGetOfIndex0 = getFromList(viewModelTitlesGet, 0);
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x61008L) != 0) {
            // Each setter runs under the same mask that read its value, so includes whose inputs
            // did not change are left untouched.
            this.mboundView101.setDetail1(viewModelBooks2Get0);
        }
        if ((dirtyFlags & 0x60028L) != 0) {
            this.mboundView101.setDetail2(viewModelBooks2Get1);
        }
        if ((dirtyFlags & 0x68008L) != 0) {
            this.mboundView101.setDetail3(viewModelBooks2Get2);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // Title 0 goes to the include inside slot 1, and title 1 goes to recommend, inside
            // slot 9.
            this.mboundView11.setTitle(viewModelTitlesGetOfIndex0);
            this.recommend.setTitle(viewModelTitlesGetOfIndex1);
        }
        if ((dirtyFlags & 0x60018L) != 0) {
            this.mboundView111.setDetail1(viewModelBooks2Get3);
        }
        if ((dirtyFlags & 0x64008L) != 0) {
            this.mboundView111.setDetail2(viewModelBooks2Get4);
        }
        if ((dirtyFlags & 0x60048L) != 0) {
            this.mboundView111.setDetail3(viewModelBooks2Get5);
        }
        if ((dirtyFlags & 0x70008L) != 0) {
            this.mboundView121.setDetail1(viewModelBooks2Get6);
        }
        if ((dirtyFlags & 0x60088L) != 0) {
            this.mboundView121.setDetail2(viewModelBooks2Get7);
        }
        if ((dirtyFlags & 0x60009L) != 0) {
            this.mboundView121.setDetail3(viewModelBooks2Get8);
        }
        if ((dirtyFlags & 0x60208L) != 0) {
            this.mboundView131.setDetail1(viewModelBooks2Get9);
        }
        if ((dirtyFlags & 0x6000cL) != 0) {
            this.mboundView131.setDetail2(viewModelBooks2Get10);
        }
        if ((dirtyFlags & 0x60408L) != 0) {
            this.mboundView131.setDetail3(viewModelBooks2Get11);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            com.lorririx.app.binding.image.ViewAdapter.setRes(this.mboundView2, viewModelBanner);
            // The same collect command is both the click handler of mboundView4 and the
            // editor-action handler of the search field, so tapping that icon and using the
            // keyboard action run one command.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCollect);
            com.lorririx.module_base.binding.edittext.ViewAdapter.setOnEditorActionListener(this.mboundView5, viewModelCollect);
            // Clicks on mboundView6 run collect2 instead.
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelCollect2);
        }
        // One-time setup on a full pass. The click callback and the text watcher do not depend on
        // the view model, so replacing the model does not reinstall them.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.mboundView3.setOnClickListener(mCallback42);
            // No before, on or after callbacks are given; the watcher only calls
            // mboundView5androidTextAttrChanged on each change, which completes the two-way link.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // Also runs on a full pass, which gives the search field its initial text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSearchKeyGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // Both RecyclerViews receive the same item list and item layout id.
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView7, viewModelMDatasGet, viewModelLayoutId, 0);
            com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView8, viewModelMDatasGet, viewModelLayoutId, 0);
        }
        // Include bindings run last, after their variables were set above, so each one binds with
        // the values from this pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(recommend);
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView121);
        executeBindingsOn(mboundView131);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorririx.app.model.drawing.DrawingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback42, with source 1, is the only callback created
        // here. With no view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click on mboundView3 ends in this call on the view model.
            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
