/*
 * Binds one list row of six views to an ActItemViewModel: a picture with a click command, a visit
 * count, a like icon inside a clickable container, and a praise count. Setting the view model or a
 * change on its bean sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * snapshots and clears those bits, reads only the values that the set bits affect, and pushes them
 * into the views. The bean is watched through observer slot 0, so its property changes arrive in
 * onFieldChange.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public class ActItemBindingImpl extends ActItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	private final android.widget.ImageView mboundView1;
	@NonNull
	private final android.widget.TextView mboundView2;
	@NonNull
	private final android.widget.LinearLayout mboundView3;
	@NonNull
	private final android.widget.ImageView mboundView4;
	@NonNull
	private final android.widget.TextView mboundView5;

	public ActItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated tree and returns an array of 6 views indexed by their
		// binding position. This layout has no includes and no extra ids, so both tables are null.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ActItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observer slots. Slot 0 is the one updateRegistration uses for the
		// bean.
		super(bindingComponent, root, 1
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the marker tag that each bound view carries from the layout once the view has
		// been mapped, which frees the tag for other use.
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.ImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.LinearLayout) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (android.widget.ImageView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (android.widget.TextView) bindings[5];
		this.mboundView5.setTag(null);
		setRootTag(root);
		// Marks everything dirty, so the first pass fills every view even before a view model is
		// set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 is the full-refresh bit and falls inside both masks, 0x6 and 0x7, that
				// executeBindings uses. Plain assignment is enough because this bit already covers
				// any pending bits.
				mDirtyFlags = 0x4L;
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
			// Variable id 12 is the only id this binding accepts. Any other id returns false, so
			// the caller can tell the variable was not applied.
			case 12 :
				setViewModel((com.lorririx.app.model.act.ActItemViewModel) variable);
				return true;
			default:
				variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.lorririx.app.model.act.ActItemViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x2 marks a new view model. It lies in mask 0x6, so the click commands are
			// re-read, and in mask 0x7, so the bean values are re-read too.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is the bean registered in executeBindings. No other slot exists here, so
				// any other id falls through to false.
				return onChangeViewModelMBean((com.lorririx.app.bean.ActivitDetail.WorksMapBean.SiftBean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelMBean(com.lorririx.app.bean.ActivitDetail.WorksMapBean.SiftBean ViewModelMBean, int fieldId) {
		// Only fieldId 0 sets bit 0x1. Any other property id returns false and causes no rebind.
		if (fieldId == 0) {
			synchronized(this) {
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
			// The shared flags are cleared under the lock. A change made while this pass runs
			// therefore sets fresh bits and schedules another pass instead of being lost.
			mDirtyFlags = 0;
		}
		int viewModelVisitNum = 0;
		int viewModelPraiseNum = 0;
		com.lorririx.app.model.act.ActItemViewModel viewModel = mViewModel;
		boolean viewModelLikeNot = false;
		boolean viewModelLike = false;
		com.lorririx.module_base.command.BindingCommand<Void> viewModelPhotoClickOnClickCommand = null;
		com.lorririx.app.bean.ActivitDetail.WorksMapBean.SiftBean viewModelMBean = null;
		com.lorririx.module_base.command.BindingCommand<Void> viewModelLikeClickOnClickCommand = null;
		java.lang.String viewModelMBeanVisitNum = null;
		int viewModelMBeanVisitNumInt = 0;
		java.lang.String viewModelMBeanPraiseNum = null;
		java.lang.String viewModelMBeanProduction = null;
		int viewModelMBeanPraiseNumInt = 0;
		android.graphics.drawable.Drawable likeSrc = null;

		// Example: a bean change alone gives dirtyFlags 0x1. Since 0x1 & 0x6 is 0, the click
		// commands are neither re-read nor reapplied.
		if ((dirtyFlags & 0x6L) != 0) {

				if (viewModel != null) {
					// read viewModel.photoClick
					viewModelPhotoClickOnClickCommand = viewModel.getPhotoClick();
					// read viewModel.likeClick
					viewModelLikeClickOnClickCommand = viewModel.getLikeClick();
				}
		}
		if ((dirtyFlags & 0x7L) != 0) {

				if (viewModel != null) {
					// read viewModel.mBean
					viewModelMBean = viewModel.getMBean();
				}
				// Registering again on every pass moves the listener from the old bean to the
				// current one. With a null view model the bean stays null.
				updateRegistration(0, viewModelMBean);


				if ((dirtyFlags & 0x7L) != 0) {
					// If the bean is null, both counts stay 0 and like stays false. The texts then
					// show "0" and the gray icon is chosen.
					if (viewModelMBean != null) {
						// read viewModel.mBean.visitNum
						viewModelMBeanVisitNumInt = viewModelMBean.getVisitNum();
						// read viewModel.mBean.isLike()
						viewModelLike = viewModelMBean.isLike();
						// read viewModel.mBean.praiseNum
						viewModelMBeanPraiseNumInt = viewModelMBean.getPraiseNum();
						// read viewModel.mBean.production
						viewModelMBeanProduction = viewModelMBean.getProduction();
					}


					// read (viewModel.mBean.visitNum)
					viewModelVisitNum = (viewModelMBeanVisitNumInt);
					// read (viewModel.mBean.isLike())
					viewModelLikeNot = !viewModelLike;
					// read (viewModel.mBean.praiseNum)
					viewModelPraiseNum = (viewModelMBeanPraiseNumInt);
				// Bits 0x8 and 0x10 record which branch of the like choice was taken, but only in
				// the local copy, not in mDirtyFlags.
				if((dirtyFlags & 0x7L) != 0) {
					if(viewModelLikeNot) {
							dirtyFlags |= 0x10L;
					}
					else {
							dirtyFlags |= 0x8L;
					}
				}


					// read String.valueOf(viewModel.mBean.visitNum)
					viewModelMBeanVisitNum = java.lang.String.valueOf(viewModelVisitNum);
					// read String.valueOf(viewModel.mBean.praiseNum)
					viewModelMBeanPraiseNum = java.lang.String.valueOf(viewModelPraiseNum);


				// read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), viewModel.mBean.isLike() ? R.drawable.nimation_icon_love_red : R.drawable.nimation_icon_love_gray)
				likeSrc = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), viewModelLikeNot ? R.drawable.nimation_icon_love_gray : R.drawable.nimation_icon_love_red);
			}
		}
		// Listeners are reapplied only when the view model itself changed or everything was
		// invalidated, matching the 0x6 read above.
		if ((dirtyFlags & 0x6L) != 0) {

			com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelPhotoClickOnClickCommand);
			com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelLikeClickOnClickCommand);
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// The image view gets the production string with 0 as the third argument. The other
			// three views get the formatted counts and the chosen drawable.
			com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, viewModelMBeanProduction, 0);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMBeanVisitNum);
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, likeSrc);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMBeanPraiseNum);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
