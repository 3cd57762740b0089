/*
 * A fragment that shows a vertical list of image URLs taken from a comma-separated argument string
 * and opens a gallery preview at the tapped image. onCreate reads the arguments, onViewReady
 * builds the adapter and loads the string, and setImages can replace the list later. An empty
 * string clears the list, and the placeholder layout is used only when whereFrom is 2.
 */
package com.lorririx.app.mvvm.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.databinding.ActiveIntroductionBinding
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R

class ActiveIntroductionFragment : BaseFragment<ActiveIntroductionBinding, ActiveIntroductionViewModel?>() {
    /**
     * Read from the "whereForm" argument, the key spelled exactly as newInstance writes it.
     */
    private var whereFrom = 0
    private var images = ""
    private var introductionAdapter: ActiveIntroductionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In setImages, only whereFrom 2 shows the empty layout.
        whereFrom = arguments?.getInt("whereForm", 0) ?: 0
        // Read from the "imags" key written by newInstance.
        images = arguments?.getString("imags", "").toString()
        LogUtils.e("获取到数据imags = $images")
    }

    override fun getLayoutId(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_active_introduction
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun createViewModel(): ActiveIntroductionViewModel {
        return ActiveIntroductionViewModel()
    }

    override fun onViewReady() {
        super.onViewReady()
        //设置recycleView
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        introductionAdapter = ActiveIntroductionAdapter()
        // Copies the adapter's current URLs so the preview can swipe through all of them, starting
        // at the tapped index.
        introductionAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val images: ArrayList<String> = ArrayList()
            for (url in introductionAdapter!!.data) {
                images.add(url)
            }
            AppUtils.previewImages(requireActivity(), position, images)
        }
        binding!!.recyclerView.setAdapter(introductionAdapter)
        // Runs only after the adapter exists, which lets setImages pass its null check.
        setImages(images)
    }

    /**
     * Does nothing until both the adapter and the view model exist. Otherwise it splits the string
     * on commas, one row per piece. For example, "a.png,b.png" gives two rows.
     */
    fun setImages(data: String) {
        if (introductionAdapter != null && viewModel != null) {
            if (data.isNotEmpty()) {
                val list: MutableList<String> = ArrayList()
                if (data.contains(",")) {
                    val array = data.split(",").toTypedArray()
                    for (url in array) {
                        list.add(url)
                    }
                } else {
                    list.add(data)
                }
                introductionAdapter?.setNewInstance(list)
            } else {
                introductionAdapter?.setNewInstance(null)
                // Only whereFrom 2 gets the empty placeholder; other values leave a blank list.
                if (whereFrom == 2) {
                    introductionAdapter?.setEmptyView(R.layout.layout_active_detail_award_empty)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * whereFrom and contentImgs are stored under "whereForm" and "imags", the keys onCreate
         * reads.
         */
        fun newInstance(whereFrom: Int, contentImgs: String): ActiveIntroductionFragment {
            val fragment = ActiveIntroductionFragment()
            val bundle = Bundle()
            bundle.putInt("whereForm", whereFrom)
            bundle.putString("imags", contentImgs)
            fragment.arguments = bundle
            return fragment
        }
    }
}
