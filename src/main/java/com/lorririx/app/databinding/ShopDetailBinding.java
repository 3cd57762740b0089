/*
 * Concrete binding whose layout has two LinearLayouts without ids, an included toolbar and six
 * views keyed by id. mapBindings fills a nine-slot array from the static tables; the constructor
 * passes six slots to ActivityShopDetailBinding and keeps the rest. setShopDetail stores the model
 * and schedules a rebind. executeBindings reads the model's self and backCommand, gives self to
 * the toolbar binding, makes backCommand the click handler of llAction, and then flushes the
 * toolbar's pending work.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorririx.app.mvvm.mine.shop.ShopDetailViewModel;
import com.lorririx.app.view.ToolbarViewModel;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.binding.view.ViewBindingAdapter2;
import com.lorririx.module_base.command.Command;

public class ShopDetailBinding extends ActivityShopDetailBinding {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	public static final SparseIntArray idIndexMap;

    @Nullable
	public final LayoutToolbarBinding toolbarBinding;
	// views
	@NonNull public final LinearLayout llRoot;
	@NonNull public final LinearLayout llAction;
	
	static {
	    // Slot layout: 0 is the root, 1 is llAction, 2 is the included toolbar, and 3 to 8 are the
	    // views listed by id below; slots 0 and 1 have no id entry and are found through their
	    // binding tags.
	    includes = new IncludedLayouts(9);
        includes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {2}
            , new int[] {R.layout.layout_toolbar});
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.swipeRefreshLayout, 3);
        idIndexMap.put(R.id.recycler, 4);
        idIndexMap.put(R.id.llCart, 5);
        idIndexMap.put(R.id.iv_cart_num, 6);
        idIndexMap.put(R.id.tvAddCart, 7);
        idIndexMap.put(R.id.tvBuy, 8);
	}
	public ShopDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
				includes, idIndexMap));
	}
	/**
	 * The super call must follow ActivityShopDetailBinding's parameter order, so the slots are
	 * passed as 6, 5, 4, 3, 7, 8 rather than in numeric order.
	 */
	public ShopDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[6]
				, (LinearLayout) bindings[5]
				, (RecyclerView) bindings[4]
				, (SwipeRefreshLayout) bindings[3]
				, (TextView) bindings[7]
				, (TextView) bindings[8]
				);
		this.toolbarBinding = (LayoutToolbarBinding) bindings[2];
		setContainedBinding(this.toolbarBinding);
		this.llRoot = (LinearLayout) bindings[0];
		this.llRoot.setTag(null);
		this.llAction = (LinearLayout) bindings[1];
		this.llAction.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Sets only the full-refresh bit 0x2, which the 0x3 masks in executeBindings treat the
			// same as a new model.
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
		// Only id 5, which carries the ShopDetailViewModel, is recognised; other ids return false.
		if (5 == variableId) {
			setShopDetail((ShopDetailViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setShopDetail(@Nullable ShopDetailViewModel shopDetail) {
		this.viewModel = shopDetail;
		synchronized(this) {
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
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ShopDetailViewModel shopDetail = this.viewModel;
		ToolbarViewModel shopDetailSelf = null;
		Command shopDetailBackCommand = null;

		// Example: after setShopDetail(null), dirtyFlags is 0x1, both locals stay null, the
		// toolbar gets a null model and llAction gets a null command.
		if ((dirtyFlags & 0x3L) != 0) {



			if (shopDetail != null) {
				// read shopDetail.self
				shopDetailSelf = shopDetail.self;
				// read shopDetail.backCommand
				shopDetailBackCommand = shopDetail.backCommand;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			this.toolbarBinding.setViewModel(shopDetailSelf);
			ViewBindingAdapter2.bindOnClickCommand(this.llAction, shopDetailBackCommand);
		}
		// Flushes the toolbar child in the same pass, so it shows the new self model right away.
		executeBindingsOn(toolbarBinding);
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): shopDetail
        flag 1 (0x2L): null
	flag mapping end*/
}
