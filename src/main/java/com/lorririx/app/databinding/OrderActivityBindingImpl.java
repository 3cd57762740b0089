/*
 * Drives a four-tab header above a view pager. Each of four TextViews is styled as selected or
 * unselected by comparing the view model's selectIndex with that tab's position 0 to 3. It then
 * takes the matching text color and background from four further ObservableInt values. Clicking
 * tab i calls viewModel.selectItem(i). The five ObservableInts are watched in slots 0 to 4; their
 * changes and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings takes
 * those bits, adds derived bits for each tab's chosen branch, and reads only the color and
 * background sources those branches need. The included toolbar binding gets the view model's
 * toolbarViewModel.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.R;
import com.lorririx.app.model.order.OrderViewModel;

/**
 * Implements the callback listener interface so the four tab click listeners can route back into
 * _internalCallbackOnClick.
 */
public class OrderActivityBindingImpl extends OrderActivityBinding implements com.lorririx.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: the root LinearLayout at 0, the four tab TextViews at 1 to 4, the included
    // toolbar binding at 5 and the view pager at 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {5},
        new int[] {R.layout.layout_toolbar});
    // The view pager has no binding expression but carries an id, so it is mapped by that id into
    // slot 6 and exposed through the base class field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewpager, 6);
  }
  // views
  @NonNull
  private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback27;
  @Nullable
  private final android.view.View.OnClickListener mCallback29;
  @Nullable
  private final android.view.View.OnClickListener mCallback28;
  @Nullable
  private final android.view.View.OnClickListener mCallback26;

  public OrderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OrderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local observable slots, one for each ObservableInt registered in executeBindings.
    super(bindingComponent, root, 5
      , (com.lorririx.module_base.view.CustomScrollViewPager) bindings[6]
      );
    this.mboundView0 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[5];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback27 = new com.lorririx.app.generated.callback.OnClickListener(this, 2);
    // Each listener carries a source id. executeBindings attaches id 1 to mboundView1 through id 4
    // to mboundView4, and _internalCallbackOnClick maps ids 1 to 4 onto selectItem(0) to
    // selectItem(3).
    mCallback29 = new com.lorririx.app.generated.callback.OnClickListener(this, 4);
    mCallback28 = new com.lorririx.app.generated.callback.OnClickListener(this, 3);
    mCallback26 = new com.lorririx.app.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-refresh bit. It lies in every top-level mask of executeBindings (0x7f,
        // 0x75, 0x6b, 0x60), and it is the only bit that attaches the click listeners, which are
        // final and never need resetting.
        mDirtyFlags = 0x40L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar binding also counts as pending here.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12: id of the viewModel variable
    if (12 == variableId) {
      setViewModel((OrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable OrderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 marks the view model as replaced. It lies in 0x75, 0x6b and 0x60, so text colors,
      // backgrounds and the toolbar view model are recomputed, but the click listeners are not
      // reattached.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(12);
    // Only schedules the rebind; the views change on the next executeBindings pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot ids follow the updateRegistration calls: 0 selectIndex, 1 unselectBg, 2
    // selectColor, 3 selectBg, 4 unselectColor.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelectIndex((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelUnselectBg((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelSelectColor((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelSelectBg((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelUnselectColor((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectIndex(androidx.databinding.ObservableInt ViewModelSelectIndex, int fieldId) {
    // Only field id 0 sets the bit; any other property id returns false and causes no rebind. The
    // four handlers below follow the same rule.
    if (fieldId == 0) {
      synchronized(this) {
          // The selectIndex bit lies in both 0x75 and 0x6b, so a new index restyles every tab's
          // text color and background.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUnselectBg(androidx.databinding.ObservableInt ViewModelUnselectBg, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // The unselectBg bit lies only in 0x6b, so it redoes backgrounds and not text colors.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectColor(androidx.databinding.ObservableInt ViewModelSelectColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // The selectColor bit lies only in 0x75, so it redoes text colors and not backgrounds.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectBg(androidx.databinding.ObservableInt ViewModelSelectBg, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // The selectBg bit lies only in 0x6b, so it redoes backgrounds only.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUnselectColor(androidx.databinding.ObservableInt ViewModelUnselectColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // The unselectColor bit lies only in 0x75, so it redoes text colors only.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock. The derived bits added further down go only
      // into this local copy and never reach mDirtyFlags.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt viewModelSelectIndex = null;
    int viewModelSelectIndexGet = 0;
    boolean viewModelSelectIndexGetInt3 = false;
    boolean viewModelSelectIndexGetInt1 = false;
    boolean viewModelSelectIndexGetInt2 = false;
    boolean viewModelSelectIndexGetInt0 = false;
    androidx.databinding.ObservableInt viewModelUnselectBg = null;
    int viewModelUnselectBgGet = 0;
    androidx.databinding.ObservableInt viewModelSelectColor = null;
    int viewModelSelectColorGet = 0;
    androidx.databinding.ObservableInt viewModelSelectBg = null;
    int viewModelSelectBgGet = 0;
    androidx.databinding.ObservableInt viewModelUnselectColor = null;
    int viewModelUnselectColorGet = 0;
    // With no view model every source stays null, so selectIndex reads as 0. The first tab then
    // takes the selected branch, but every color and background read is also 0, so all four tabs
    // receive 0.
    OrderViewModel viewModel = mViewModel;
    com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;
    int viewModelSelectIndexGetInt0ViewModelSelectColorGetViewModelUnselectColorGet = 0;
    int viewModelSelectIndexGetInt1ViewModelSelectColorGetViewModelUnselectColorGet = 0;
    int viewModelSelectIndexGetInt2ViewModelSelectColorGetViewModelUnselectColorGet = 0;
    int viewModelSelectIndexGetInt3ViewModelSelectColorGetViewModelUnselectColorGet = 0;
    int viewModelSelectIndexGetInt0ViewModelSelectBgGetViewModelUnselectBgGet = 0;
    int viewModelSelectIndexGetInt1ViewModelSelectBgGetViewModelUnselectBgGet = 0;
    int viewModelSelectIndexGetInt2ViewModelSelectBgGetViewModelUnselectBgGet = 0;
    int viewModelSelectIndexGetInt3ViewModelSelectBgGetViewModelUnselectBgGet = 0;

    // 0x7f is any of the seven input bits, so any pending input rereads selectIndex.
    if ((dirtyFlags & 0x7fL) != 0) {


        if (viewModel != null) {
            // read viewModel.selectIndex
            viewModelSelectIndex = viewModel.getSelectIndex();
        }
        // The registration is refreshed on each pass, so slot 0 follows whatever getSelectIndex
        // returns now.
        updateRegistration(0, viewModelSelectIndex);


        if (viewModelSelectIndex != null) {
            // read viewModel.selectIndex.get()
            viewModelSelectIndexGet = viewModelSelectIndex.get();
        }


        // read viewModel.selectIndex.get() == 3
        viewModelSelectIndexGetInt3 = (viewModelSelectIndexGet) == (3);
        // read viewModel.selectIndex.get() == 1
        viewModelSelectIndexGetInt1 = (viewModelSelectIndexGet) == (1);
        // read viewModel.selectIndex.get() == 2
        viewModelSelectIndexGetInt2 = (viewModelSelectIndexGet) == (2);
        // read viewModel.selectIndex.get() == 0
        viewModelSelectIndexGetInt0 = (viewModelSelectIndexGet) == (0);
        // For each tab's text color (mask 0x75) and background (mask 0x6b), one of two derived
        // bits records whether that tab's comparison held. Later, the bits that held decide
        // whether selectColor or selectBg is read, and the bits that failed decide whether
        // unselectColor or unselectBg is read.
        if((dirtyFlags & 0x75L) != 0) {
            if(viewModelSelectIndexGetInt3) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x6bL) != 0) {
            if(viewModelSelectIndexGetInt3) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x75L) != 0) {
            if(viewModelSelectIndexGetInt1) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x6bL) != 0) {
            if(viewModelSelectIndexGetInt1) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        if((dirtyFlags & 0x6bL) != 0) {
            if(viewModelSelectIndexGetInt2) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x75L) != 0) {
            if(viewModelSelectIndexGetInt2) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        if((dirtyFlags & 0x75L) != 0) {
            if(viewModelSelectIndexGetInt0) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x6bL) != 0) {
            if(viewModelSelectIndexGetInt0) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // 0x60 is the view model bit or the full-refresh bit. Either one also satisfies the
        // enclosing 0x7f check, so the toolbar view model is always reread when needed.
        if ((dirtyFlags & 0x60L) != 0) {

            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
    }
    // 0xa8200 is the four background "comparison failed" bits (0x200, 0x8000, 0x20000, 0x80000).
    // Example: with selectIndex 1, tabs 0, 2 and 3 fail, so bits 0x200, 0x20000 and 0x8000 are set
    // and unselectBg is read.
    if ((dirtyFlags & 0xa8200L) != 0) {


        if (viewModel != null) {
            // read viewModel.unselectBg
            viewModelUnselectBg = viewModel.getUnselectBg();
        }
        updateRegistration(1, viewModelUnselectBg);


        if (viewModelUnselectBg != null) {
            // read viewModel.unselectBg.get()
            viewModelUnselectBgGet = viewModelUnselectBg.get();
        }
    }
    // 0x405100 is the four text-color "comparison held" bits (0x100, 0x4000, 0x1000, 0x400000).
    // Example: with selectIndex 7 no tab matches, so this block and the selectBg block are
    // skipped, slots 2 and 3 are not updated in that pass, and every tab gets the unselected
    // values.
    if ((dirtyFlags & 0x405100L) != 0) {


        if (viewModel != null) {
            // read viewModel.selectColor
            viewModelSelectColor = viewModel.getSelectColor();
        }
        updateRegistration(2, viewModelSelectColor);


        if (viewModelSelectColor != null) {
            // read viewModel.selectColor.get()
            viewModelSelectColorGet = viewModelSelectColor.get();
        }
    }
    // 0x150400 is the four background "comparison held" bits (0x400, 0x100000, 0x40000, 0x10000),
    // so selectBg is read only if some tab is selected.
    if ((dirtyFlags & 0x150400L) != 0) {


        if (viewModel != null) {
            // read viewModel.selectBg
            viewModelSelectBg = viewModel.getSelectBg();
        }
        updateRegistration(3, viewModelSelectBg);


        if (viewModelSelectBg != null) {
            // read viewModel.selectBg.get()
            viewModelSelectBgGet = viewModelSelectBg.get();
        }
    }
    // 0x202880 is the four text-color "comparison failed" bits (0x80, 0x2000, 0x200000, 0x800), so
    // unselectColor is read only if some tab is unselected.
    if ((dirtyFlags & 0x202880L) != 0) {


        if (viewModel != null) {
            // read viewModel.unselectColor
            viewModelUnselectColor = viewModel.getUnselectColor();
        }
        updateRegistration(4, viewModelUnselectColor);


        if (viewModelUnselectColor != null) {
            // read viewModel.unselectColor.get()
            viewModelUnselectColorGet = viewModelUnselectColor.get();
        }
    }
    // Each tab gets selectColor when its comparison held and unselectColor otherwise. Example:
    // selectIndex 2 with selectColor 5 and unselectColor 9 gives tabs 0 to 3 the values 9, 9, 5,
    // 9.
    if ((dirtyFlags & 0x75L) != 0) {

        // read viewModel.selectIndex.get() == 0 ? viewModel.selectColor.get() : viewModel.unselectColor.get()
        viewModelSelectIndexGetInt0ViewModelSelectColorGetViewModelUnselectColorGet = ((viewModelSelectIndexGetInt0) ? (viewModelSelectColorGet) : (viewModelUnselectColorGet));
        // read viewModel.selectIndex.get() == 3 ? viewModel.selectColor.get() : viewModel.unselectColor.get()
        viewModelSelectIndexGetInt3ViewModelSelectColorGetViewModelUnselectColorGet = ((viewModelSelectIndexGetInt3) ? (viewModelSelectColorGet) : (viewModelUnselectColorGet));
        // read viewModel.selectIndex.get() == 1 ? viewModel.selectColor.get() : viewModel.unselectColor.get()
        viewModelSelectIndexGetInt1ViewModelSelectColorGetViewModelUnselectColorGet = ((viewModelSelectIndexGetInt1) ? (viewModelSelectColorGet) : (viewModelUnselectColorGet));
        // read viewModel.selectIndex.get() == 2 ? viewModel.selectColor.get() : viewModel.unselectColor.get()
        viewModelSelectIndexGetInt2ViewModelSelectColorGetViewModelUnselectColorGet = ((viewModelSelectIndexGetInt2) ? (viewModelSelectColorGet) : (viewModelUnselectColorGet));
    }
    // The same choice for backgrounds. A source left at 0 because it was not read only ever feeds
    // a branch that is not taken.
    if ((dirtyFlags & 0x6bL) != 0) {

        // read viewModel.selectIndex.get() == 0 ? viewModel.selectBg.get() : viewModel.unselectBg.get()
        viewModelSelectIndexGetInt0ViewModelSelectBgGetViewModelUnselectBgGet = ((viewModelSelectIndexGetInt0) ? (viewModelSelectBgGet) : (viewModelUnselectBgGet));
        // read viewModel.selectIndex.get() == 3 ? viewModel.selectBg.get() : viewModel.unselectBg.get()
        viewModelSelectIndexGetInt3ViewModelSelectBgGetViewModelUnselectBgGet = ((viewModelSelectIndexGetInt3) ? (viewModelSelectBgGet) : (viewModelUnselectBgGet));
        // read viewModel.selectIndex.get() == 2 ? viewModel.selectBg.get() : viewModel.unselectBg.get()
        viewModelSelectIndexGetInt2ViewModelSelectBgGetViewModelUnselectBgGet = ((viewModelSelectIndexGetInt2) ? (viewModelSelectBgGet) : (viewModelUnselectBgGet));
        // read viewModel.selectIndex.get() == 1 ? viewModel.selectBg.get() : viewModel.unselectBg.get()
        viewModelSelectIndexGetInt1ViewModelSelectBgGetViewModelUnselectBgGet = ((viewModelSelectIndexGetInt1) ? (viewModelSelectBgGet) : (viewModelUnselectBgGet));
    }
    if ((dirtyFlags & 0x60L) != 0) {

      this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
    }
    // Only the full-refresh bit attaches the listeners; setViewModel does not need to, because the
    // listeners read mViewModel when clicked.
    if ((dirtyFlags & 0x40L) != 0) {

      this.mboundView1.setOnClickListener(mCallback26);
      this.mboundView2.setOnClickListener(mCallback27);
      this.mboundView3.setOnClickListener(mCallback28);
      this.mboundView4.setOnClickListener(mCallback29);
    }
    if ((dirtyFlags & 0x6bL) != 0) {

      // Tab i (mboundView1 is tab 0) gets the background chosen by comparing selectIndex with i.
      com.lorririx.module_base.binding.view.ViewAdapter.setBackground(this.mboundView1, viewModelSelectIndexGetInt0ViewModelSelectBgGetViewModelUnselectBgGet);
      com.lorririx.module_base.binding.view.ViewAdapter.setBackground(this.mboundView2, viewModelSelectIndexGetInt1ViewModelSelectBgGetViewModelUnselectBgGet);
      com.lorririx.module_base.binding.view.ViewAdapter.setBackground(this.mboundView3, viewModelSelectIndexGetInt2ViewModelSelectBgGetViewModelUnselectBgGet);
      com.lorririx.module_base.binding.view.ViewAdapter.setBackground(this.mboundView4, viewModelSelectIndexGetInt3ViewModelSelectBgGetViewModelUnselectBgGet);
    }
    if ((dirtyFlags & 0x75L) != 0) {

      // Same order for the text colors: mboundView1 through mboundView4 are tabs 0 to 3.
      com.lorririx.module_base.binding.text.ViewAdapter.setTextColor(this.mboundView1, viewModelSelectIndexGetInt0ViewModelSelectColorGetViewModelUnselectColorGet);
      com.lorririx.module_base.binding.text.ViewAdapter.setTextColor(this.mboundView2, viewModelSelectIndexGetInt1ViewModelSelectColorGetViewModelUnselectColorGet);
      com.lorririx.module_base.binding.text.ViewAdapter.setTextColor(this.mboundView3, viewModelSelectIndexGetInt2ViewModelSelectColorGetViewModelUnselectColorGet);
      com.lorririx.module_base.binding.text.ViewAdapter.setTextColor(this.mboundView4, viewModelSelectIndexGetInt3ViewModelSelectColorGetViewModelUnselectColorGet);
    }
    // Runs the toolbar binding's own pending bindings after its view model was set earlier in this
    // pass.
    executeBindingsOn(mboundView0);
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    OrderViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // sourceId is the id given to each listener in the constructor: ids 1 to 4 select tabs 0 to 3,
    // and any other id does nothing. A null view model makes the click a no-op.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.selectItem(0);
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.selectItem(1);
        }
        break;
      }
      case 3: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.selectItem(2);
        }
        break;
      }
      case 4: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.selectItem(3);
        }
        break;
      }
    }
    return;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.selectIndex
      flag 1 (0x2L): viewModel.unselectBg
      flag 2 (0x4L): viewModel.selectColor
      flag 3 (0x8L): viewModel.selectBg
      flag 4 (0x10L): viewModel.unselectColor
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flag 7 (0x80L): viewModel.selectIndex.get() == 0 ? viewModel.selectColor.get() : viewModel.unselectColor.get()
      flag 8 (0x100L): viewModel.selectIndex.get() == 0 ? viewModel.selectColor.get() : viewModel.unselectColor.get()
      flag 9 (0x200L): viewModel.selectIndex.get() == 0 ? viewModel.selectBg.get() : viewModel.unselectBg.get()
      flag 10 (0x400L): viewModel.selectIndex.get() == 0 ? viewModel.selectBg.get() : viewModel.unselectBg.get()
      flag 11 (0x800L): viewModel.selectIndex.get() == 3 ? viewModel.selectColor.get() : viewModel.unselectColor.get()
      flag 12 (0x1000L): viewModel.selectIndex.get() == 3 ? viewModel.selectColor.get() : viewModel.unselectColor.get()
      flag 13 (0x2000L): viewModel.selectIndex.get() == 1 ? viewModel.selectColor.get() : viewModel.unselectColor.get()
      flag 14 (0x4000L): viewModel.selectIndex.get() == 1 ? viewModel.selectColor.get() : viewModel.unselectColor.get()
      flag 15 (0x8000L): viewModel.selectIndex.get() == 3 ? viewModel.selectBg.get() : viewModel.unselectBg.get()
      flag 16 (0x10000L): viewModel.selectIndex.get() == 3 ? viewModel.selectBg.get() : viewModel.unselectBg.get()
      flag 17 (0x20000L): viewModel.selectIndex.get() == 2 ? viewModel.selectBg.get() : viewModel.unselectBg.get()
      flag 18 (0x40000L): viewModel.selectIndex.get() == 2 ? viewModel.selectBg.get() : viewModel.unselectBg.get()
      flag 19 (0x80000L): viewModel.selectIndex.get() == 1 ? viewModel.selectBg.get() : viewModel.unselectBg.get()
      flag 20 (0x100000L): viewModel.selectIndex.get() == 1 ? viewModel.selectBg.get() : viewModel.unselectBg.get()
      flag 21 (0x200000L): viewModel.selectIndex.get() == 2 ? viewModel.selectColor.get() : viewModel.unselectColor.get()
      flag 22 (0x400000L): viewModel.selectIndex.get() == 2 ? viewModel.selectColor.get() : viewModel.unselectColor.get()
    flag mapping end*/
}
