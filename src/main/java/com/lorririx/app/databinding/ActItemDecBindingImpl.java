/*
 * Binds a single image view, the layout root, to an ActDecItemViewModel by passing its img string
 * and errorImg value to an image adapter. It watches no observable fields. It therefore rebinds
 * only when the view model is replaced or everything is invalidated, and each of these sets a bit
 * inside mask 0x3.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActItemDecBindingImpl extends ActItemDecBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final android.widget.ImageView mboundView0;

	public ActItemDecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private ActItemDecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observer slots, which is why onFieldChange always returns false.
		super(bindingComponent, root, 0
			);
		this.mboundView0 = (android.widget.ImageView) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the full-refresh bit and setViewModel uses 0x1. executeBindings tests
				// both bits at once with mask 0x3.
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
		switch (variableId) {
			case 12 :
				setViewModel((com.lorririx.app.model.act.ActDecItemViewModel) variable);
				return true;
			default:
				variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.lorririx.app.model.act.ActDecItemViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Clearing under the lock means a setViewModel call made during this pass sets bit 0x1
			// again and triggers another pass.
			mDirtyFlags = 0;
		}
		int viewModelErrorImg = 0;
		com.lorririx.app.model.act.ActDecItemViewModel viewModel = mViewModel;
		java.lang.String viewModelImg = null;

		// With a null view model, img stays null and errorImg stays 0. Both values are still
		// passed to setImg2, so the view is rebound rather than left as it was.
		if ((dirtyFlags & 0x3L) != 0) {



				if (viewModel != null) {
					// read viewModel.errorImg
					viewModelErrorImg = viewModel.getErrorImg();
					// read viewModel.img
					viewModelImg = viewModel.getImg();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			com.lorririx.app.binding.image.ViewAdapter.setImg2(this.mboundView0, viewModelImg, viewModelErrorImg);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
