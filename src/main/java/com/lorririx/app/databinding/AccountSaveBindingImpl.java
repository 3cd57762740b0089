/*
 * Binds the account page layout to an AccountSaveViewModel. Three containers get click commands, a
 * text view shows the phone value, and the included toolbar gets the view model's self field.
 * setViewModel sets bit 2, a phone-field change sets bit 1 through onStringChanged, and
 * invalidateAll sets bit 4. executeBindings then uses masks so the commands and toolbar model are
 * re-read only for bit 2 or 4, while the phone text is refreshed on any bit. The included toolbar
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this binding.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.inquistive.R;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;
import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.module_base.command.Command;

public class AccountSaveBindingImpl extends AccountSaveBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, which includes layout_toolbar; that include's binding lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final android.widget.LinearLayout containerLayout;

  @Nullable
  public final LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final android.widget.LinearLayout layoutTerms;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.LinearLayout layoutSave;

  @NonNull
  public final android.widget.LinearLayout layoutCancel;

  // bit 1: phone field, bit 2: viewModel, bit 4: full rebind
  public long dirtyFlags = -1L;

  public AccountSaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public AccountSaveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, index 0, is reserved for the phone field registered in executeBindings.
    super(bindingComponent, root, 1);
    // Assigned before invalidateAll below, which calls toolbarBinding.invalidateAll and needs the
    // field already set.
    this.toolbarBinding = (LayoutToolbarBinding) bindings[5];
    setContainedBinding(this.toolbarBinding);
    this.containerLayout = (android.widget.LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.layoutTerms = (android.widget.LinearLayout) bindings[1];
    this.layoutTerms.setTag(null);
    this.textView = (android.widget.TextView) bindings[2];
    this.textView.setTag(null);
    this.layoutSave = (android.widget.LinearLayout) bindings[3];
    this.layoutSave.setTag(null);
    this.layoutCancel = (android.widget.LinearLayout) bindings[4];
    this.layoutCancel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 4 rather than OR-ing it in is enough, since bit 4 alone makes executeBindings
      // redo every section.
      dirtyFlags = 4;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 5 is accepted and routed to setViewModel; other ids change nothing and
    // return false.
    if (5 == variableId) {
      setViewModel((com.lorririx.app.mvvm.mine.setting.AccountSaveViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.mine.setting.AccountSaveViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onStringChanged((ObservableString) object, fieldId);
    }
    return false;
  }
  public final boolean onStringChanged(ObservableString ObservableString, int fieldId) {
    // Only field id 0 marks bit 1, and returning true asks for a rebind; other field ids are
    // ignored.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are read and cleared under the lock, so a bit set while this pass runs stays for
    // the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.lorririx.app.mvvm.mine.setting.AccountSaveViewModel viewModel = this.viewModel;
    ObservableField viewModelPhoneGet = null;
    java.lang.String viewModelPhoneGetGet = null;
    Command<Void> viewModelEditPhoneCommand = null;
    Command<Void> viewModelModifyPasswordCommand = null;
    com.lorririx.app.view.ToolbarViewModel viewModelSelf = null;
    Command<Void> viewModelCancelCommand = null;

    // Mask 7 is any bit. For example, a phone-only change leaves 1, and 1 & 6 is 0, so the
    // commands stay as bound and only the phone text is refreshed.
    if ((dirtyFlags & 7) != 0) {
        if ((dirtyFlags & 6) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEditPhoneCommand()
                    viewModelEditPhoneCommand = viewModel.getEditPhoneCommand();
                    // read viewModel.getModifyPasswordCommand()
                    viewModelModifyPasswordCommand = viewModel.getModifyPasswordCommand();
                    // read viewModel.getCancelAccountCommand()
                    viewModelCancelCommand = viewModel.getCancelAccountCommand();
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
        }

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhoneGet = viewModel.getPhone();
                }
            // Moves the slot 0 observer onto the current phone field, or drops it when the view
            // model or field is null, so later phone changes reach onStringChanged.
            updateRegistration(0, viewModelPhoneGet);

                if (viewModelPhoneGet != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGetGet = (java.lang.String) viewModelPhoneGet.get();
                }
    }
    // With a null view model, the toolbar gets null and the three commands passed to the adapters
    // are null.
    if ((dirtyFlags & 6) != 0) {
        this.toolbarBinding.setViewModel(viewModelSelf);
        ViewBindingAdapter2.bindOnClickCommand(this.layoutTerms, viewModelEditPhoneCommand);
        ViewBindingAdapter2.bindOnClickCommand(this.layoutSave, viewModelModifyPasswordCommand);
        ViewBindingAdapter2.bindOnClickCommand(this.layoutCancel, viewModelCancelCommand);
    }
    if ((dirtyFlags & 7) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelPhoneGetGet);
    }
    // Runs the toolbar's bindings on every pass, after its model was set above.
    executeBindingsOn(toolbarBinding);
  }
}
