/*
 * Binds the web page layout so that tapping the share icon finishes the page through the view
 * model. The constructor maps six slots, creates one click adapter with source id 1 that calls
 * back into onViewClick, and schedules a full rebind. executeBindings attaches that listener only
 * on a full rebind. Setting the view model just records it, because onViewClick reads the current
 * field when the click happens.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.generated.callback.ViewClickAdapter;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseViewModel;

public class HudongjuBindingImpl extends HudongjuBinding implements com.lorririx.app.generated.callback.ViewClickAdapter.ViewClickListener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids fill slots 2 to 5; slot 1, the share icon that receives clicks, has no entry in this
    // table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.rlShare, 4);
    sViewsWithIds.put(R.id.ivShare, 5);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.ImageView shareIcon;

  @Nullable
  public final android.view.View.OnClickListener shareClickListener;

  // bit 1: viewModel, bit 2: full rebind
  public long dirtyFlags = -1L;

  public HudongjuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public HudongjuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.webkit.WebView) bindings[2]

    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.shareIcon = (android.widget.ImageView) bindings[1];
    this.shareIcon.setTag(null);
    setRootTag(root);
    // listeners
    shareClickListener = new ViewClickAdapter(this, 1);
    // Must come after the listener is created, since the full-rebind pass it schedules installs
    // shareClickListener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (5 == variableId) {
      setViewModel((com.lorririx.app.mvvm.main.HudongjuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lorririx.app.mvvm.main.HudongjuViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 1 alone does not reattach anything; the click handler picks up the new model on its
      // next call.
      dirtyFlags |= 1;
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
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Only bit 2 matters here: a view-model-only change leaves flags at 1, and 1 & 2 is 0, so
    // nothing is rebound.
    if ((dirtyFlags & 2) != 0) {
        this.shareIcon.setOnClickListener(shareClickListener);
    }
  }

  @Override
  public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    BaseViewModel viewModel = this.viewModel;



    // sourceId is not checked, so any adapter routed here finishes the page; a null view model
    // makes the click do nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {






      viewModel.finishPage();
    }
  }
}
