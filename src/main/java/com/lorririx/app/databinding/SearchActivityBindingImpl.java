/*
 * Binds the search screen's views to a SearchViewModel. It wires the click, editor-action and
 * text-change commands, shows the hint and the search text, switches two panels from statu, and
 * passes the history and recommended tag lists to two tag views. Each observable change, or a new
 * view model, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views tied to them. Text typed into the EditText flows
 * back into searchMsg through an inverse listener, so the search text is two-way.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public class SearchActivityBindingImpl extends SearchActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab and viewpager views have ids but no bound expressions. mapBindings stores them
        // in slots 10 and 11 of the 12-slot array, and the constructor hands them to the
        // superclass from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ScrollView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes, once executeBindings has attached the text
        // watcher. It copies the current text into viewModel.searchMsg and does nothing if either
        // the view model or searchMsg is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchMsg.get()
            //         is viewModel.searchMsg.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.lorririx.app.model.search.SearchViewModel viewModel = mViewModel;
            // viewModel.searchMsg
            com.lorririx.module_base.bean.ObservableString viewModelSearchMsg = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchMsg != null
            boolean viewModelSearchMsgJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchMsg = viewModel.getSearchMsg();

                viewModelSearchMsgJavaLangObjectNull = (viewModelSearchMsg) != (null);
                if (viewModelSearchMsgJavaLangObjectNull) {




                    // Setting searchMsg fires onFieldChange with local id 2, which marks 0x4 and
                    // rebinds setText on this same EditText. TextViewBindingAdapter.setText skips
                    // text equal to what is already shown, so the round trip does not loop.
                    viewModelSearchMsg.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 recommeTags, 0x2 statu, 0x4 searchMsg, 0x8 searHint, 0x10 historyTags, 0x20
     * the view model itself, 0x40 full invalidation. Starting at -1 sets every bit, so nothing is
     * skipped before the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * 12 is the total slot count for mapBindings. Indices 0 to 9 are views tagged in the layout,
     * and 10 and 11 come from sViewsWithIds.
     */
    public SearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can register, matching local ids 0 to
        // 4 in onFieldChange. Slots 7 and 8 become tagsHistory and tagsRecommend.
        super(bindingComponent, root, 5
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.lorririx.app.view.SearchTagView) bindings[7]
            , (com.lorririx.app.view.SearchTagView) bindings[8]
            , (com.lorririx.module_base.view.CustomScrollViewPager) bindings[11]
            );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tagsHistory.setTag(null);
        this.tagsRecommend.setTag(null);
        setRootTag(root);
        // invalidateAll has to come after every view field is assigned, because the rebind it
        // schedules writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough. Every mask in executeBindings includes it, so all
                // views rebind, and it is the only bit that attaches the text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and it is routed to setViewModel. Any other id leaves
        // the binding unchanged and returns false, so the caller knows the variable was not
        // applied.
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 reruns every block that depends on the view model: it rereads each observable
            // and moves the listeners onto the new model's fields. It does not reattach the text
            // watcher, which stays attached from the first pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
        // must stay in step with those calls: 0 recommeTags, 1 statu, 2 searchMsg, 3 searHint, 4
        // historyTags. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecommeTags((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TagBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelStatu((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSearchMsg((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelSearHint((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelHistoryTags((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TagBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecommeTags(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TagBean>> ViewModelRecommeTags, int fieldId) {
        // fieldId 0 is what an observable sends when its whole value is set. Other property ids
        // are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatu(androidx.databinding.ObservableInt ViewModelStatu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchMsg(com.lorririx.module_base.bean.ObservableString ViewModelSearchMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearHint(com.lorririx.module_base.bean.ObservableString ViewModelSearHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryTags(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TagBean>> ViewModelHistoryTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatuGet = 0;
        int viewModelStatuInt0ViewVISIBLEViewGONE = 0;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelDelClickCommand = null;
        java.util.ArrayList<com.lorririx.app.bean.TagBean> viewModelHistoryTagsGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TagBean>> viewModelHistoryTags = null;
        com.lorririx.app.model.search.SearchViewModel viewModel = mViewModel;
        com.lorririx.module_base.command.BindingCommand<java.lang.String> viewModelTxtChangeCommand = null;
        androidx.databinding.ObservableInt viewModelStatu = null;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelFinishClickCommand = null;
        java.lang.String viewModelSearHintGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TagBean>> viewModelRecommeTags = null;
        com.lorririx.module_base.command.BindingCommand<com.lorririx.app.bean.TagBean> viewModelTagClickCommand = null;
        java.lang.String viewModelSearchMsgGet = null;
        boolean viewModelStatuInt0 = false;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelClearClickCommand = null;
        java.util.ArrayList<com.lorririx.app.bean.TagBean> viewModelRecommeTagsGet = null;
        com.lorririx.module_base.bean.ObservableString viewModelSearchMsg = null;
        boolean viewModelStatuInt1 = false;
        int viewModelStatuInt1ViewVISIBLEViewGONE = 0;
        com.lorririx.module_base.command.BindingCommand<java.lang.Void> viewModelSearchClickCommand = null;
        com.lorririx.module_base.bean.ObservableString viewModelSearHint = null;

        // 0x7f covers every source bit. If none is set, there is nothing to read and every view
        // block below is skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The commands are read only when the model is replaced or everything is invalidated
            // (0x60). They are plain getters, not observables, so they get no registration.
            if ((dirtyFlags & 0x60L) != 0) {
                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.delClick
                        viewModelDelClickCommand = viewModel.getDelClick();
                        // read viewModel.txtChange
                        viewModelTxtChangeCommand = viewModel.getTxtChange();
                        // read viewModel.finishClick
                        viewModelFinishClickCommand = viewModel.getFinishClick();
                        // read viewModel.searchClick
                        viewModelSearchClickCommand = viewModel.getSearchClick();
                        // read viewModel.clearClick
                        viewModelClearClickCommand = viewModel.getClearClick();
                        // read viewModel.tagClick
                        viewModelTagClickCommand = viewModel.getTagClick();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.recommeTags
                        viewModelRecommeTags = viewModel.getRecommeTags();
                    }
                    // updateRegistration moves the listener from any field watched before onto
                    // this one, or drops it when the field is null. This way the fields of a
                    // replaced view model stop triggering rebinds.
                    updateRegistration(0, viewModelRecommeTags);


                    if (viewModelRecommeTags != null) {
                        // read viewModel.recommeTags.get()
                        viewModelRecommeTagsGet = viewModelRecommeTags.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.statu
                        viewModelStatu = viewModel.getStatu();
                    }
                    updateRegistration(1, viewModelStatu);


                    // With no view model or a null statu, viewModelStatuGet stays 0, so the
                    // ScrollView is shown. For example, statu 1 hides mboundView5 and shows
                    // mboundView9, and statu 2 hides both.
                    if (viewModelStatu != null) {
                        // read viewModel.statu.get()
                        viewModelStatuGet = viewModelStatu.get();
                    }


                    // read ViewModel.statu.get() == 0
                    viewModelStatuInt0 = (viewModelStatuGet) == (0);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelStatuInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.statu.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelStatuInt0ViewVISIBLEViewGONE = (viewModelStatuInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                    // read ViewModel.statu.get() == 1
                    viewModelStatuInt1 = (viewModelStatuGet) == (1);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelStatuInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.statu.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelStatuInt1ViewVISIBLEViewGONE = (viewModelStatuInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchMsg
                        viewModelSearchMsg = viewModel.getSearchMsg();
                    }
                    updateRegistration(2, viewModelSearchMsg);


                    if (viewModelSearchMsg != null) {
                        // read viewModel.searchMsg.get()
                        viewModelSearchMsgGet = viewModelSearchMsg.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searHint
                        viewModelSearHint = viewModel.getSearHint();
                    }
                    updateRegistration(3, viewModelSearHint);


                    if (viewModelSearHint != null) {
                        // read viewModel.searHint.get()
                        viewModelSearHintGet = viewModelSearHint.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.historyTags
                        viewModelHistoryTags = viewModel.getHistoryTags();
                    }
                    updateRegistration(4, viewModelHistoryTags);


                    if (viewModelHistoryTags != null) {
                        // read viewModel.historyTags.get()
                        viewModelHistoryTagsGet = viewModelHistoryTags.get();
                    }
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView5.setVisibility(viewModelStatuInt0ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelStatuInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setHint(viewModelSearHintGet);
        }
        // One search command serves both the search icon's click and the EditText's editor action,
        // and one tagClick command serves both tag views.
        if ((dirtyFlags & 0x60L) != 0) {

            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishClickCommand);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSearchClickCommand);
            com.lorririx.module_base.binding.edittext.ViewAdapter.setOnEditorActionListener(this.mboundView3, viewModelSearchClickCommand);
            com.lorririx.module_base.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView3, viewModelTxtChangeCommand);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelDelClickCommand);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelClearClickCommand);
            com.lorririx.app.binding.searchtag.ViewAdapter.setClick(this.tagsHistory, viewModelTagClickCommand);
            com.lorririx.app.binding.searchtag.ViewAdapter.setClick(this.tagsRecommend, viewModelTagClickCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSearchMsgGet);
        }
        // Only invalidateAll and the initial -1 set 0x40, so the text watcher that drives the
        // inverse listener is attached once rather than on every model change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // The history and recommended lists update independently: a change to one list's
        // observable rebinds only its own tag view.
        if ((dirtyFlags & 0x70L) != 0) {

            com.lorririx.app.binding.searchtag.ViewAdapter.setImages(this.tagsHistory, viewModelHistoryTagsGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.lorririx.app.binding.searchtag.ViewAdapter.setImages(this.tagsRecommend, viewModelRecommeTagsGet);
        }
    }
}
