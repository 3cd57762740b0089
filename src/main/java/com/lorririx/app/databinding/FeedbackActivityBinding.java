/*
 * Binds a FeedbackViewModel to a layout with two edit fields, an image list, a submit text and an
 * included toolbar. Data flows both ways: executeBindings writes the content, contact, submit icon
 * and toolbar model into the views, while inverse listeners and a text-changed command carry edits
 * back. mDirtyFlags, guarded by the instance lock, records a submitButtonIcon change (1), a new
 * view model (2) and a full rebind (4), and each bit selects which steps executeBindings repeats.
 * The toolbar is a contained child, and every invalidate, lifecycle and execute call is passed on
 * to it.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.lorririx.app.mvvm.mine.setting.FeedbackViewModel;
import com.lorririx.module_base.binding.edittext.EditTextBindingAdapter;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;

import com.lorririx.inquistive.R;

public class FeedbackActivityBinding extends FeedbackBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 the content field, 2 the image list, 3 the contact field, 4 the
    // submit text and 5 the toolbar include, which is attached under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentEdit, 1);
    sViewsWithIds.put(R.id.imageRecycler, 2);
    sViewsWithIds.put(R.id.contactEdit, 3);
    sViewsWithIds.put(R.id.submitText, 4);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Filled from slot 5 in the constructor and used by the methods below without a null check.
   */
  @Nullable
  public final com.lorririx.app.databinding.LayoutToolbarBinding toolbarBinding;

  /**
   * Typing in either field writes its text back into the view model's content or contact.
   */
  private final InverseBindingListener contentListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      FeedbackViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setContent(TextViewBindingAdapter.getTextString(contentEdit));
      }
    }
  };

  private final InverseBindingListener contactListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      FeedbackViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setContact(TextViewBindingAdapter.getTextString(contactEdit));
      }
    }
  };

  // bit 1: submitButtonIcon, bit 2: view model, bit 4: full rebind
  private long mDirtyFlags = -1L;

  public FeedbackActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FeedbackActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the submitButtonIcon registration with id 0; the views are passed
    // in the superclass order, so the contact field comes before the content field.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbarBinding = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[5];
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit 4 is set; the masks 7, 6 and 4 in executeBindings all accept it,
      // so every step runs.
      mDirtyFlags = 4L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending toolbar bindings count as pending here.
    return toolbarBinding.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; other ids return false.
    if (com.lorririx.app.BR.viewModel == variableId) {
      setViewModel((com.lorririx.app.mvvm.mine.setting.FeedbackViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.mine.setting.FeedbackViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 2 redoes the icon, toolbar and field text, but not the watchers, which need bit 4.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(com.lorririx.app.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change (BR._all) of field 0 is taken; a change reported under any other
    // property id is ignored.
    if (localFieldId == 0 && fieldId == com.lorririx.app.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedbackViewModel viewModel = mViewModel;
    ObservableInt submitButtonIcon = null;
    int submitButtonIconGet = 0;
    // Mask 7 means any bit re-reads the icon: 1 after the icon changes, 2 after setViewModel and 4
    // on a full rebind.
    if ((dirtyFlags & 7L) != 0) {
      if (viewModel != null) {
        submitButtonIcon = viewModel.getSubmitButtonIcon();
      }
      // Registering null when there is no view model stops observing the previous icon.
      updateRegistration(0, submitButtonIcon);
      if (submitButtonIcon != null) {
        submitButtonIconGet = submitButtonIcon.get();
      }
    }
    if ((dirtyFlags & 6L) != 0) {
      // With no view model the toolbar gets none and the fields keep their text.
      this.toolbarBinding.setViewModel(viewModel == null ? null : viewModel.self);
      if (viewModel != null) {
        TextViewBindingAdapter.setText(this.contentEdit, viewModel.getContent());
        TextViewBindingAdapter.setText(this.contactEdit, viewModel.getContact());
      }
    }
    // Watchers are attached once, on a full rebind: the field's own first, then the command, which
    // reads both fields.
    if ((dirtyFlags & 4L) != 0) {
      // Passing null for the before, on and after callbacks wires only the inverse listener, which
      // writes the text back.
      TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentListener);
      TextViewBindingAdapter.setTextWatcher(this.contactEdit, null, null, null, contactListener);
      // The command is bound only if a view model exists at a full-rebind pass: flags of 6 (model
      // set before the first pass) bind it, but flags of 2 alone (a later setViewModel) do not.
      if (viewModel != null) {
        EditTextBindingAdapter.bindTextChanged(this.contentEdit, viewModel.getTextChangedCommand());
        EditTextBindingAdapter.bindTextChanged(this.contactEdit, viewModel.getTextChangedCommand());
      }
    }
    // An icon value of 0, which is also the result when there is no view model, leaves the current
    // background unchanged.
    if ((dirtyFlags & 7L) != 0 && submitButtonIconGet != 0) {
      ViewBindingAdapter2.bindBackground(this.submitText, submitButtonIconGet);
    }
    // Runs the toolbar's bindings last, after the toolbar was given the current self above.
    executeBindingsOn(toolbarBinding);
  }
}
