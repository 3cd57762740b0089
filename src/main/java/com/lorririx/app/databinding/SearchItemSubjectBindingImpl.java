/*
 * Binds one subject row from a SubjectItemViewModel and its SubjectBean. The row has a clickable
 * RelativeLayout root, an ImageView for the cover and a TextView for an age range. Only two dirty
 * bits exist: 0x1 for a new view model and 0x2 for invalidateAll. Nothing is observed, so changes
 * inside the bean reach the views only after one of those two events. executeBindings takes and
 * clears the bits under the lock and, when either is set, applies the click command, the cover and
 * the age text together.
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

import com.lorririx.app.bean.SubjectBean;
import com.lorririx.app.model.search.subject.SubjectItemViewModel;
import com.lorririx.module_base.binding.view.ViewAdapter;
import com.lorririx.module_base.command.BindingCommand;

public class SearchItemSubjectBindingImpl extends SearchItemSubjectBinding  {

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

    public SearchItemSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root at index 0 and the two children at 1 and 2, which are cast
        // in that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchItemSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable slots: nothing is registered, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((SubjectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubjectItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any new view model, null included, sets bit 0x1 and triggers a rebind of all three
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDetailAgeBegin = null;
        String viewModelDetailAgeEnd = null;
        String viewModelDetailAgeBeginJavaLangStringViewModelDetailAgeEnd = null;
        SubjectItemViewModel viewModel = mViewModel;
        BindingCommand<Void> viewModelActClick = null;
        SubjectBean viewModelDetail = null;
        String viewModelDetailCoverImg = null;
        String viewModelDetailAgeBeginJavaLangStringViewModelDetailAgeEndJavaLangStringSui = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command and the bean stay null, so the click binding
                // receives null and the cover gets a null address.
                if (viewModel != null) {
                    // read viewModel.actClick
                    viewModelActClick = viewModel.getActClick();
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }


                if (viewModelDetail != null) {
                    // read viewModel.detail.ageBegin
                    viewModelDetailAgeBegin = viewModelDetail.getAgeBegin();
                    // read viewModel.detail.ageEnd
                    viewModelDetailAgeEnd = viewModelDetail.getAgeEnd();
                    // read viewModel.detail.coverImg
                    viewModelDetailCoverImg = viewModelDetail.getCoverImg();
                }


                // The age text is built as begin, "-", end, then a fixed suffix; begin "3" and end
                // "6" give "3-6" followed by the suffix. A null bean or a null age leaves its part
                // null, which concatenation writes as "null".
                viewModelDetailAgeBeginJavaLangStringViewModelDetailAgeEnd = ((viewModelDetailAgeBegin) + ("-"));


                viewModelDetailAgeBeginJavaLangStringViewModelDetailAgeEndJavaLangStringSui = ((viewModelDetailAgeBeginJavaLangStringViewModelDetailAgeEnd) + (viewModelDetailAgeEnd));


                viewModelDetailAgeBeginJavaLangStringViewModelDetailAgeEndJavaLangStringSui = ((viewModelDetailAgeBeginJavaLangStringViewModelDetailAgeEndJavaLangStringSui) + ("\u5c81"));
        }
        // Uses the same 0x3 mask as the block above, so the values computed there are fresh
        // whenever they are applied here.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelActClick);
            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, viewModelDetailCoverImg, 0);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailAgeBeginJavaLangStringViewModelDetailAgeEndJavaLangStringSui);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since no observable was registered and there is nothing to
        // mark dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
