/*
 * Bottom sheet for picking a play-time limit, which writes into the shared TimeSettingViewModel.
 * Preset rows are built from the two parallel arrays and bound through ViewAdapter, and typed
 * input goes through the submit button. The dialog never closes itself: both paths call
 * viewModel.dismissDialog, which the owning activity observes to dismiss it.
 */
package com.lorririx.app.model.time_setting

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorririx.app.R
import com.lorririx.app.databinding.TimeSettingDialogMenuBinding
import com.lorririx.module_base.binding.recycler.ViewAdapter
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.Utils

import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("InflateParams")
class MenuDialog(private val mContext: Context, val viewModel: TimeSettingViewModel) : Dialog(mContext, R.style.ActionSheetDialogStyle) {
    var limits = arrayOf("不限制","15分钟", "30分钟", "45分钟","60分钟")
    /**
     * Holds the minutes for each label in limits, matched by index. Both arrays must keep the same
     * length, or the row loop in init reads past the end of limits2.
     */
    var limits2 = arrayOf(0,15, 30, 45,60)
    lateinit var binding: TimeSettingDialogMenuBinding
    var dis: BindingCommand<Void?>

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.time_setting_dialog_menu, null, false)
        binding.viewModel = viewModel
        val list: MutableList<TimeSettinglItemViewModel> = ArrayList()
        for (i in limits.indices) {
            list.add(TimeSettinglItemViewModel(viewModel,limits[i],limits2[i],i))
        }
        ViewAdapter.setReAdapters(binding.recycler, list, R.layout.time_setting_item_menu, Utils.getBr())
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        // The content is 390dp wide, converted to pixels by AutoSizeUtils, and fills the height.
        // The next line then pins the window to the bottom of the screen.
        addContentView(binding.root, RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 390f), ViewGroup.LayoutParams.MATCH_PARENT))
        window!!.setGravity(Gravity.BOTTOM)
        binding.submit.setOnClickListener{
            val typed = binding.edit.text.toString()
            // ignore input that is not a whole number
            val limit = typed.toIntOrNull() ?: return@setOnClickListener
            viewModel.playTimeLimit.set(limit)
            viewModel.dismissDialog.call()
        }
        dis = BindingCommand(BindingAction {
            viewModel.dismissDialog.call()
        })
    }

    /**
     * Gives the text a 16dp square drawable on its left. draLeft must be non-null because of the
     * !! before setBounds.
     */
    fun setTextDrawable(textView: TextView, draLeft: Drawable?) {
        val size = AutoSizeUtils.dp2px(textView.context,16f)
        draLeft!!.setBounds(0, 0, size, size)
        textView.setCompoundDrawables(draLeft, null, null, null)
    }
}
