/*
 * Keeps the music screen's views in step with a MusicViewModel. It wires the screen's plain views
 * and seventeen included sub-bindings, observes the model's list fields and the list items it
 * displays, and hands the selected items to the sub-bindings. Changes reported through
 * onFieldChange or setViewModel only set bits in mDirtyFlags and ask for a rebind; executeBindings
 * later takes and clears those bits, re-reads just the parts they cover, re-registers observers
 * and pushes values down. invalidateAll, hasPendingBindings, setLifecycleOwner and the end of
 * executeBindings each pass their work on to all seventeen included bindings.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.app.R;
import com.lorririx.app.binding.image.ViewAdapter;
import com.lorririx.app.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the one click callback created in the constructor is
 * routed back to _internalCallbackOnClick.
 */
public class MusicActivityBindingImpl extends MusicActivityBinding implements com.lorririx.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The 26 slots are indices 0 to 8 for plain views and 9 to 25 for included layout roots; each
    // setIncludes call gives a parent slot, then the layout tags, slot indices and layout ids of
    // the includes nested in that parent.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
    // Parent slot 1 holds title includes in slots 13, 18 and 21 and musicer includes in slots 19
    // and 20, in the listed order.
    sIncludes.setIncludes(1, 
            new String[] {"cover_view_title", "cover_view_title", "cover_view_musicer", "cover_view_musicer", "cover_view_title"},
            new int[] {13, 18, 19, 20, 21},
            new int[] {R.layout.cover_view_title,
                R.layout.cover_view_title,
                R.layout.cover_view_musicer,
                R.layout.cover_view_musicer,
                R.layout.cover_view_title});
    // Parent slot 4 holds the four menu includes in slots 9 to 12.
    sIncludes.setIncludes(4, 
            new String[] {"cover_view_menu", "cover_view_menu", "cover_view_menu", "cover_view_menu"},
            new int[] {9, 10, 11, 12},
            new int[] {R.layout.cover_view_menu,
                R.layout.cover_view_menu,
                R.layout.cover_view_menu,
                R.layout.cover_view_menu});
    // Slots 5 to 8 each hold a pair of video includes; these eight includes are the targets of the
    // videos list items in executeBindings.
    sIncludes.setIncludes(5, 
            new String[] {"cover_view_video", "cover_view_video"},
            new int[] {14, 15},
            new int[] {R.layout.cover_view_video,
                R.layout.cover_view_video});
    sIncludes.setIncludes(6, 
            new String[] {"cover_view_video", "cover_view_video"},
            new int[] {16, 17},
            new int[] {R.layout.cover_view_video,
                R.layout.cover_view_video});
    sIncludes.setIncludes(7, 
            new String[] {"cover_view_video", "cover_view_video"},
            new int[] {22, 23},
            new int[] {R.layout.cover_view_video,
                R.layout.cover_view_video});
    sIncludes.setIncludes(8, 
            new String[] {"cover_view_video", "cover_view_video"},
            new int[] {24, 25},
            new int[] {R.layout.cover_view_video,
                R.layout.cover_view_video});
    // No view is bound by id alone, so mapBindings gets no id map.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  @NonNull
  private final android.widget.LinearLayout mboundView7;
  @NonNull
  private final android.widget.LinearLayout mboundView8;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView11;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView12;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewTitleBinding mboundView15;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView41;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView42;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView43;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewMenuBinding mboundView44;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView51;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView52;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView61;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView62;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView71;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView72;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView81;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewVideoBinding mboundView82;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewMusicerBinding mboundView13;
  @NonNull
  private final com.lorririx.app.databinding.CoverViewMusicerBinding mboundView14;
  // listeners
  private final android.view.View.OnClickListener mCallback31;

  public MusicActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 26-entry array using sIncludes; the private
    // constructor then unpacks that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private MusicActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 is the number of observable slots, matching the local field ids 0 to 9 handled in
    // onFieldChange.
    super(bindingComponent, root, 10
        );
    // Plain views have their tag cleared once mapped, and each included binding is linked to this
    // one with setContainedBinding. The field suffixes do not follow the slot numbers; for example
    // mboundView11 comes from slot 13 and mboundView41 from slot 9.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[13];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[18];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (com.lorririx.app.databinding.CoverViewMusicerBinding) bindings[19];
    setContainedBinding(this.mboundView13);
    this.mboundView14 = (com.lorririx.app.databinding.CoverViewMusicerBinding) bindings[20];
    setContainedBinding(this.mboundView14);
    this.mboundView15 = (com.lorririx.app.databinding.CoverViewTitleBinding) bindings[21];
    setContainedBinding(this.mboundView15);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView41 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[9];
    setContainedBinding(this.mboundView41);
    this.mboundView42 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[10];
    setContainedBinding(this.mboundView42);
    this.mboundView43 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[11];
    setContainedBinding(this.mboundView43);
    this.mboundView44 = (com.lorririx.app.databinding.CoverViewMenuBinding) bindings[12];
    setContainedBinding(this.mboundView44);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView51 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[14];
    setContainedBinding(this.mboundView51);
    this.mboundView52 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[15];
    setContainedBinding(this.mboundView52);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView61 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[16];
    setContainedBinding(this.mboundView61);
    this.mboundView62 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[17];
    setContainedBinding(this.mboundView62);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView71 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[22];
    setContainedBinding(this.mboundView71);
    this.mboundView72 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[23];
    setContainedBinding(this.mboundView72);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView81 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[24];
    setContainedBinding(this.mboundView81);
    this.mboundView82 = (com.lorririx.app.databinding.CoverViewVideoBinding) bindings[25];
    setContainedBinding(this.mboundView82);
    // setRootTag attaches this binding to the root view, so the binding can be looked up again
    // from that view.
    setRootTag(root);
    // listeners
    mCallback31 = new OnClickListener(this, 1);
    // Replaces the all-ones field initializer with only the invalidate-all bit; mCallback31 is
    // created first so this first pass can attach it to mboundView3.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x800 is flag 11, invalidate all, and every mask tested in executeBindings includes it,
        // so this single bit makes the next pass re-read and rebind everything.
        mDirtyFlags = 0x800L;
    }
    // Each included binding is invalidated too, because its own views are only rebound when its
    // own flags are set.
    mboundView41.invalidateAll();
    mboundView42.invalidateAll();
    mboundView43.invalidateAll();
    mboundView44.invalidateAll();
    mboundView11.invalidateAll();
    mboundView51.invalidateAll();
    mboundView52.invalidateAll();
    mboundView61.invalidateAll();
    mboundView62.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    mboundView14.invalidateAll();
    mboundView15.invalidateAll();
    mboundView71.invalidateAll();
    mboundView72.invalidateAll();
    mboundView81.invalidateAll();
    mboundView82.invalidateAll();
    // requestRebind schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True when this binding has unapplied bits; the check runs under the same lock the writers of
    // mDirtyFlags use. Otherwise it is true as soon as any included binding reports pending work,
    // and false only when none does.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView41.hasPendingBindings()) {
        return true;
    }
    if (mboundView42.hasPendingBindings()) {
        return true;
    }
    if (mboundView43.hasPendingBindings()) {
        return true;
    }
    if (mboundView44.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView51.hasPendingBindings()) {
        return true;
    }
    if (mboundView52.hasPendingBindings()) {
        return true;
    }
    if (mboundView61.hasPendingBindings()) {
        return true;
    }
    if (mboundView62.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (mboundView13.hasPendingBindings()) {
        return true;
    }
    if (mboundView14.hasPendingBindings()) {
        return true;
    }
    if (mboundView15.hasPendingBindings()) {
        return true;
    }
    if (mboundView71.hasPendingBindings()) {
        return true;
    }
    if (mboundView72.hasPendingBindings()) {
        return true;
    }
    if (mboundView81.hasPendingBindings()) {
        return true;
    }
    if (mboundView82.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 12 is accepted; any other id leaves the binding untouched and returns
    // false, so the caller can tell the variable was not set.
    boolean variableSet = true;
      // 12 is the id of the viewModel variable
      if (12 == variableId) {
         setViewModel((com.lorririx.app.model.music.MusicViewModel) variable);
      }
      else {
         variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorririx.app.model.music.MusicViewModel ViewModel) {
    // The model is stored before flag 10 (0x400) is set. Every mask in executeBindings except the
    // click-listener one includes 0x400, so a new or null model re-reads every field and
    // re-registers every observer.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    // Notifies observers of this binding for variable id 12, then schedules a rebind.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the same owner to each included binding, so every part of the screen observes under
    // the owner given to this one.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView41.setLifecycleOwner(lifecycleOwner);
    mboundView42.setLifecycleOwner(lifecycleOwner);
    mboundView43.setLifecycleOwner(lifecycleOwner);
    mboundView44.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView51.setLifecycleOwner(lifecycleOwner);
    mboundView52.setLifecycleOwner(lifecycleOwner);
    mboundView61.setLifecycleOwner(lifecycleOwner);
    mboundView62.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
    mboundView14.setLifecycleOwner(lifecycleOwner);
    mboundView15.setLifecycleOwner(lifecycleOwner);
    mboundView71.setLifecycleOwner(lifecycleOwner);
    mboundView72.setLifecycleOwner(lifecycleOwner);
    mboundView81.setLifecycleOwner(lifecycleOwner);
    mboundView82.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings. Slots 1, 3, 7 and
    // 8 hold the videos, person, menus and titles fields; slots 0, 6, 2 and 5 hold videos items 0
    // to 3; slots 4 and 9 hold person items 0 and 1. A true result causes a rebind, and unknown
    // slots return false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelVideos0((com.lorririx.app.bean.DetailBean) object, fieldId);
        case 1 :
            return onChangeViewModelVideos((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>>) object, fieldId);
        case 2 :
            return onChangeViewModelVideos2((com.lorririx.app.bean.DetailBean) object, fieldId);
        case 3 :
            return onChangeViewModelPerson((androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.PersonBean>>) object, fieldId);
        case 4 :
            return onChangeViewModelPerson0((com.lorririx.app.bean.PersonBean) object, fieldId);
        case 5 :
            return onChangeViewModelVideos3((com.lorririx.app.bean.DetailBean) object, fieldId);
        case 6 :
            return onChangeViewModelVideos1((com.lorririx.app.bean.DetailBean) object, fieldId);
        case 7 :
            return onChangeViewModelMenus((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.MenuBean>>) object, fieldId);
        case 8 :
            return onChangeViewModelTitles((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>>) object, fieldId);
        case 9 :
            return onChangeViewModelPerson1((com.lorririx.app.bean.PersonBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVideos0(com.lorririx.app.bean.DetailBean ViewModelVideos, int fieldId) {
    // Only field id 0, the id a whole-object change carries, sets the bit; a notification for one
    // property of the item returns false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVideos(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> ViewModelVideos, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Flag 1 (0x2) appears in all four video index masks, so a replaced videos list
              // re-reads items 0 to 3 and updates all eight video includes.
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVideos2(com.lorririx.app.bean.DetailBean ViewModelVideos, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPerson(androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.PersonBean>> ViewModelPerson, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Flag 3 (0x8) appears in both person index masks, 0xc18 and 0xe08, so a replaced
              // person list refreshes both musicer includes.
              mDirtyFlags |= 0x8L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPerson0(com.lorririx.app.bean.PersonBean ViewModelPerson, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Flag 4 (0x10) matches only 0xc18, so only mboundView13 is rebound.
              mDirtyFlags |= 0x10L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVideos3(com.lorririx.app.bean.DetailBean ViewModelVideos, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVideos1(com.lorririx.app.bean.DetailBean ViewModelVideos, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMenus(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.MenuBean>> ViewModelMenus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Flag 7 (0x80) drives the menu block and the four menu includes.
              mDirtyFlags |= 0x80L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitles(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>> ViewModelTitles, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Flag 8 (0x100) drives the titles block and the three title includes.
              mDirtyFlags |= 0x100L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPerson1(com.lorririx.app.bean.PersonBean ViewModelPerson, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Flag 9 (0x200) matches only 0xe08, so only mboundView14 is rebound.
              mDirtyFlags |= 0x200L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the dirty bits under the lock, so a change reported while this pass runs
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once, so the whole pass works from one value. Each local starts as null or
    // 0, and that is what a view receives when the model, a field or a list is missing.
    com.lorririx.app.model.music.MusicViewModel viewModel = mViewModel;
    java.util.List<com.lorririx.app.bean.DetailBean> viewModelVideosGet = null;
    com.lorririx.app.bean.TitleBean titlesGetIndex1 = null;
    com.lorririx.app.bean.MenuBean menusGetIndex0 = null;
    java.util.ArrayList<com.lorririx.app.bean.TitleBean> viewModelTitlesGet = null;
    java.util.ArrayList<com.lorririx.app.bean.MenuBean> viewModelMenusGet = null;
    com.lorririx.app.bean.TitleBean titlesGetIndex0 = null;
    com.lorririx.app.bean.TitleBean titlesGetIndex2 = null;
    com.lorririx.app.bean.DetailBean videosGetIndex0 = null;
    java.util.List<com.lorririx.app.bean.PersonBean> viewModelPersonGet = null;
    com.lorririx.app.bean.PersonBean personGetIndex1 = null;
    com.lorririx.app.bean.DetailBean videosGetIndex3 = null;
    com.lorririx.app.bean.PersonBean personGetIndex0 = null;
    int viewModelBanner = 0;
    com.lorririx.app.bean.DetailBean videosGetIndex1 = null;
    com.lorririx.app.bean.DetailBean videosGetIndex2 = null;
    com.lorririx.app.bean.MenuBean menusGetIndex2 = null;
    com.lorririx.app.bean.MenuBean menusGetIndex3 = null;
    com.lorririx.app.bean.MenuBean menusGetIndex1 = null;
    androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.DetailBean>> viewModelVideos = null;
    androidx.databinding.ObservableField<java.util.List<com.lorririx.app.bean.PersonBean>> viewModelPerson = null;
    androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.MenuBean>> viewModelMenus = null;
    androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.bean.TitleBean>> viewModelTitles = null;

    // 0xfff covers all twelve flags; nothing is read from the model unless at least one of them is
    // set.
    if ((dirtyFlags & 0xfffL) != 0) {


        // 0xc67 combines invalidate-all, the model, the videos field and the four video items.
        // Example: if only item 1 changes, the bits are 0x40, so this block runs and the list is
        // read again. Of the inner tests only 0xc42 matches, so only index 1 is fetched and
        // re-registered.
        if ((dirtyFlags & 0xc67L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videos
                    viewModelVideos = viewModel.getVideos();
                }
                // Re-registering slot 1 moves the observer to the current field, or drops it when
                // the model or field is null.
                updateRegistration(1, viewModelVideos);


                if (viewModelVideos != null) {
                    // read viewModel.videos.get()
                    viewModelVideosGet = viewModelVideos.get();
                }


                if ((dirtyFlags & 0xc03L) != 0) {

                        // read getFromList(viewModel.videos.get(), 0)
                        videosGetIndex0 = getFromList(viewModelVideosGet, 0);
                        // Each displayed item is observed in its own slot, so a whole-item
                        // notification rebinds only the includes that show that item.
                        updateRegistration(0, videosGetIndex0);
                }
                if ((dirtyFlags & 0xc06L) != 0) {

                        // read getFromList(viewModel.videos.get(), 2)
                        videosGetIndex2 = getFromList(viewModelVideosGet, 2);
                        updateRegistration(2, videosGetIndex2);
                }
                if ((dirtyFlags & 0xc22L) != 0) {

                        // read getFromList(viewModel.videos.get(), 3)
                        videosGetIndex3 = getFromList(viewModelVideosGet, 3);
                        updateRegistration(5, videosGetIndex3);
                }
                if ((dirtyFlags & 0xc42L) != 0) {

                        // read getFromList(viewModel.videos.get(), 1)
                        videosGetIndex1 = getFromList(viewModelVideosGet, 1);
                        updateRegistration(6, videosGetIndex1);
                }
        }
        // The banner is a plain int read from the model and is not observed, so it is refreshed
        // only when the model is set or everything is invalidated.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.banner
                    viewModelBanner = viewModel.getBanner();
                }
        }
        // 0xe18 covers the person field, both person items, the model and invalidate-all.
        if ((dirtyFlags & 0xe18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.person
                    viewModelPerson = viewModel.getPerson();
                }
                updateRegistration(3, viewModelPerson);


                if (viewModelPerson != null) {
                    // read viewModel.person.get()
                    viewModelPersonGet = viewModelPerson.get();
                }


                if ((dirtyFlags & 0xc18L) != 0) {

                        // read getFromList(viewModel.person.get(), 0)
                        personGetIndex0 = getFromList(viewModelPersonGet, 0);
                        updateRegistration(4, personGetIndex0);
                }
                if ((dirtyFlags & 0xe08L) != 0) {

                        // read getFromList(viewModel.person.get(), 1)
                        personGetIndex1 = getFromList(viewModelPersonGet, 1);
                        updateRegistration(9, personGetIndex1);
                }
        }
        // Menu items are not registered one by one; only the menus field in slot 7 is observed, so
        // a change inside a MenuBean sets no bit here.
        if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.menus
                    viewModelMenus = viewModel.getMenus();
                }
                updateRegistration(7, viewModelMenus);


                if (viewModelMenus != null) {
                    // read viewModel.menus.get()
                    viewModelMenusGet = viewModelMenus.get();
                }


                // The four menu indices are read only when the list is non-null; otherwise each
                // menu include receives null.
                if (viewModelMenusGet != null) {
                    // read getFromList(viewModel.menus.get(), 0)
                    menusGetIndex0 = getFromList(viewModelMenusGet, 0);
                    // read getFromList(viewModel.menus.get(), 3)
                    menusGetIndex3 = getFromList(viewModelMenusGet, 3);
                    // read getFromList(viewModel.menus.get(), 1)
                    menusGetIndex1 = getFromList(viewModelMenusGet, 1);
                    // read getFromList(viewModel.menus.get(), 2)
                    menusGetIndex2 = getFromList(viewModelMenusGet, 2);
                }
        }
        // 0xd00 covers the titles field with the model and invalidate-all; as with menus, title
        // items are not observed individually.
        if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titles
                    viewModelTitles = viewModel.getTitles();
                }
                updateRegistration(8, viewModelTitles);


                if (viewModelTitles != null) {
                    // read viewModel.titles.get()
                    viewModelTitlesGet = viewModelTitles.get();
                }


                if (viewModelTitlesGet != null) {
                    // read getFromList(viewModel.titles.get(), 1)
                    titlesGetIndex1 = getFromList(viewModelTitlesGet, 1);
                    // read getFromList(viewModel.titles.get(), 0)
                    titlesGetIndex0 = getFromList(viewModelTitlesGet, 0);
                    // read getFromList(viewModel.titles.get(), 2)
                    titlesGetIndex2 = getFromList(viewModelTitlesGet, 2);
                }
        }
    }
    // Each setter group below tests the same mask as the read that produced its values, so an
    // include is reassigned only when its inputs may have changed.
    if ((dirtyFlags & 0xd00L) != 0) {

        // Titles 0, 1 and 2 go to mboundView11, mboundView12 and mboundView15 respectively.
        this.mboundView11.setTitle(titlesGetIndex0);
        this.mboundView12.setTitle(titlesGetIndex1);
        this.mboundView15.setTitle(titlesGetIndex2);
    }
    if ((dirtyFlags & 0xc18L) != 0) {

        this.mboundView13.setPerson(personGetIndex0);
    }
    if ((dirtyFlags & 0xe08L) != 0) {

        this.mboundView14.setPerson(personGetIndex1);
    }
    if ((dirtyFlags & 0xc00L) != 0) {

        // When the model is null, ViewAdapter.setRes receives 0.
        ViewAdapter.setRes(this.mboundView2, viewModelBanner);
    }
    // The click listener is attached only on an invalidate-all pass, since mCallback31 is created
    // once and never replaced.
    if ((dirtyFlags & 0x800L) != 0) {

        this.mboundView3.setOnClickListener(mCallback31);
    }
    if ((dirtyFlags & 0xc80L) != 0) {

        this.mboundView41.setMenu(menusGetIndex0);
        this.mboundView42.setMenu(menusGetIndex1);
        this.mboundView43.setMenu(menusGetIndex2);
        this.mboundView44.setMenu(menusGetIndex3);
    }
    if ((dirtyFlags & 0xc03L) != 0) {

        // Video 0 is given to both mboundView51 and mboundView71; video 1 likewise goes to
        // mboundView52 and mboundView72.
        this.mboundView51.setDetail(videosGetIndex0);
        this.mboundView71.setDetail(videosGetIndex0);
    }
    if ((dirtyFlags & 0xc42L) != 0) {

        this.mboundView52.setDetail(videosGetIndex1);
        this.mboundView72.setDetail(videosGetIndex1);
    }
    if ((dirtyFlags & 0xc06L) != 0) {

        // Video 2 is given to three includes, and video 3 only to mboundView82.
        this.mboundView61.setDetail(videosGetIndex2);
        this.mboundView62.setDetail(videosGetIndex2);
        this.mboundView81.setDetail(videosGetIndex2);
    }
    if ((dirtyFlags & 0xc22L) != 0) {

        this.mboundView82.setDetail(videosGetIndex3);
    }
    // Runs each included binding's pending work right after its variables were set, so the
    // included views update within this same pass rather than waiting for their own scheduled
    // rebind.
    executeBindingsOn(mboundView41);
    executeBindingsOn(mboundView42);
    executeBindingsOn(mboundView43);
    executeBindingsOn(mboundView44);
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView51);
    executeBindingsOn(mboundView52);
    executeBindingsOn(mboundView61);
    executeBindingsOn(mboundView62);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
    executeBindingsOn(mboundView14);
    executeBindingsOn(mboundView15);
    executeBindingsOn(mboundView71);
    executeBindingsOn(mboundView72);
    executeBindingsOn(mboundView81);
    executeBindingsOn(mboundView82);
  }
  // callback functions
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is not checked because mCallback31 is the only callback here. The model is read
    // once, and finish runs only when it is non-null, so a click before setViewModel does nothing.
    com.lorririx.app.model.music.MusicViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.finish();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.videos.get()[0]
        flag 1 (0x2L): viewModel.videos
        flag 2 (0x4L): viewModel.videos.get()[2]
        flag 3 (0x8L): viewModel.person
        flag 4 (0x10L): viewModel.person.get()[0]
        flag 5 (0x20L): viewModel.videos.get()[3]
        flag 6 (0x40L): viewModel.videos.get()[1]
        flag 7 (0x80L): viewModel.menus
        flag 8 (0x100L): viewModel.titles
        flag 9 (0x200L): viewModel.person.get()[1]
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
