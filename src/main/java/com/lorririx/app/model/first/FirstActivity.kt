/*
 * Shows a first-run consent notice whose agreement titles can be tapped. initData styles one
 * SpannableStringBuilder with size and colour spans over fixed character ranges. It then attaches
 * clickable spans that open WebActivity, passing a name and url as extras, and turns on link
 * movement so taps reach them. The back key is consumed, so the screen can only be left through
 * its own actions.
 */
package com.lorririx.app.model.first

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.FirstActivityBinding
import com.lorririx.app.mvvm.main.WebActivity

class FirstActivity : BaseActivity<FirstActivityBinding,FirstViewModel>(){
    override fun initLyaoutId(): Int {
        return R.layout.first_activity
    }

    override fun initData() {
        super.initData()
        val ssb = SpannableStringBuilder("感谢您使用好奇时间APP！\n我们非常重视您的个人信息及隐私保护。为了更好地保障您的个人权益，在您使用我们产品前，请务必认真阅读《好奇时间用户协议》和《好奇时间隐私协议》内的所有条款。\n如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务。")
        // Size 40 in pixels, since dip is false, over offsets 0 up to 124; all span ranges are
        // fixed offsets into the literal, so changing the text means recounting them.
        ssb.setSpan(AbsoluteSizeSpan(40, false), 0, 124, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan( ForegroundColorSpan(Color.parseColor("#000000")), 0, 124, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val span = ForegroundColorSpan(resources.getColor(R.color.txtSelect))

        // Offsets 63 up to 73 cover the first agreement title in the literal, the same range the
        // first clickable span uses.
        ssb.setSpan(span, 63, 73, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(span, 74, 84, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        // Opens the user agreement page; WebActivity receives the title and address under the
        // extras keys "name" and "url".
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            //点击事件
            override fun onClick(widget: View) {

                val bundle = Bundle()
                bundle.putString("name", "用户服务使用协议")
                bundle.putString("url", "https://www.app.example/wap/agreement.html")

                //  跳转  根据页面去选择    携带name去传递元素
                val intent = Intent(application, WebActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            // Draws the link in the highlight colour with no underline instead of the default link
            // style.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.txtSelect)
                //去除连接下划线
                ds.isUnderlineText = false
            }
        }
        // Taps in 63 up to 73 open the agreement page, and taps in 74 up to 83 open the privacy
        // page.
        ssb.setSpan(clickableSpan1, 63, 73, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Same as the first link, but it opens the privacy policy page.
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            //点击事件
            override fun onClick(widget: View) {

                val bundle = Bundle()
                bundle.putString("name", "用户隐私协议")
                bundle.putString("url", "https://www.app.example/wap/privacy.html")

                //  跳转  根据页面去选择    携带name去传递元素
                val intent = Intent(application, WebActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.txtSelect)
                //去除连接下划线
                ds.isUnderlineText = false
            }
        }
        ssb.setSpan(clickableSpan2, 74, 83, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not pass touches on to the clickable
        // spans.
        binding.tv.movementMethod = LinkMovementMethod.getInstance()
        binding.tv.text = ssb

    }
    /**
     * Returning true for back consumes the key, so the user cannot back out of consent, while
     * every other key gets the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private var mkeyTime: Long = 0




}
