/*
 * Concrete binding for a layout made of a root LinearLayout, an included toolbar and a frame. The
 * static tables tell mapBindings where each view goes in a three-slot array, and the constructor
 * takes the views out of that array. setCancellationAccount stores the model, sets a dirty bit and
 * schedules a rebind. executeBindings then hands the model's self toolbar model to the nested
 * toolbar binding and runs that child's pending work straight away.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorririx.app.mvvm.mine.setting.CancellationAccountViewModel;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.inquistive.R;

public class CancellationAccountBinding5 extends CancellationAccountBaseBinding {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	public static final SparseIntArray idIndexMap;

    @Nullable
	public final LayoutToolbarBinding toolbarBinding;
	// views
	@NonNull public final LinearLayout llRoot;
	
	static {
	    // Three slots: 0 is the root, 1 is the included toolbar and 2 is the frame; setIncludes
	    // attaches the toolbar include to the view in slot 0.
	    includes = new IncludedLayouts(3);
        includes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.layout_toolbar});
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.frame_account, 2);
	}
	public CancellationAccountBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
				includes, idIndexMap));
	}
	/**
	 * Each cast must match the slot layout of the static tables, or inflation fails with a
	 * ClassCastException.
	 */
	public CancellationAccountBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (FrameLayout) bindings[2]
				);
		this.toolbarBinding = (LayoutToolbarBinding) bindings[1];
		setContainedBinding(this.toolbarBinding);
		this.llRoot = (LinearLayout) bindings[0];
		this.llRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns only the full-refresh bit 0x2 instead of OR-ing it in; executeBindings tests
			// both bits with the 0x3 mask, so a refresh is handled the same way as a new model.
			mDirtyFlags = 0x2L;
		}
		this.toolbarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Reports pending work while the toolbar child still has some, so anything that waits on
		// this binding also waits on the toolbar.
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
		this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 5 is the only variable id this layout accepts; any other id returns false so the caller
		// knows it was not handled.
		if (5 == variableId) {
			setCancellationAccount((CancellationAccountViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setCancellationAccount(@Nullable CancellationAccountViewModel cancellationAccount) {
		this.viewModel = cancellationAccount;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	/**
	 * No observable is registered here (localFieldCount is 0), so this never marks anything dirty.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}



	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Takes a snapshot and clears the flags under the lock, so a bit set while the rest of
			// the method runs triggers another pass instead of being lost.
			mDirtyFlags = 0;
		}
		CancellationAccountViewModel cancellationAccount = this.viewModel;
		ToolbarViewModel cancellationAccountSelf = null;

		if ((dirtyFlags & 0x3L) != 0) {



			if (cancellationAccount != null) {
				// read cancellationAccount.self
				cancellationAccountSelf = cancellationAccount.self;
			}
		}
		// Example: after only setCancellationAccount(null), dirtyFlags is 0x1 and 0x1 & 0x3 is
		// non-zero, so the toolbar receives a null model.
		if ((dirtyFlags & 0x3L) != 0) {

			this.toolbarBinding.setViewModel(cancellationAccountSelf);
		}
		executeBindingsOn(toolbarBinding);
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): cancellationAccount
        flag 1 (0x2L): null
	flag mapping end*/
}
