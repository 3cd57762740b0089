/*
 * Binds one entry of a list built from ActMyItemViewModel. The row root takes the view model's
 * click command and an image shows the bean cover. One text shows a type label, picked by whether
 * actType equals "ACT". A second text shows a status label, picked by isOVer, over a fixed
 * background. No observable fields are watched, so every read happens when the view model is set
 * or everything is invalidated, and all views are reapplied together.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.R;

public class ActMyItemBindingImpl extends ActMyItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final android.widget.RelativeLayout mboundView0;
	@NonNull
	private final android.widget.ImageView mboundView1;
	@NonNull
	private final android.widget.TextView mboundView2;
	@NonNull
	private final android.widget.TextView mboundView3;

	public ActMyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ActMyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observer slots. A bean change made after binding is not shown until setViewModel or
		// invalidateAll runs again.
		super(bindingComponent, root, 0
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.ImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the full-refresh bit and 0x1 the view model bit. Both fall within mask
				// 0x3.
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
				setViewModel((com.lorririx.app.model.act_my.ActMyItemViewModel) variable);
				return true;
			default:
				variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.lorririx.app.model.act_my.ActMyItemViewModel ViewModel) {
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
			mDirtyFlags = 0;
		}
		com.lorririx.app.model.act_my.ActMyItemViewModel viewModel = mViewModel;
		boolean viewModelBeanActTypeEquals = false;
		boolean viewModelOVer = false;
		java.lang.String viewModelBeanActType = null;
		java.lang.String viewModelBeanActTypeEqualsViewBooleanMboundView2AndroidStringActivityJavaLang = null;
		android.graphics.drawable.Drawable bgDrawable = null;
		java.lang.String viewModelBeanCover = null;
		java.lang.String viewModelStatus = null;
		com.lorririx.module_base.command.BindingCommand<Void> viewModelActClickOnClickCommand = null;
		com.lorririx.app.bean.ActivityItemBean viewModelBean = null;

		// With a null view model, isOVer stays false and the bean stays null, so the cover and the
		// click command are both null.
		if ((dirtyFlags & 0x3L) != 0) {



				if (viewModel != null) {
					// read viewModel.isOVer
					viewModelOVer = viewModel.isOVer();
					// read viewModel.actClick
					viewModelActClickOnClickCommand = viewModel.getActClick();
					// read viewModel.bean
					viewModelBean = viewModel.getBean();
				}
				// Bits 0x4 through 0x20 mark the branch of the isOVer choice in the local copy
				// only.
				if((dirtyFlags & 0x3L) != 0) {
					if(viewModelOVer) {
							dirtyFlags |= 0x8L;
							dirtyFlags |= 0x20L;
					}
					else {
							dirtyFlags |= 0x4L;
							dirtyFlags |= 0x10L;
					}
				}


				// read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.activity_tag_bg2)
				bgDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.activity_tag_bg2);
				// read viewModelOVer ? "已结束" : "已参与"
				viewModelStatus = viewModelOVer ? "已结束" : "已参与";


				// A null bean leaves actType and cover null.
				if (viewModelBean != null) {
					// read viewModel.bean.actType
					viewModelBeanActType = viewModelBean.getActType();
					// read viewModel.bean.cover
					viewModelBeanCover = viewModelBean.getCover();
				}


				// A null actType counts as not equal, so the second label is chosen. equals is
				// case-sensitive, so "act" also picks the second label.
				if (viewModelBeanActType != null) {
					// read viewModel.bean.actType.equals("ACT")
					viewModelBeanActTypeEquals = viewModelBeanActType.equals("ACT");
				}
			if((dirtyFlags & 0x3L) != 0) {
				if(viewModelBeanActTypeEquals) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}


				// read viewModel.bean.actType.equals("ACT") ? "活动" : "抽奖"
				viewModelBeanActTypeEqualsViewBooleanMboundView2AndroidStringActivityJavaLang = ((viewModelBeanActTypeEquals) ? ("活动") : ("抽奖"));
		}
		// All five view updates share one mask, so any rebind rewrites the click listener, the
		// image, both texts and the background.
		if ((dirtyFlags & 0x3L) != 0) {

			com.lorririx.module_base.binding.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelActClickOnClickCommand);
			// The cover string and 0 go to the image adapter as its second and third arguments.
			com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, viewModelBeanCover, 0);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBeanActTypeEqualsViewBooleanMboundView2AndroidStringActivityJavaLang);
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, bgDrawable);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStatus);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
