/*
 * Binds a search layout to a ShortsViewModel: search text in an EditText that flows both ways, a
 * hint, a tag history list, and click, editor-action and text-change commands on several views.
 * Model changes set bits in mDirtyFlags under the instance lock, and executeBindings refreshes
 * only the views whose masks meet those bits. Text typed by the user flows back through
 * mboundView3androidTextAttrChanged, which writes it into viewModel.searchMsg. That watcher is
 * installed only on a full refresh.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

import java.util.ArrayList;

/**
 * Keeps private references for slots 0 to 4 and 6, and passes slots 5, 7, 8, 9 and 10 to the
 * parent's public fields.
 */
public class ShortsActivityBindingImpl extends ShortsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * lay_toolbar, lay_hont, tv and fragment take slots 7 to 10, after slots 0 to 6 of the views
     * written in executeBindings. That gives the 11 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lay_toolbar, 7);
        sViewsWithIds.put(R.id.lay_hont, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.fragment, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in mboundView3 and stores the text, read as a String, into
        // viewModel.searchMsg. If the view model or its searchMsg is null, the text is dropped.
        // mViewModel is read at call time, so the listener follows whichever view model is
        // current.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchMsg
            //         is viewModel.searchMsg.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.lorririx.app.model.shorts.ShortsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchMsg
            com.lorririx.module_base.bean.ObservableString viewModelSearchMsg = null;
            // viewModel.searchMsg != null
            boolean viewModelSearchMsgJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchMsg = viewModel.getSearchMsg();

                viewModelSearchMsgJavaLangObjectNull = (viewModelSearchMsg) != (null);
                if (viewModelSearchMsgJavaLangObjectNull) {

                    viewModelSearchMsg.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills 11 slots, which the private constructor casts to fixed view types. A
     * layout that disagrees with those types fails here with ClassCastException.
     */
    public ShortsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShortsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching cases 0 to 2 of onFieldChange
        // and the ids passed to updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lorririx.app.view.SearchTagView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        // tagsHistory comes from slot 5 and receives bound values, so its tag is cleared like the
        // private views'.
        this.tagsHistory.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so that the first pass sees every view field assigned.
        invalidateAll();
    }

    /**
     * Bit 0x10 is in every mask of executeBindings and is the only bit of mask 0x10. A full
     * refresh therefore rebinds everything and also installs the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any bit being set until executeBindings takes its snapshot, using the same lock as
     * the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12 is accepted, cast to ShortsViewModel; a different type throws
     * ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.lorririx.app.model.shorts.ShortsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every mask except 0x10. A new view model therefore refreshes all values and
     * commands but does not reinstall the text watcher, which does not need it because it reads
     * mViewModel when it fires.
     */
    @Override
    public void setViewModel(@Nullable com.lorririx.app.model.shorts.ShortsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id given to updateRegistration: 0 searchMsg, 1 searHint, 2
     * historyTags. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchMsg((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelSearHint((com.lorririx.module_base.bean.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelHistoryTags((androidx.databinding.ObservableField<ArrayList<com.lorririx.app.bean.TagBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit and returns true, and only for field id 0. Any other
     * field id leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelSearchMsg(com.lorririx.module_base.bean.ObservableString ViewModelSearchMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearHint(com.lorririx.module_base.bean.ObservableString ViewModelSearHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only when the ObservableField sends a notification. Changing the contents of its
     * ArrayList, or setting the same list instance again, does not notify, so tagsHistory is not
     * refreshed in those cases.
     */
    private boolean onChangeViewModelHistoryTags(androidx.databinding.ObservableField<ArrayList<com.lorririx.app.bean.TagBean>> ViewModelHistoryTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step, then reads into locals and writes to
     * views, each block gated by its mask. Bits set after the copy remain for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearHintGet = null;
        java.lang.String viewModelSearchMsgGet = null;
        com.lorririx.module_base.command.BindingCommand viewModelTxtChange = null;
        java.util.ArrayList<com.lorririx.app.bean.TagBean> viewModelHistoryTagsGet = null;
        com.lorririx.module_base.command.BindingCommand viewModelRefreshClick = null;
        com.lorririx.module_base.command.BindingCommand viewModelDelClick = null;
        // mViewModel is read once, so the whole pass uses one view model even if setViewModel runs
        // during it.
        com.lorririx.app.model.shorts.ShortsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TagBean>> viewModelHistoryTags = null;
        com.lorririx.module_base.bean.ObservableString viewModelSearchMsg = null;
        com.lorririx.module_base.command.BindingCommand viewModelSearchClick = null;
        com.lorririx.module_base.command.BindingCommand viewModelFinishClick = null;
        com.lorririx.module_base.command.BindingCommand viewModelTagClick = null;
        com.lorririx.module_base.bean.ObservableString viewModelSearHint = null;

        // 0x19 combines searchMsg (0x1), the view model (0x8) and a full refresh (0x10). Example:
        // an update to searchMsg gives 0x1; only 0x19 is nonzero, so only searchMsg is re-read and
        // only setText on mboundView3 runs.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // read viewModel.searchMsg
                    viewModelSearchMsg = viewModel.getSearchMsg();
            }
            // The registration runs even when searchMsg is null, so a listener from a previous
            // view model's searchMsg is replaced and not left attached.
            updateRegistration(0, viewModelSearchMsg);

            if (viewModelSearchMsg != null) {
                // read viewModel.searchMsg.get()
                viewModelSearchMsgGet = viewModelSearchMsg.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // read viewModel.searHint
                    viewModelSearHint = viewModel.getSearHint();
            }
            updateRegistration(1, viewModelSearHint);

            if (viewModelSearHint != null) {
                // read viewModel.searHint.get()
                viewModelSearHintGet = viewModelSearHint.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // read viewModel.historyTags
                    viewModelHistoryTags = viewModel.getHistoryTags();
            }
            updateRegistration(2, viewModelHistoryTags);

            if (viewModelHistoryTags != null) {
                // read viewModel.historyTags.get()
                viewModelHistoryTagsGet = viewModelHistoryTags.get();
            }
        }
        // The six commands come from plain getters, so they are read only under 0x18, when the
        // view model changes or on a full refresh. Replacing one inside the same view model does
        // not rebind it.
        if ((dirtyFlags & 0x18L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // read viewModel.txtChange
                    viewModelTxtChange = viewModel.getTxtChange();

                    // read viewModel.refreshClick
                    viewModelRefreshClick = viewModel.getRefreshClick();

                    // read viewModel.delClick
                    viewModelDelClick = viewModel.getDelClick();

                    // read viewModel.searchClick
                    viewModelSearchClick = viewModel.getSearchClick();

                    // read viewModel.finishClick
                    viewModelFinishClick = viewModel.getFinishClick();

                    // read viewModel.tagClick
                    viewModelTagClick = viewModel.getTagClick();
            }
        }
        // The same searchClick command is handed to mboundView2's click adapter and to
        // mboundView3's editor-action adapter. With a null view model every adapter here receives
        // null.
        if ((dirtyFlags & 0x18L) != 0) {
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSearchClick);
            com.lorririx.module_base.binding.edittext.ViewAdapter.setOnEditorActionListener(this.mboundView3, viewModelSearchClick);
            com.lorririx.module_base.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView3, viewModelTxtChange);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelDelClick);
            com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelRefreshClick);
            com.lorririx.app.binding.searchtag.ViewAdapter.setClick(this.tagsHistory, viewModelTagClick);
        }
        // The hint follows searHint, and a null view model or null searHint passes null.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView3.setHint(viewModelSearHintGet);
        }
        // When the typed text is written back into searchMsg and searchMsg notifies, this branch
        // runs again with that same text. TextViewBindingAdapter.setText leaves the view untouched
        // when the contents are unchanged, which stops the loop there.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSearchMsgGet);
        }
        // Only the full-refresh bit reaches here, so the watcher is installed once per
        // invalidateAll. The three callback slots are null, leaving the inverse listener as the
        // only one that acts.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // tagsHistory receives the list from historyTags, or null when the view model or the field
        // is null.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.lorririx.app.binding.searchtag.ViewAdapter.setImages(this.tagsHistory, viewModelHistoryTagsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchMsg
        flag 1 (0x2L): viewModel.searHint
        flag 2 (0x4L): viewModel.historyTags
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
