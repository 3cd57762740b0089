/*
 * Binds the home fragment. Views tagged in the layout fill slots 0 to 4, views found by id fill
 * slots 5 to 10, and the constructor passes them to the superclass. executeBindings fetches four
 * click commands from the view model and attaches each one to one tagged view. With no observable
 * registered, only setViewModel (bit 0x1) and invalidateAll (bit 0x2) lead to a rebind, and either
 * one replaces all four commands at once.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorririx.app.mvvm.main.HomeViewModel2;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;
import com.lorririx.module_base.command.Command;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentHomeBinding extends HomeFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included, so mapBindings fills slots only from tags and from the ids
        // listed below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.iv_user_img, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.magic_indicator, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.llLogin, 10);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;

    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: five tagged views (0 to 4) plus the six ids (5 to 10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observables.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4],
                (ImageView) bindings[6], (LinearLayout) bindings[10], (LinearLayout) bindings[5],
                (LinearLayout) bindings[1], (MagicIndicator) bindings[8], (TextView) bindings[7],
                (TextView) bindings[2], (ViewPager) bindings[9]);
        // Clears the binding tags on the five tagged views once they are mapped.
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable HomeViewModel2 viewModel) {
        this.homeViewModel = viewModel;
        synchronized (this) {
            // 0x1 marks a new model; together with invalidateAll's 0x2 it makes up the 0x3 mask
            // used in executeBindings.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel2 viewModel = this.homeViewModel;
        Command<Void> viewModelRefreshCommand = null;
        Command<Void> viewModelSignInCommand = null;
        Command<Void> viewModelLayoutSearchCommand = null;
        Command<Void> viewModelBrowsingRecordsCommand = null;
        // Either bit reloads all four commands; with a null model they stay null, and null is
        // handed to each view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelRefreshCommand = viewModel.getRefreshCommand();
                viewModelSignInCommand = viewModel.getSignInCommand();
                viewModelLayoutSearchCommand = viewModel.getSearchCommand();
                viewModelBrowsingRecordsCommand = viewModel.getBrowsingRecordsCommand();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter2.bindOnClickCommand(this.imageViewFirst, viewModelBrowsingRecordsCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.imageViewSecond, viewModelSignInCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.layoutThird, viewModelRefreshCommand);
            ViewBindingAdapter2.bindOnClickCommand(this.textViewSecond, viewModelLayoutSearchCommand);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask, so invalidation rebinds every command.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((HomeViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable here, so there is no field change to act on.
        return false;
    }
}
