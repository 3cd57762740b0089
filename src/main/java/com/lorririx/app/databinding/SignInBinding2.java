/*
 * Binds a sign-in page to a SignInViewModel and wires three of its commands to clicks on the
 * avatar and two tip text views. Views are resolved into a 13-slot array: slot 0 is the root,
 * slots 1 to 3 are not in the id table and are found by mapBindings through their binding tags,
 * and slots 4 to 12 come from the id table. Setting the view model sets bit 0 and requests a
 * rebind, while invalidateAll sets bit 1. executeBindings takes a snapshot of the flags, clears
 * them, reads the commands from the model and attaches them through
 * ViewBindingAdapter2.bindOnClickCommand.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorririx.app.mvvm.main.SignInViewModel;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;
import com.lorririx.module_base.command.Command;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SignInBinding2 extends SignInBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Numbering starts at 4 because slots 1 to 3 belong to the avatar and the two tip texts,
        // which the pass binds directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.tv_hq_bean, 6);
        sViewsWithIds.put(R.id.ivBanner, 7);
        sViewsWithIds.put(R.id.tv_daily_sign, 8);
        sViewsWithIds.put(R.id.rv_daily_sign, 9);
        sViewsWithIds.put(R.id.iv_sign, 10);
        sViewsWithIds.put(R.id.magicIndicator, 11);
        sViewsWithIds.put(R.id.frame_sign, 12);
    }

    // views
    @NonNull
    public final TextView tvSignTip1;
    @NonNull
    public final TextView tvSignTip2;
    // dirty flag
    public long mDirtyFlags = -1L;

    public SignInBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root, plus the three bound views, plus the nine ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public SignInBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivAvatar comes from slot 1 and llRoot from slot 0. The tips at slots 2 and 3 are not
        // passed here and are assigned below.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[12]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[0]
                , (MagicIndicator) bindings[11]
                , (RelativeLayout) bindings[4]
                , (RecyclerView) bindings[9]
                , (SwipeRefreshLayout) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
        );
        // These views were found through their tags, so clearing the tags stops them being taken
        // for binding markers again.
        this.ivAvatar.setTag(null);
        this.llRoot.setTag(null);
        // The tip texts are held in this class because the superclass constructor has no parameter
        // for them.
        this.tvSignTip1 = (TextView) bindings[2];
        this.tvSignTip1.setTag(null);
        this.tvSignTip2 = (TextView) bindings[3];
        this.tvSignTip2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the refresh-all bit; bit 0 is set by setSignInViewModel, and
            // executeBindings acts on either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the lock, so it agrees with setSignInViewModel and
            // executeBindings on other threads.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the bound view model variable
        if (5 == variableId) {
            setSignInViewModel((SignInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSignInViewModel(@Nullable SignInViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The OR keeps earlier bits, so 0x2 from invalidateAll becomes 0x3 and both causes are
            // kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with property id 5, then requests a rebind, so the click handlers are
        // reattached on the next pass.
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
            // Taking the snapshot and clearing under the lock means a flag set during the pass
            // triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInViewModel viewModel = this.viewModel;
        // Either bit causes all three click handlers to be bound again.
        if ((dirtyFlags & 0x3L) != 0) {
            Command<Void> viewModelShopCommand = null;
            Command<Void> viewModelSignCommand = null;
            Command<Void> viewModelWebCommand = null;

            // With a null model each command stays null, and null is passed to the adapter for all
            // three views.
            if (viewModel != null) {
                // read viewModel.getShopCommand()
                viewModelShopCommand = viewModel.getShopCommand();
                // read viewModel.getSignCommand()
                viewModelSignCommand = viewModel.getSignCommand();
                // read viewModel.getWebCommand()
                viewModelWebCommand = viewModel.getWebCommand();
            }


            if ((dirtyFlags & 0x3L) != 0) {

                // The avatar gets the sign command, the first tip the web command, and the second
                // tip the shop command.
                ViewBindingAdapter2.bindOnClickCommand(this.ivAvatar, viewModelSignCommand);
                ViewBindingAdapter2.bindOnClickCommand(this.tvSignTip1, viewModelWebCommand);
                ViewBindingAdapter2.bindOnClickCommand(this.tvSignTip2, viewModelShopCommand);
            }
        }
    }
}
