/*
 * Binding adapters that check a RadioGroup child by index and rebuild the group's children from a
 * supplied list of RadioButtons. Once the buttons are added, the group's single-selection rule
 * applies to them, so checking one unchecks the rest.
 */
package com.lorririx.module_base.binding.radiogroup;

import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.BindingAdapter;

import java.util.ArrayList;

public final class ViewAdapter {
	/**
	 * 选中RadioGroup中指定索引的子控件
	 */
	@BindingAdapter(value = {"getChild"})
	public static void getChild(RadioGroup luckyTable, int childPosition) {
		((RadioButton) (luckyTable.getChildAt(childPosition))).setChecked(true);
	}


	/**
	 * 设置子控件
	 */
	@BindingAdapter(value = {"setChild"}, requireAll = false)
	public static void setChild(RadioGroup luckyTable, ArrayList<RadioButton> radioButtonList) {
		luckyTable.removeAllViews(); //每次进来清空已有子控件
		// Buttons are added in list order, so list index i becomes the child position i that
		// getChild uses. A null list throws, and a button that already has a parent makes addView
		// throw.
		for(int i=0;i<radioButtonList.size();i++){
			new RadioButton(luckyTable.getContext());

			luckyTable.addView(radioButtonList.get(i));   // 把RadioButton加入到RadioGroup的布局中
		}
	}

	/**
	 * Applies an id, text, centred 18sp text, an empty StateListDrawable in place of the radio
	 * circle, and full width with the given height. A null button is skipped.
	 */
	private static void setRaidBtnAttribute(RadioButton rBtn, String mText, int id, int mHeight){
		if(rBtn == null) return ;
		rBtn.setId(id);   //设置RadioButton的ID
		rBtn.setText(mText);  //设置文本
		rBtn.setTextSize(18);
		rBtn.setGravity(Gravity.CENTER);
		rBtn.setButtonDrawable(new StateListDrawable());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mHeight);
		rBtn.setLayoutParams(params);
	}
}
