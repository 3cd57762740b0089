/*
 * Shop screen with one pager tab per title. Each emission of titles rebuilds the fragments and the
 * adapter. The pager and the view model's select index are kept in step both ways: swipes write
 * select, and menu clicks push pageSelect, which moves the pager. When clickAd fires, the detail
 * of the first goods in the first tab is opened.
 */
package com.lorririx.app.model.shop

import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lorririx.app.R
import com.lorririx.app.adapt.FragmentOrderListAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.ShopActivityBinding
import com.lorririx.app.model.shop.item.ShopItemFragment
import com.lorririx.app.model.shop.item.ShopItemItemViewModel
import com.lorririx.app.model.shop.item.ShopItemViewModel
import com.lorririx.app.mvvm.mine.shop.ShopDetailActivity

class ShopActivity : BaseActivity<ShopActivityBinding, ShopViewModel>() {

    /**
     * Kept as a field so the clickAd handler can reach the first tab's view model.
     */
    val fragments = mutableListOf<Fragment>()

    override fun initLyaoutId(): Int {
        viewModel = ShopViewModel()
        return R.layout.shop_activity
    }

    override fun initData() {
        super.initData()
        viewModel.titles.observe(this) {
            // Cleared before refilling so tabs from an earlier titles emission are dropped.
            fragments.clear()
            fragments.addAll(it.map { c -> ShopItemFragment(c) })
            val fa =
                FragmentOrderListAdapter(supportFragmentManager, fragments, it.map { c -> c.name }.toTypedArray())
            binding.viewPage.adapter = fa
            // A listener is added on each titles emission. Page selection writes the index into
            // select, the same value that menu clicks set.
            binding!!.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    viewModel.select.set(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
        viewModel.pageSelect.observe(this) {
            // Passing false jumps without animation. onPageSelected then writes the same index
            // back into select.
            binding!!.viewPage.setCurrentItem(it, false)
        }
        viewModel.clickAd.observe(this) {
            // This opens the first goods of the first tab. It does nothing until there is at least
            // one fragment, a non-null mDatas and a non-empty list.
            val vm = (fragments.getOrNull(0) as? ShopItemFragment)?.viewModel as? ShopItemViewModel ?: return@observe
            val list = vm.mDatas.get() as? ArrayList<*> ?: return@observe
            val first = list.firstOrNull() as? ShopItemItemViewModel ?: return@observe
            // The goods id travels to ShopDetailActivity under the "contentId" key.
            startActivity(ShopDetailActivity::class.java, bundleOf(Pair("contentId", first.goods.id)));
        }
    }

    fun addRadio() {
        RadioButton(this)
    }
}
