/*
 * Binds a camera screen: a RelativeLayout root with a PreviewView, image buttons, action rows, a
 * RecyclerView, and one ImageView whose click is routed back through this class. The constructor
 * creates a ViewClickAdapter with source id 1 that calls onViewClick. onViewClick reads the
 * current view model at click time and calls its onBackPressed if it is non-null. executeBindings
 * only attaches that listener, and only when invalidate-all bit 0x2 is set, which the
 * constructor's invalidateAll ensures for the first pass.
 */
package com.lorririx.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lorririx.app.generated.callback.ViewClickAdapter;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseViewModel;

public class PhotoCameraBinding extends com.lorririx.app.databinding.ActivityPhotoBinding implements ViewClickAdapter.ViewClickListener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 12 are found by id. Slot 0 (root) and slot 1 (clickable image) are filled
        // from view tags.
        sViewsWithIds.put(R.id.camera, 2);
        sViewsWithIds.put(R.id.ivPhoto, 3);
        sViewsWithIds.put(R.id.ivSynthesis, 4);
        sViewsWithIds.put(R.id.ivChangeCamera, 5);
        sViewsWithIds.put(R.id.rlSelectPhoto, 6);
        sViewsWithIds.put(R.id.rlSelectImage, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.ivStartPhoto, 9);
        sViewsWithIds.put(R.id.llStartBack, 10);
        sViewsWithIds.put(R.id.llReCamera, 11);
        sViewsWithIds.put(R.id.llSave, 12);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout4;
    @androidx.annotation.NonNull
    public final android.widget.ImageView clickableImage;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public PhotoCameraBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirteen slots: the root, the clickable image and the eleven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PhotoCameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, slot 5
        // comes second and slot 3 third, so each cast must match its slot's view type.
        super(bindingComponent, root, 0
            , (androidx.camera.view.PreviewView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.rootLayout4 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        // The clickable image's tag is cleared once captured, as is the root's.
        this.clickableImage = (android.widget.ImageView) bindings[1];
        this.clickableImage.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ViewClickAdapter(this, 1);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted. A value of the wrong type throws ClassCastException.
        if (5 == variableId) {
            setPhotoViewModel((com.lorririx.app.mvvm.mine.PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoViewModel(@androidx.annotation.Nullable com.lorririx.app.mvvm.mine.PhotoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting the model only sets 0x1, which executeBindings does not test. The listener
            // does not need re-attaching because it reads viewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 5, then schedules a pass that, with only 0x1 set,
        // changes no view.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate reattaches the listener, because the listener object never
        // changes after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clickableImage.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Reading the field once means the null check and the call use the same reference, even if
        // setPhotoViewModel runs in between.
        BaseViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // sourceId is not checked because this binding creates only one callback.
            viewModel.onBackPressed();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
