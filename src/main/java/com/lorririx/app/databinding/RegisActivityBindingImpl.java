/*
 * Binds the regis_activity layout to a RegisViewModel: it pushes view-model values and commands
 * into the views and copies edits in the phone, password and code fields back into the model. Each
 * change is kept as a bit in mDirtyFlags (0x1 isLogin, 0x2 isShowPassword, 0x4 showPasswordIcon,
 * 0x8 the view model itself, 0x10 a full invalidation). setViewModel, invalidateAll and
 * onFieldChange set bits and request a rebind. executeBindings then takes and clears the bits,
 * reads the values they cover, re-registers the three observables and applies the matching view
 * updates.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorririx.app.R;
import com.lorririx.app.model.regis.RegisViewModel;

public class RegisActivityBindingImpl extends RegisActivityBinding {

  /**
   * No included layouts, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an android:id but no binding tag take fixed slots 10 to 13 of the 14-slot
    // bindings array; slots 0 to 9 are filled from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon1, 10);
    sViewsWithIds.put(R.id.iv_icon3, 11);
    sViewsWithIds.put(R.id.iv_icon2, 12);
    sViewsWithIds.put(R.id.tv_yzm, 13);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Click target for the view model's finishClick command.
   */
  @NonNull
  private final ImageView mboundView1;

  /**
   * Phone field, bound both ways: setText pushes viewModel.phone in and its text watcher pulls
   * edits out.
   */
  @NonNull
  private final EditText mboundView2;

  /**
   * Password field; besides two-way text it gets txtChangeCommand and the show or hide password
   * mode.
   */
  @NonNull
  private final EditText mboundView3;

  @NonNull
  private final EditText mboundView5;

  /**
   * Agreement checkbox wired to agreeCommand on checked changes.
   */
  @NonNull
  private final CheckBox mboundView7;

  /**
   * Click target for userAgreementClick; the next view takes agreementClick.
   */
  @NonNull
  private final TextView mboundView8;

  @NonNull
  private final TextView mboundView9;
  // listeners
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.phone
      //         is viewModel.setPhone((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      // localize variables for thread safety
      // viewModel
      RegisViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      // An edit made while no view model is set is dropped, and the next binding after
      // setViewModel overwrites the field with the model's phone.
      if (viewModelJavaLangObjectNull) {
        viewModel.setPhone(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Same pattern as the phone listener, but it reads the password field and calls setPassword.
   */
  private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.password
      //         is viewModel.setPassword((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
      // localize variables for thread safety
      // viewModel
      RegisViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setPassword(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Same pattern for the verification code field, calling setCode.
   */
  private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.code
      //         is viewModel.setCode((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
      // localize variables for thread safety
      // viewModel
      RegisViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setCode(((java.lang.String) callbackArg_0));
      }
    }
  };

  /**
   * Starts with every bit set, so hasPendingBindings is true during construction; invalidateAll in
   * the constructor narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public RegisActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills a 14-slot array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private RegisActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observable slots (0 to 2) used by updateRegistration and
    // onFieldChange; the slot indices match sViewsWithIds, e.g. ivIcon2 is slot 12.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.ivShow.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.EditText) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.CheckBox) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvLogin.setTag(null);
    // Stores this binding on the root view so a later lookup of the root finds it.
    setRootTag(root);
    // Queues the first pass with 0x10, which every mask in executeBindings contains, so all views
    // are set up.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed: 0x10 already makes every block run, so the other bits add
      // nothing.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit that executeBindings has not yet consumed counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12: id of the viewModel variable
    if (12 == variableId) {
      setViewModel((RegisViewModel) variable);
    }
    else {
      // Returns false for any other id, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RegisViewModel ViewModel) {
    // The field is written before the flag is set, so the pass this triggers reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 matches masks 0x18, 0x19, 0x1a and 0x1c, so values and commands are re-read, but the
      // text watchers under 0x10 are not reattached.
      mDirtyFlags |= 0x8L;
    }
    // 12 is the id used for the viewModel variable in setVariable.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 isLogin, 1 isShowPassword, 2
    // showPasswordIcon.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLogin((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelIsShowPassword((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelShowPasswordIcon((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableInt ViewModelIsLogin, int fieldId) {
    // fieldId 0 is how ObservableInt and ObservableBoolean report a new value; any other id
    // returns false and no rebind is queued.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsShowPassword(androidx.databinding.ObservableBoolean ViewModelIsShowPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowPasswordIcon(androidx.databinding.ObservableInt ViewModelShowPasswordIcon, int fieldId) {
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
    // Taking and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt viewModelIsLogin = null;
    int viewModelIsLoginGet = 0;
    androidx.databinding.ObservableBoolean viewModelIsShowPassword = null;
    int viewModelShowPasswordIconGet = 0;
    com.lorririx.module_base.command.BindingCommand viewModelTxtChangeCommand = null;
    com.lorririx.module_base.command.BindingCommand viewModelAgreementClick = null;
    java.lang.String viewModelCode = null;
    boolean viewModelIsShowPasswordGet = false;
    com.lorririx.module_base.command.BindingCommand viewModelShowPassowrdClick = null;
    com.lorririx.module_base.command.BindingCommand viewModelFinishClick = null;
    // The view model is read once, so a concurrent setViewModel cannot mix two models in one pass.
    com.lorririx.app.model.regis.RegisViewModel viewModel = mViewModel;
    com.lorririx.module_base.command.BindingCommand viewModelRegisClick = null;
    com.lorririx.module_base.command.BindingCommand viewModelAgreeCommand = null;
    com.lorririx.module_base.command.BindingCommand viewModelUserAgreementClick = null;
    java.lang.String viewModelPhone = null;
    androidx.databinding.ObservableInt viewModelShowPasswordIcon = null;
    java.lang.String viewModelPassword = null;

    // 0x1f covers all five bits, so reading is skipped only when no flag is set.
    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x18 is the view-model bit plus the full-invalidation bit; plain fields and commands are
        // not observable, so they are re-read only when the model itself changes.
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
              // read viewModel.txtChangeCommand
              viewModelTxtChangeCommand = viewModel.getTxtChangeCommand();
              // read viewModel.regisClick
              viewModelRegisClick = viewModel.getRegisClick();
              // read viewModel.agreeCommand
              viewModelAgreeCommand = viewModel.getAgreeCommand();
              // read viewModel.agreementClick
              viewModelAgreementClick = viewModel.getAgreementClick();
              // read viewModel.showPassowrdClick
              viewModelShowPassowrdClick = viewModel.getShowPassowrdClick();
              // read viewModel.finishClick
              viewModelFinishClick = viewModel.getFinishClick();
              // read viewModel.code
              viewModelCode = viewModel.getCode();
              // read viewModel.userAgreementClick
              viewModelUserAgreementClick = viewModel.getUserAgreementClick();
              // read viewModel.phone
              viewModelPhone = viewModel.getPhone();
              // read viewModel.password
              viewModelPassword = viewModel.getPassword();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
              // read viewModel.isLogin
              viewModelIsLogin = viewModel.isLogin();
            }
            // Moves slot 0's listener to the current ObservableInt, or clears it when the model or
            // the observable is null, so later set() calls reach onFieldChange.
            updateRegistration(0, viewModelIsLogin);

            // Without an observable the value stays 0 and is still applied below.
            if (viewModelIsLogin != null) {
              // read viewModel.isLogin.get()
              viewModelIsLoginGet = viewModelIsLogin.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
              // read viewModel.isShowPassword
              viewModelIsShowPassword = viewModel.isShowPassword();
            }
            // Slot 1 tracks isShowPassword the same way.
            updateRegistration(1, viewModelIsShowPassword);

            if (viewModelIsShowPassword != null) {
              // read viewModel.isShowPassword.get()
              viewModelIsShowPasswordGet = viewModelIsShowPassword.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
              // read viewModel.showPasswordIcon
              viewModelShowPasswordIcon = viewModel.getShowPasswordIcon();
            }
            // Slot 2 tracks showPasswordIcon the same way.
            updateRegistration(2, viewModelShowPasswordIcon);

            if (viewModelShowPasswordIcon != null) {
              // read viewModel.showPasswordIcon.get()
              viewModelShowPasswordIconGet = viewModelShowPasswordIcon.get();
            }
        }
    }
    // When the model is null every value here is null, so the views get null commands and text.
    if ((dirtyFlags & 0x18L) != 0) {

      com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.ivShow, viewModelShowPassowrdClick);
      com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishClick);
      // setText leaves the field alone when its text already matches, which keeps the inverse
      // listener from echoing each keystroke back.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPassword);
      com.lorririx.module_base.binding.edittext.ViewAdapter.addTextChangedListener(this.mboundView3, viewModelTxtChangeCommand);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCode);
      com.lorririx.module_base.binding.checkbox.CheckBoxBindingAdapter.bindCheckedChangedCommand(this.mboundView7, viewModelAgreeCommand);
      com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelUserAgreementClick);
      com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelAgreementClick);
      com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.tvLogin, viewModelRegisClick);
    }
    // Example: showPasswordIcon.set(...) sets only 0x4, so 0x1c is the only mask that matches and
    // ivShow alone gets the new resource; the 0x18 block is skipped and its null locals are never
    // applied.
    if ((dirtyFlags & 0x1cL) != 0) {

      com.lorririx.app.binding.image.ViewAdapter.setRes(this.ivShow, viewModelShowPasswordIconGet);
    }
    // The watchers use constant listener fields, so they are attached only on full invalidation;
    // because each listener reads mViewModel when it fires, a later view model still receives
    // edits.
    if ((dirtyFlags & 0x10L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Toggles the password field between visible and hidden text from isShowPassword, which is
      // false when missing.
      com.lorririx.module_base.binding.edittext.ViewAdapter.passwordShow(this.mboundView3, viewModelIsShowPasswordGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // tvLogin's background follows the isLogin integer, which is 0 when the observable is
      // missing.
      com.lorririx.module_base.binding.view.ViewAdapter.setBackground(this.tvLogin, viewModelIsLoginGet);
    }
  }
  // flag mapping
  //   flag 0 (0x1L): viewModel.isLogin
  //   flag 1 (0x2L): viewModel.isShowPassword
  //   flag 2 (0x4L): viewModel.showPasswordIcon
  //   flag 3 (0x8L): viewModel
  //   flag 4 (0x10L): null
  // flag mapping end
}
