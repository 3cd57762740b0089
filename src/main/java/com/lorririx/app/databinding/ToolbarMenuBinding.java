/*
 * Concrete toolbar binding that watches ten observable fields of a ToolbarViewModel and copies
 * them onto icons, a padded container, title and subtitle text, the toolbar itself and a divider.
 * Replacing the model sets bit 0x400, invalidateAll sets 0x800, and each observable change routed
 * through onFieldChange sets its own bit, from 0x1 to 0x200. executeBindings takes a snapshot of
 * these bits, rereads and re-registers only the observables whose mask matches, then applies each
 * view update under the same mask, so one field change updates only that field's views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorririx.app.binding.image.ImageBindingAdapter;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;
import com.lorririx.module_base.command.Command;

public class ToolbarMenuBinding extends LayoutToolbarBinding {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray idIndexMap = new SparseIntArray();
	
	static {
		// Slot 8 is the only one located by id; slots 0 to 7 are found through their binding tags.
		idIndexMap.put(R.id.rvMenu, 8);
	}
	
	// views
	@NonNull public final LinearLayout llContainer;
	@NonNull public final RelativeLayout rlTitle;
	@NonNull public final ImageView ivIcon;
	@NonNull public final TextView tvTitle;
	@NonNull public final TextView tvSubtitle;

	public ToolbarMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
				includes, idIndexMap));
	}
	/**
	 * The 10 passed up is the number of observable slots used by updateRegistration in
	 * executeBindings, indices 0 to 9, matching the cases in onFieldChange.
	 */
	public ToolbarMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 10
				, (ImageView) bindings[5]
				, (RelativeLayout) bindings[8]
				, (Toolbar) bindings[0]
				, (View) bindings[7]
				);
		// Clearing each tag removes the binding marker the view carried for mapping.
		this.imageView.setTag(null);
		this.llContainer = (LinearLayout) bindings[1];
		this.llContainer.setTag(null);
		this.rlTitle = (RelativeLayout) bindings[2];
		this.rlTitle.setTag(null);
		this.ivIcon = (ImageView) bindings[3];
		this.ivIcon.setTag(null);
		this.tvTitle = (TextView) bindings[4];
		this.tvTitle.setTag(null);
		this.tvSubtitle = (TextView) bindings[6];
		this.tvSubtitle.setTag(null);
		this.toolbar.setTag(null);
		this.divider.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning 0x800 is enough because every mask in executeBindings contains 0x800, so
			// all observables are reread and all views rewritten.
			mDirtyFlags = 0x800L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// This layout includes nothing, so unlike the screens that include the toolbar there is no
		// child binding to check.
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
		// Id 3 is the ToolbarViewModel variable; anything else is left unhandled and reported as
		// false.
		if (3 == variableId) {
			setViewModel((ToolbarViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable ToolbarViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x400 is part of every mask, so a new model causes every observable to be reread and
			// re-registered, moving listeners from the old model's fields to the new one's.
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration, so each case sends one observable
		// to its handler; unknown slots return false and request no rebind.
		switch (localFieldId) {
			case 0 :
				return onRightIconVisibilityChanged((ObservableInt) object, fieldId);
			case 1 :
				return onSubtitleVisibilityChanged((ObservableInt) object, fieldId);
			case 2 :
				return onLeftIconChanged((ObservableField<Integer>) object, fieldId);
			case 3 :
				return onTitleBarHeightChanged((ObservableInt) object, fieldId);
			case 4 :
				return onLeftVisibilityChanged((ObservableInt) object, fieldId);
			case 5 :
				return onBackVisibilityChanged((ObservableInt) object, fieldId);
			case 6 :
				return onTitleChanged((ObservableField<String>) object, fieldId);
			case 7 :
				return onRightIconChanged((ObservableField<Integer>) object, fieldId);
			case 8 :
				return onRightTextChanged((ObservableField<String>) object, fieldId);
			case 9 :
				return onTitleVisibilityChanged((ObservableInt) object, fieldId);
		}
		return false;
	}

	/**
	 * Only fieldId 0, the whole-object notification an observable sends when set, marks the bit;
	 * returning true makes ViewDataBinding schedule a rebind, and other ids return false.
	 */
	public final boolean onRightIconVisibilityChanged(ObservableInt rightIconVisibility, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets 0x2, which drives rereading and applying tvSubtitle's visibility.
	 */
	public final boolean onSubtitleVisibilityChanged(ObservableInt subtitleVisibility, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets 0x4, which drives the image shown in ivIcon.
	 */
	public final boolean onLeftIconChanged(ObservableField<Integer> leftIcon, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets 0x8, which drives the top padding of llContainer.
	 */
	public final boolean onTitleBarHeightChanged(ObservableInt titleBarHeight, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets 0x10, which drives ivIcon's visibility.
	 */
	public final boolean onLeftVisibilityChanged(ObservableInt leftVisibility, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets 0x20, which drives the divider's visibility.
	 */
	public final boolean onBackVisibilityChanged(ObservableInt backVisibility, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x20L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets 0x40, which drives tvTitle's text.
	 */
	public final boolean onTitleChanged(ObservableField<String> title, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x40L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets 0x80, which drives the image source of imageView.
	 */
	public final boolean onRightIconChanged(ObservableField<Integer> rightIcon, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x80L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets 0x100, which drives tvSubtitle's text.
	 */
	public final boolean onRightTextChanged(ObservableField<String> rightText, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x100L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets 0x200, which drives the toolbar's visibility.
	 */
	public final boolean onTitleVisibilityChanged(ObservableInt titleVisibility, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x200L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Takes a snapshot and clears the flags under the lock; a bit set after this point
			// schedules a new pass instead of being dropped.
			mDirtyFlags = 0;
		}
		ToolbarViewModel viewModel = this.viewModel;
		// These defaults are what the views get when the model or an observable is null; 0 equals
		// View.VISIBLE, so a missing model leaves the visibility-bound views shown.
		int viewModelRightIconVisibilityGet = 0;
		int viewModelSubtitleVisibilityGet = 0;
		int viewModelLeftIconGet = 0;
		Command viewModelLeftCommand = null;
		Command viewModelBackCommand = null;
		Command viewModelRightCommand = null;
		int viewModelTitleBarHeightGet = 0;
		int viewModelLeftVisibilityGet = 0;
		int viewModelBackVisibilityGet = 0;
		String viewModelTitleGet = null;
		int viewModelRightIconGet = 0;
		String viewModelRightTextGet = null;
		int viewModelTitleVisibilityGet = 0;

		// 0xfff covers all twelve bits, so this read block is skipped only when nothing is dirty.
		if ((dirtyFlags & 0xfffL) != 0) {


			// Each mask is the field's own bit plus 0xc00 (new model or full refresh); for example
			// a rightIconVisibility change gives 0x1 & 0xc01 = 0x1, while a title change gives
			// 0x40 & 0xc01 = 0 and skips this read.
			if ((dirtyFlags & 0xc01L) != 0) {
						ObservableInt viewModelRightIconVisibility = null;
						if (viewModel != null) {
							// read viewModel.rightIconVisibility
							viewModelRightIconVisibility = viewModel.rightIconVisibility;
						}
						// Registering even a null observable keeps slot 0 tied to the current
						// model and drops any listener left on the previous model's field.
						updateRegistration(0, viewModelRightIconVisibility);
						if (viewModelRightIconVisibility != null) {
							viewModelRightIconVisibilityGet = viewModelRightIconVisibility.get();
						}
			}
			if ((dirtyFlags & 0xc02L) != 0) {
						ObservableInt viewModelSubtitleVisibility = null;
						if (viewModel != null) {
							// read viewModel.rightTextVisibility (the subtitle shows rightText)
							viewModelSubtitleVisibility = viewModel.rightTextVisibility;
						}
						updateRegistration(1, viewModelSubtitleVisibility);
						if (viewModelSubtitleVisibility != null) {
							viewModelSubtitleVisibilityGet = viewModelSubtitleVisibility.get();
						}
			}
			if ((dirtyFlags & 0xc04L) != 0) {
						ObservableField<Integer> viewModelLeftIcon = null;
						if (viewModel != null) {
							// read viewModel.leftIcon
							viewModelLeftIcon = viewModel.leftIcon;
						}
						updateRegistration(2, viewModelLeftIcon);
						// safeUnbox turns a null Integer into 0, so a missing left icon reaches
						// setImageSrc as 0.
						viewModelLeftIconGet = ViewDataBinding.safeUnbox(viewModelLeftIcon != null ? viewModelLeftIcon.get() : null);
			}
			// The three commands are plain fields, not observables, so they are reread only on bit
			// 0x400 or 0x800; reassigning them inside a live model does not trigger a rebind.
			if ((dirtyFlags & 0xc00L) != 0) {

						if (viewModel != null) {
							// read viewModel.leftCommand
							viewModelLeftCommand = viewModel.leftCommand;
							// read viewModel.backCommand
							viewModelBackCommand = viewModel.backCommand;
							// read viewModel.rightCommand
							viewModelRightCommand = viewModel.rightCommand;
						}
			}
			if ((dirtyFlags & 0xc08L) != 0) {
						ObservableInt viewModelTitleBarHeight = null;
						if (viewModel != null) {
							// read viewModel.titleBarHeight
							viewModelTitleBarHeight = viewModel.titleBarHeight;
						}
						updateRegistration(3, viewModelTitleBarHeight);
						if (viewModelTitleBarHeight != null) {
							viewModelTitleBarHeightGet = viewModelTitleBarHeight.get();
						}
			}
			if ((dirtyFlags & 0xc10L) != 0) {
						ObservableInt viewModelLeftVisibility = null;
						if (viewModel != null) {
							// read viewModel.leftVisibility
							viewModelLeftVisibility = viewModel.leftVisibility;
						}
						updateRegistration(4, viewModelLeftVisibility);
						if (viewModelLeftVisibility != null) {
							viewModelLeftVisibilityGet = viewModelLeftVisibility.get();
						}
			}
			if ((dirtyFlags & 0xc20L) != 0) {
						ObservableInt viewModelBackVisibility = null;
						if (viewModel != null) {
							// read viewModel.backVisibility
							viewModelBackVisibility = viewModel.backVisibility;
						}
						updateRegistration(5, viewModelBackVisibility);
						if (viewModelBackVisibility != null) {
							viewModelBackVisibilityGet = viewModelBackVisibility.get();
						}
			}
			if ((dirtyFlags & 0xc40L) != 0) {
						ObservableField<String> viewModelTitle = null;
						if (viewModel != null) {
							// read viewModel.title
							viewModelTitle = viewModel.title;
						}
						updateRegistration(6, viewModelTitle);
						if (viewModelTitle != null) {
							viewModelTitleGet = viewModelTitle.get();
						}
			}
			if ((dirtyFlags & 0xc80L) != 0) {
						ObservableField<Integer> viewModelRightIcon = null;
						if (viewModel != null) {
							// read viewModel.rightIcon
							viewModelRightIcon = viewModel.rightIcon;
						}
						updateRegistration(7, viewModelRightIcon);
						viewModelRightIconGet = ViewDataBinding.safeUnbox(viewModelRightIcon != null ? viewModelRightIcon.get() : null);
			}
			if ((dirtyFlags & 0xd00L) != 0) {
						ObservableField<String> viewModelRightText = null;
						if (viewModel != null) {
							// read viewModel.rightText
							viewModelRightText = viewModel.rightText;
						}
						updateRegistration(8, viewModelRightText);
						if (viewModelRightText != null) {
							viewModelRightTextGet = viewModelRightText.get();
						}
			}
			if ((dirtyFlags & 0xe00L) != 0) {
						ObservableInt viewModelTitleVisibility = null;
						if (viewModel != null) {
							// read viewModel.titleVisibility
							viewModelTitleVisibility = viewModel.titleVisibility;
						}
						updateRegistration(9, viewModelTitleVisibility);
						if (viewModelTitleVisibility != null) {
							viewModelTitleVisibilityGet = viewModelTitleVisibility.get();
						}
			}
		}
		// The writes run in a second pass after all reads, each behind the same mask as its read,
		// so a view changes only when its source may have changed.
		if ((dirtyFlags & 0xc01L) != 0) {

			this.imageView.setVisibility(viewModelRightIconVisibilityGet);
		}
		if ((dirtyFlags & 0xc00L) != 0) {

			ViewBindingAdapter2.bindOnClickCommand(this.imageView, viewModelRightCommand);
			ViewBindingAdapter2.bindOnClickCommand(this.rlTitle, viewModelBackCommand);
			ViewBindingAdapter2.bindOnClickCommand(this.tvSubtitle, viewModelLeftCommand);
		}
		if ((dirtyFlags & 0xc80L) != 0) {

			ImageBindingAdapter.setImageSrc(this.imageView, viewModelRightIconGet);
		}
		if ((dirtyFlags & 0xc08L) != 0) {

			ViewBindingAdapter.setPaddingTop(this.llContainer, viewModelTitleBarHeightGet);
		}
		if ((dirtyFlags & 0xc10L) != 0) {

			this.ivIcon.setVisibility(viewModelLeftVisibilityGet);
		}
		if ((dirtyFlags & 0xc04L) != 0) {

			ImageBindingAdapter.setImageSrc(this.ivIcon, viewModelLeftIconGet);
		}
		if ((dirtyFlags & 0xc40L) != 0) {

			TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
		}
		if ((dirtyFlags & 0xd00L) != 0) {

			TextViewBindingAdapter.setText(this.tvSubtitle, viewModelRightTextGet);
		}
		if ((dirtyFlags & 0xc02L) != 0) {

			this.tvSubtitle.setVisibility(viewModelSubtitleVisibilityGet);
		}
		if ((dirtyFlags & 0xe00L) != 0) {

			// The toolbar is slot 0, the root of this layout, so titleVisibility shows or hides
			// the whole bar.
			this.toolbar.setVisibility(viewModelTitleVisibilityGet);
		}
		if ((dirtyFlags & 0xc20L) != 0) {

			// The divider's visibility comes from backVisibility, bit 0x20.
			this.divider.setVisibility(viewModelBackVisibilityGet);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffff;
	/* flag mapping
		flag 0 (0x1L): viewModel.rightIconVisibility
		flag 1 (0x2L): viewModel.subtitleVisibility
		flag 2 (0x4L): viewModel.leftIcon
		flag 3 (0x8L): viewModel.titleBarHeight
		flag 4 (0x10L): viewModel.leftVisibility
		flag 5 (0x20L): viewModel.backVisibility
		flag 6 (0x40L): viewModel.title
		flag 7 (0x80L): viewModel.rightIcon
		flag 8 (0x100L): viewModel.rightText
		flag 9 (0x200L): viewModel.titleVisibility
		flag 10 (0x400L): viewModel
		flag 11 (0x800L): null
	flag mapping end*/
}
