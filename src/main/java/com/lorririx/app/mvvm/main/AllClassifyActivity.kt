/*
 * Shows content categories filtered by an age group: a grid of IP recommendations at the top and a
 * column of category rows below. The age group cached in ForeverCache picks a begin and end age
 * string pair. That pair goes to requestLabel, and the classifyListLiveData result rebuilds the
 * rows, while labelListLiveData fills the grid. Choosing a new group in AgeGroupDialog updates the
 * pair and requests again, and tapping a row item hands the current pair to ColumnMoreActivity.
 */
package com.lorririx.app.mvvm.main

import android.view.View
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.ContentLabelItemList
import com.lorririx.app.bean.MoreClassifyBean
import com.lorririx.app.databinding.AllClassifyBaseBinding
import com.lorririx.app.dialog.AgeGroupDialog
import com.lorririx.app.mvvm.other.HomeTabViewFactory
import com.lorririx.app.utils.ForeverCache
import com.lorririx.app.view.item.ItemImageView3
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

class AllClassifyActivity : BaseActivity<AllClassifyBaseBinding, AllClassifyViewModel>() {

    private var selectedAge = 0 //0 新生儿 1 幼儿 2 儿童
    private var ageBegin = ""
    private var ageEnd = ""

    /**
     * The view model is created here rather than in onViewReady, so this must run before anything
     * touches viewModel.
     */
    override fun getLayoutId(): Int {
        viewModel =
            AllClassifyViewModel()
        return R.layout.activity_all_classify
    }

    override fun onViewReady() {
        super.onViewReady()
        applyViewState(binding.llRoot)
        val isTablet = AppContext.isTablet(this)
        initIpRecommend(isTablet)

        // Maps the cached group to a range, for example 1 gives "3" to "6". Any value other than
        // 0, 1 or 2 leaves the label unset and both bounds as empty strings.
        selectedAge = ForeverCache.getInstance().getSelectAge()
        when(selectedAge) {
            1 -> {
                binding.tvAge.setText(R.string.years_old_3)
                ageBegin = "3"
                ageEnd = "6"
            }
            2 -> {
                binding.tvAge.setText(R.string.years_old_6)
                ageBegin = "6"
                ageEnd = "99"
            }
            0 -> {
                binding.tvAge.setText(R.string.years_old_0)
                ageBegin = "0"
                ageEnd = "3"
            }
        }

        binding.tvAge.setOnClickListener {
            val ageGroupDialog = AgeGroupDialog(this, false, selectedAge)
            // Repeats the same mapping for the picked group and then re-requests, so the rows
            // follow the new range.
            ageGroupDialog.setResultListener {
                selectedAge = it
                when(selectedAge) {
                    1 -> {
                        binding.tvAge.setText(R.string.years_old_3)
                        ageBegin = "3"
                        ageEnd = "6"
                    }
                    2 -> {
                        binding.tvAge.setText(R.string.years_old_6)
                        ageBegin = "6"
                        ageEnd = "99"
                    }
                    0 -> {
                        binding.tvAge.setText(R.string.years_old_0)
                        ageBegin = "0"
                        ageEnd = "3"
                    }
                }
                viewModel.requestLabel(ageBegin, ageEnd)
            }
            ageGroupDialog.show()
        }

        viewModel.labelListLiveData.observe(this) {
            binding.itemGridView.setListData(it)
        }

        viewModel.classifyListLiveData.observe(this) {
            // Every emission clears the container first, so each category list is rebuilt as fresh
            // ItemImageView3 rows in list order.
            binding.llItemContent.removeAllViews()
            it.forEachIndexed { index, bean ->
                val itemView: View? = binding.llItemContent.getChildAt(index)
                if((itemView) == null){
                    binding.llItemContent.addView(createClassifyItemView(bean, isTablet), index)
                } else {
                    val iiv3 = itemView as ItemImageView3
                    iiv3.setListData(bean.contentLabelList)
                    iiv3.setTextTitle(bean.name)
                }
            }
        }

        // The first load uses the range taken from the cache above.
        viewModel.requestLabel(ageBegin, ageEnd)
    }

    /**
     * Tablets get 5 columns with 32 spacing and phones get 4 columns with 16. setupGrid comes
     * after all the settings so that they take effect.
     */
    private fun initIpRecommend(isTablet: Boolean){
        binding.itemGridView.setTextTitle(getString(R.string.ip_recommend))
        binding.itemGridView.setMoreVisible(false)
        binding.itemGridView.setSpanCount(if (isTablet) 5 else 4)
        binding.itemGridView.setSpacing(if (isTablet) 32 else 16)
        binding.itemGridView.setWhProportion(1f)
        binding.itemGridView.setIgvItemImageRound(0)
        binding.itemGridView.setPlaceholderImage(HomeTabViewFactory().getDefaultIconForFlag(true))
        binding.itemGridView.setupGrid()
        binding.itemGridView.setOnResultListener {
            // The cast assumes the grid reports ContentLabelItemList items. Any other type would
            // throw here.
            val data = it as ContentLabelItemList
            val id = data.id
            val name = data.name
            IPContentActivity.startIPContentActivity(this, id, name)
        }
    }

    /**
     * Tablets get 4 columns and phones get 3. setupRecycler(bean.type) runs before setListData so
     * the list has a recycler to fill.
     */
    private fun createClassifyItemView(bean: MoreClassifyBean, isTablet: Boolean): View {
        val imageView3 = ItemImageView3(this)
        imageView3.setTextTitle(bean.name)
        imageView3.setSpanCount(if (isTablet) 4 else 3)
        imageView3.setMoreVisible(false)
        imageView3.setSpacing(15)
        imageView3.setProportion(.57f)
        imageView3.setPlaceholderImage(HomeTabViewFactory().getDefaultIconForFlag(false))
        // The lambda reads ageBegin and ageEnd when tapped, not when the row is built, so rows
        // opened after a dialog change pass the new range.
        imageView3.setOnResultListener {
            ColumnMoreActivity.launch(this, it, 0, ageBegin, ageEnd, "")
        }
        imageView3.setupRecycler(bean.type)
        imageView3.setListData(bean.contentLabelList)

        return imageView3
    }
}
