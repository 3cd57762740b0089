/*
 * Binds a drawing screen to a DrawingMoreViewModel: a banner pager, back and manager controls, a
 * text input with a delete icon, a picture list, a save icon and an ImageView ivFirst. The
 * constructor maps a nine-slot view array and passes eight views to the superclass in that
 * constructor's parameter order, not in slot order. The only data binding is a click command. When
 * the model changes or a full rebind is flagged, executeBindings fetches the model's retry command
 * and attaches it to ivFirst.
 */
package com.lorririx.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorririx.inquistive.R;

public class DrawingMoreBinding2 extends DrawingMoreBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerViewPager, 2);
        sViewsWithIds.put(R.id.rlBack, 3);
        sViewsWithIds.put(R.id.ivManager, 4);
        sViewsWithIds.put(R.id.etInput, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
        sViewsWithIds.put(R.id.recyclerPicture, 7);
        sViewsWithIds.put(R.id.ivSave, 8);
    }


    public DrawingMoreBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are nine slots: 0 is the root, 1 is the view later cleared through ivFirst, which
        // is not in sViewsWithIds, and 2 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DrawingMoreBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the superclass parameters, so the slot numbers jump: bindings[1] is
        // passed third, between the EditText in slot 5 and the delete icon in slot 6.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the layout's binding marker on ivFirst, as is done for the root below.
        this.ivFirst.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (5 == variableId) {
            setDrawingMoreViewModel((com.lorririx.app.mvvm.main.draw.DrawingMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawingMoreViewModel(@Nullable com.lorririx.app.mvvm.main.draw.DrawingMoreViewModel DrawingMoreViewModel) {
        this.mViewModel = DrawingMoreViewModel;
        synchronized(this) {
            // Sets bit 0; with the 0x2 left by the constructor the flags become 0x3, and
            // executeBindings rebinds the click command when either bit is set.
            mDirtyFlags |= 0x1L;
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
            // Reading and zeroing the flags together under the lock keeps a concurrent setter's
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorririx.module_base.command.Command<Void> reloadCommandCmd = null;
        com.lorririx.app.mvvm.main.draw.DrawingMoreViewModel drawingMoreViewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (drawingMoreViewModel != null) {
                    // A null model leaves reloadCommandCmd null, and ivFirst is then bound with
                    // that null command.
                    reloadCommandCmd = drawingMoreViewModel.getRetryCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when bit 0 or bit 1 was set; a pass with neither bit set leaves ivFirst's
            // click binding alone.
            com.lorririx.module_base.binding.view.ViewBindingAdapter2.bindOnClickCommand(this.ivFirst, reloadCommandCmd);
        }
    }
    // Bit 0: view model changed, bit 1: full rebind requested.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
