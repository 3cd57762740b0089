package com.lorririx.app.view

import com.blankj.utilcode.util.SizeUtils
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
class RoundCornerOutlineProvider(
    private val radius: Int
) : ViewOutlineProvider() {
    
    override fun getOutline(
        view: View,
        outline: Outline
    ) {
        val rect = Rect()
        // Size comes from the view's own width and height, so a clipped or off-screen view still
        // gets its full outline.
        rect.set(0, 0, view.width, view.height)
        // radius is already the value passed through SizeUtils.dp2px and is used here unchanged.
        outline.setRoundRect(Rect(0, 0, rect.right - rect.left, rect.bottom - rect.top), radius.toFloat())
    }
    
    companion object {
        // Clips the view to a rounded outline; the radius is converted by SizeUtils.dp2px before use
        fun apply(view: View, radiusDp: Int) {
            view.outlineProvider = RoundCornerOutlineProvider(SizeUtils.dp2px(radiusDp.toFloat()))
            view.clipToOutline = true
        }
    }
}
