/*
 * Shows a bottom sheet that lists the player service's queue and lets the user step through play
 * modes. On construction it wraps each entry of viewModel.service.infos in an item view model,
 * marking the one equal to service.info as current. It binds those items to a vertical
 * RecyclerView and shows the label and icon for the current mode. Either backdrop view closes the
 * dialog. Tapping the mode label calls setCycle, which writes the next mode to the player service
 * shared through MyApp and updates the label to match.
 */
package com.lorririx.app.model.voice_play

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorririx.app.R
import com.lorririx.app.app.MyApp
import com.lorririx.app.databinding.VoicePlayDialogMenuBinding
import com.lorririx.module_base.binding.recycler.ViewAdapter
import com.lorririx.module_base.utils.AppUtil
import com.lorririx.module_base.utils.Utils
import me.jessyan.autosize.internal.CustomAdapt
import me.jessyan.autosize.utils.AutoSizeUtils

class MenuDialog(private val mContext: Context, val viewModel: VoicePlayViewModel) :
    Dialog(mContext, R.style.ActionSheetDialogStyle), CustomAdapt {
    lateinit var binding: VoicePlayDialogMenuBinding

    init {
        // Inflated with no parent. The root is attached only at the end of init, through
        // addContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.voice_play_dialog_menu, null, false)
        val items = java.util.ArrayList<VoicePlaylItemViewModel>()
        // A null infos list leaves the recycler empty. The == comparison uses equals, so every
        // entry equal to the current info is flagged.
        viewModel.service.infos?.forEachIndexed { index, song ->
            items.add(
                VoicePlaylItemViewModel(
                    viewModel,
                    song,
                    index,
                    viewModel.service.info == song
                )
            )
        }
        binding.view.setOnClickListener { dismiss() }
        binding.view1.setOnClickListener { dismiss() }
        ViewAdapter.setReAdapters(binding.recycler, items, R.layout.voice_play_item_menu, Utils.getBr())
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        // Pins the dialog window to the bottom edge. The ActionSheetDialogStyle theme supplies the
        // rest of its look.
        window!!.setGravity(Gravity.BOTTOM)

        binding.tvCycle.setOnClickListener { setCycle() }
        // 设置循环模式：0 列表循环，1 列表随机，2 单曲循环
        when (MyApp.getInstance().mPlayerService.mode) {
            0 -> {
                setTextDrawable(binding.tvCycle, binding.tvCycle.context.getDrawable(R.mipmap.voice_icon_cycle_list))
                binding.tvCycle.setText("列表循环")
            }
            1 -> {
                binding.tvCycle.setText("列表随机")
                setTextDrawable(binding.tvCycle, binding.tvCycle.context.getDrawable(R.mipmap.voice_icon_cycle_suiji))
            }
            2 -> {
                setTextDrawable(binding.tvCycle, binding.tvCycle.context.getDrawable(R.mipmap.voice_icon_cycle_single))
                binding.tvCycle.setText("单曲循环")
            }
        }
        // Makes the content exactly as wide as the screen and as tall as it needs to be. The cast
        // throws unless the dialog was created with a VoicePlayActivity context.
        addContentView(binding.root, RelativeLayout.LayoutParams(AppUtil.getScreenWidth(mContext as VoicePlayActivity), RelativeLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Advances the mode one step per tap, wrapping round: 0 to 1, 1 to 2, 2 to 0. An unknown mode
     * is left unchanged and the label is not touched.
     */
    fun setCycle() {
        when (MyApp.getInstance().mPlayerService.mode) {
            0 -> {
                MyApp.getInstance().mPlayerService.mode = 1
                binding.tvCycle.setText("列表随机")
                setTextDrawable(binding.tvCycle, binding.tvCycle.context.getDrawable(R.mipmap.voice_icon_cycle_suiji))
            }
            1 -> {
                MyApp.getInstance().mPlayerService.mode = 2
                setTextDrawable(binding.tvCycle, binding.tvCycle.context.getDrawable(R.mipmap.voice_icon_cycle_single))
                binding.tvCycle.setText("单曲循环")
            }
            2 -> {
                MyApp.getInstance().mPlayerService.mode = 0
                setTextDrawable(binding.tvCycle, binding.tvCycle.context.getDrawable(R.mipmap.voice_icon_cycle_list))
                binding.tvCycle.setText("列表循环")
            }
        }
    }

    /**
     * Uses setCompoundDrawables, which draws with the drawable's own bounds, so the bounds are set
     * first to a 16 dp square. A null drawable throws here.
     */
    fun setTextDrawable(textView: TextView, draLeft: Drawable?) {
        val px = AutoSizeUtils.dp2px(textView.context, 16.0f)
        draLeft!!.setBounds(0, 0, px, px)
        textView.setCompoundDrawables(draLeft, null, null, null)
    }

    /**
     * Through AutoSize's CustomAdapt, this dialog is scaled against a 666 dp design size measured
     * on screen height, because isBaseOnWidth returns false.
     */
    override fun getSizeInDp(): Float {
        return 666f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }
}
