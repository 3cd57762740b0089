/*
 * Binds the act_my_activity screen. A RecyclerView is fed from the view model's observable list of
 * ActMyItemViewModel and its layoutId, and an included toolbar binding receives the view model's
 * toolbarViewModel. The included binding is owned as a child: invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it. The list holder is watched through slot
 * 0, so replacing its content sets bit 0x1 and refreshes only the list.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public class ActMyActivityBindingImpl extends ActMyActivityBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Four views are mapped: index 0 is the root, 1 the list, 2 the included toolbar, and 3
		// the lay image found by id.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		// The include sits inside view 0, and its binding, created from layout_toolbar, lands at
		// index 2.
		sIncludes.setIncludes(0, 
			new String[] {"layout_toolbar"},
			new int[] {2},
			new int[] {R.layout.layout_toolbar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.lay, 3);
	}
	@NonNull
	private final androidx.recyclerview.widget.RecyclerView mboundView1;
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	private final com.lorririx.app.databinding.LayoutToolbarBinding mboundView2;

	public ActMyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ActMyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (android.widget.ImageView) bindings[3]
			);
		this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView2 = (com.lorririx.app.databinding.LayoutToolbarBinding) bindings[2];
		// Registers the toolbar binding as a child so it is bound together with this one.
		setContainedBinding(this.mboundView2);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x4L;
		}
		// The child keeps its own dirty state, so it has to be invalidated separately.
		mboundView2.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Reports pending work if the child still has some, even when this binding's own flags are
		// clear.
		if (mboundView2.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		switch (variableId) {
			case 12 :
				setViewModel((com.lorririx.app.model.act_my.ActMyViewModel) variable);
				return true;
			default:
				variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.lorririx.app.model.act_my.ActMyViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The child gets the same owner, so any lifecycle-aware values it observes follow this
		// screen.
		mboundView2.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelMDatas((androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.act_my.ActMyItemViewModel>>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelMDatas(androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.act_my.ActMyItemViewModel>> ViewModelMDatas, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					// 0x1 falls only within mask 0x7. A list change therefore skips the toolbar
					// block, which tests 0x6.
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int viewModelLayoutId = 0;
		java.util.ArrayList<com.lorririx.app.model.act_my.ActMyItemViewModel> viewModelMDatasGet = null;
		androidx.databinding.ObservableField<java.util.ArrayList<com.lorririx.app.model.act_my.ActMyItemViewModel>> viewModelMDatas = null;
		com.lorririx.app.model.act_my.ActMyViewModel viewModel = mViewModel;
		com.lorririx.app.view.ToolbarViewModel viewModelToolbarViewModel = null;

		if ((dirtyFlags & 0x7L) != 0) {



				if (viewModel != null) {
					// read viewModel.mDatas
					viewModelMDatas = viewModel.mDatas;
					// read viewModel.layoutId
					viewModelLayoutId = viewModel.layoutId;
				}
				// Registers slot 0 on the current holder. A null view model leaves the holder
				// null, so the list receives null data with layoutId 0.
				updateRegistration(0, viewModelMDatas);


				if (viewModelMDatas != null) {
					// read viewModel.mDatas.get()
					viewModelMDatasGet = viewModelMDatas.get();
				}
		}
		if ((dirtyFlags & 0x6L) != 0) {

				if (viewModel != null) {
					// read viewModel.toolbarViewModel
					viewModelToolbarViewModel = viewModel.toolbarViewModel;
				}
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// Example: setViewModel sets 0x2, and 0x2 & 0x6 is nonzero, so the toolbar gets the
			// new toolbarViewModel. A list change alone, 0x1, does not touch the toolbar.
			this.mboundView2.setToolbarViewModel(viewModelToolbarViewModel);
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// The list, the item layout id and a trailing 0 go to setReAdapters together, so a new
			// list or a new layout id both rebuild the adapter input.
			com.lorririx.module_base.binding.recycler.ViewAdapter.setReAdapters(this.mboundView1, viewModelMDatasGet, viewModelLayoutId, 0);
		}
		// Runs the child's pending bindings after this binding's own, so the toolbar shows its
		// values in the same pass.
		executeBindingsOn(mboundView2);
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
