/*
 * Binds the subject search screen to a SubjectSearchViewModel. The search row, input, icons and
 * frame are held by the superclass. The only bound value is the model's back command, which is
 * wired to a click on the image at slot 1. Setting the model marks bit 0x1 and requests a rebind.
 * executeBindings re-reads the command whenever that bit or the invalidate-all bit 0x2 is set.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.mvvm.main.SubjectSearchViewModel;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;
import com.lorririx.module_base.command.Command;

public class SubjectSearchBinding2 extends SubjectSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0 and the bound image at 1 are found by tag, and slots 2 to 6
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.frame_search, 6);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView clearIcon;

    /* flag mapping
        flag 0 (0x1L): subjectSearchViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    public long dirtyFlags = -1L;

    public SubjectSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SubjectSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // clearIcon is the image at slot 1, separate from the iv_clear view that the superclass
        // holds from slot 5.
        this.clearIcon = (ImageView) bindings[1];
        this.clearIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and other ids return false; a value of another type fails
        // the cast.
        if (5 == variableId) {
            setSubjectSearchViewModel((SubjectSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubjectSearchViewModel(@Nullable SubjectSearchViewModel SubjectSearchViewModel) {
        this.mViewModel = SubjectSearchViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass re-reads the back command.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a change during the pass sets
            // new bits for another rebind.
            this.dirtyFlags = 0;
        }
        SubjectSearchViewModel subjectSearchViewModel = mViewModel;
        Command<Void> backCommandCommand = null;
        // With a null model, the command stays null and is passed to the adapter as null.
        if ((dirtyFlags & 0x3L) != 0 && subjectSearchViewModel != null) {
            backCommandCommand = subjectSearchViewModel.getBackCommand();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Redone on every pass where 0x1 or 0x2 is set; for example, a new model replaces the
            // click command.
            ViewBindingAdapter2.bindOnClickCommand(this.clearIcon, backCommandCommand);
        }
    }
}
