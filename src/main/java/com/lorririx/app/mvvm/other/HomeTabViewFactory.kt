/*
 * Builds the home tab's section views from a HomeTabContentBean and formats count captions for
 * TextViews. Each create method does the same steps in order. It constructs one custom item view
 * and points its more callback at ColumnMoreActivity and its item callback at
 * JumpRouter.jumpFromHomeTab. It then applies layout values chosen by hasBigImage, calls the
 * view's setup method, and finally hands it the list picked by source. The private helpers within
 * a family have identical bodies and differ only in which create method wires them. The class
 * keeps no fields, and the text methods write only to the TextView passed in.
 */
package com.lorririx.app.mvvm.other

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lorririx.app.bean.ContentLabelItemList
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.HomeTabContentBean
import com.lorririx.app.bean.SubjectItem
import com.lorririx.app.mvvm.main.ColumnMoreActivity
import com.lorririx.app.view.item.ItemImageBannerView
import com.lorririx.app.view.item.ItemImageTextTagLinerHorizontalView
import com.lorririx.app.view.item.ItemImageTxtTagView2
import com.lorririx.app.view.item.ItemImageView2
import com.lorririx.inquistive.R

/**
 * 首页 Tab 动态内容的视图创建工厂
 */
class HomeTabViewFactory {

    // ==================== 动作 lambda 辅助 ====================

    // --- TAG_LINER ---
    private fun openColumnMoreFromTagLiner(activity: Activity, homeTabContentBean: HomeTabContentBean, source: Int, ageBegin: String?, ageEnd: String?, ipStarId: String, item: Any?) {
        // Runs when the section's more control fires, and the item argument is ignored. The `!!`
        // on ageBegin and ageEnd means both must be non-null when the callback runs, or it throws
        // NullPointerException, even though every create method accepts them as nullable.
        // createTagLinerCompactView wires this one.
        ColumnMoreActivity.launch(activity, homeTabContentBean, source, ageBegin!!, ageEnd!!, ipStarId)
    }
    private fun selectTagLinerItem(activity: Activity, homeTabContentBean: HomeTabContentBean, view: ItemImageTextTagLinerHorizontalView, item: Any?) {
        // The `as` cast throws ClassCastException unless the view delivers a ContentLabelItemList.
        // The position is looked up in the view's adapter when the click arrives, not captured
        // when the view was built. createTagLinerCompactView wires this one.
        val select = item as ContentLabelItemList
        JumpRouter.jumpFromHomeTab(activity, homeTabContentBean, select, view.itemImageTxtTagAdapter2.getItemPosition(select))
    }
    private fun openColumnMoreFromTagLinerText(activity: Activity, homeTabContentBean: HomeTabContentBean, source: Int, ageBegin: String?, ageEnd: String?, ipStarId: String, item: Any?) {
        // Same launch as openColumnMoreFromTagLiner, wired by createTagLinerView.
        ColumnMoreActivity.launch(activity, homeTabContentBean, source, ageBegin!!, ageEnd!!, ipStarId)
    }
    private fun selectTagLinerTextItem(activity: Activity, homeTabContentBean: HomeTabContentBean, view: ItemImageTextTagLinerHorizontalView, item: Any?) {
        // Same cast and adapter lookup as selectTagLinerItem, for the view built by
        // createTagLinerView.
        val select = item as ContentLabelItemList
        JumpRouter.jumpFromHomeTab(activity, homeTabContentBean, select, view.itemImageTxtTagAdapter2.getItemPosition(select))
    }
    private fun openColumnMoreFromTagLinerWide(activity: Activity, homeTabContentBean: HomeTabContentBean, source: Int, ageBegin: String?, ageEnd: String?, ipStarId: String, item: Any?) {
        // Same launch, wired by createTagLinerWideView.
        ColumnMoreActivity.launch(activity, homeTabContentBean, source, ageBegin!!, ageEnd!!, ipStarId)
    }
    private fun selectTagLinerWideItem(activity: Activity, homeTabContentBean: HomeTabContentBean, view: ItemImageTextTagLinerHorizontalView, item: Any?) {
        // Same cast and lookup, for the view built by createTagLinerWideView.
        val select = item as ContentLabelItemList
        JumpRouter.jumpFromHomeTab(activity, homeTabContentBean, select, view.itemImageTxtTagAdapter2.getItemPosition(select))
    }

    // --- TXT_TAG ---
    private fun openColumnMoreFromTxtTagGrid(activity: Activity, homeTabContentBean: HomeTabContentBean, source: Int, ageBegin: String?, ageEnd: String?, ipStarId: String, item: Any?) {
        // Same launch, wired by createTxtTagGridView.
        ColumnMoreActivity.launch(activity, homeTabContentBean, source, ageBegin!!, ageEnd!!, ipStarId)
    }
    private fun selectTxtTagItem(activity: Activity, homeTabContentBean: HomeTabContentBean, view: ItemImageTxtTagView2, item: Any?) {
        // ItemImageTxtTagView2 exposes its adapter as itemViewAdapter rather than
        // itemImageTxtTagAdapter2, and the cast rule is the same.
        val select = item as ContentLabelItemList
        JumpRouter.jumpFromHomeTab(activity, homeTabContentBean, select, view.itemViewAdapter.getItemPosition(select))
    }
    private fun openColumnMoreFromTxtTagSquare(activity: Activity, homeTabContentBean: HomeTabContentBean, source: Int, ageBegin: String?, ageEnd: String?, ipStarId: String, item: Any?) {
        // Same launch, wired by createTxtTagSquareView.
        ColumnMoreActivity.launch(activity, homeTabContentBean, source, ageBegin!!, ageEnd!!, ipStarId)
    }
    private fun selectTxtTagSquareItem(activity: Activity, homeTabContentBean: HomeTabContentBean, view: ItemImageTxtTagView2, item: Any?) {
        val select = item as ContentLabelItemList
        JumpRouter.jumpFromHomeTab(activity, homeTabContentBean, select, view.itemViewAdapter.getItemPosition(select))
    }
    private fun openColumnMoreFromTxtTagPortrait(activity: Activity, homeTabContentBean: HomeTabContentBean, source: Int, ageBegin: String?, ageEnd: String?, ipStarId: String, item: Any?) {
        // Despite its name, this helper and selectTxtTagPortraitItem are wired by
        // createTxtTagWideView.
        ColumnMoreActivity.launch(activity, homeTabContentBean, source, ageBegin!!, ageEnd!!, ipStarId)
    }
    private fun selectTxtTagPortraitItem(activity: Activity, homeTabContentBean: HomeTabContentBean, view: ItemImageTxtTagView2, item: Any?) {
        val select = item as ContentLabelItemList
        JumpRouter.jumpFromHomeTab(activity, homeTabContentBean, select, view.itemViewAdapter.getItemPosition(select))
    }
    private fun openColumnMoreFromTxtTagAltGrid(activity: Activity, homeTabContentBean: HomeTabContentBean, source: Int, ageBegin: String?, ageEnd: String?, ipStarId: String, item: Any?) {
        // Same launch, wired by createTxtTagAltGridView.
        ColumnMoreActivity.launch(activity, homeTabContentBean, source, ageBegin!!, ageEnd!!, ipStarId)
    }
    private fun selectTxtTagAltGridItem(activity: Activity, homeTabContentBean: HomeTabContentBean, view: ItemImageTxtTagView2, item: Any?) {
        val select = item as ContentLabelItemList
        JumpRouter.jumpFromHomeTab(activity, homeTabContentBean, select, view.itemViewAdapter.getItemPosition(select))
    }

    // --- IMAGE ---
    private fun openColumnMoreFromImageView(activity: Activity, homeTabContentBean: HomeTabContentBean, source: Int, ageBegin: String?, ageEnd: String?, ipStarId: String, item: Any?) {
        // Same launch, wired by createImageView.
        ColumnMoreActivity.launch(activity, homeTabContentBean, source, ageBegin!!, ageEnd!!, ipStarId)
    }
    private fun selectImageItem(activity: Activity, homeTabContentBean: HomeTabContentBean, view: ItemImageView2, item: Any?) {
        // ItemImageView2 exposes its adapter as itemImageAdapter, and the item must again be a
        // ContentLabelItemList.
        val select = item as ContentLabelItemList
        JumpRouter.jumpFromHomeTab(activity, homeTabContentBean, select, view.itemImageAdapter.getItemPosition(select))
    }

    // ==================== TAG_LINER 创建 ====================

    fun createTagLinerView(
        activity: Activity,
        homeTabContentBean: HomeTabContentBean,
        ageBegin: String?,
        ageEnd: String?,
        source: Int,
        ipStarId: String,
        itemImageTextSize: Float,
        itemImageTextColor: Int,
        paramsType: Int,
        hasBigImage: Boolean
    ): View {
        // Only this creator takes text size and color from the caller and wires the Text helpers.
        // paramsType goes straight to setupAdapter, while the placeholder stays fixed at
        // getPlaceholderIcon(5).
        val view = ItemImageTextTagLinerHorizontalView(activity)
        view.setOnMoreListener { item -> openColumnMoreFromTagLinerText(activity, homeTabContentBean, source, ageBegin, ageEnd, ipStarId, item) }
        view.setOnResultListener { item -> selectTagLinerTextItem(activity, homeTabContentBean, view, item) }
        view.setTextTitle(homeTabContentBean.name)
        // The more control shows only when total exceeds the limit: showNumPad with a big image,
        // showNum without. For example, total 8 with showNum 6 and showNumPad 10 shows it without
        // a big image and hides it with one. Every creator below, and the banner title, uses this
        // rule.
        view.setShowMore(if (hasBigImage) homeTabContentBean.total > homeTabContentBean.showNumPad else homeTabContentBean.total > homeTabContentBean.showNum)
        // Float span counts, five and a half or four and a half, unlike the Int counts of the grid
        // creators.
        view.setSpanCount(if (hasBigImage) 5.5f else 4.5f)
        // Both branches give the spacing in dp, as setupAdapter converts it: 12 with a big image, 5 without.
        view.setSpacing(if (hasBigImage) 12f else 5f)
        // Square cells, no tag, centred text and zero corner radius for this horizontal variant.
        view.setProportion(1.0f)
        view.setShowTag(false)
        view.setGravityCenter(true)
        view.setItemTextSize(itemImageTextSize)
        view.setItemTextColor(itemImageTextColor)
        view.setItemImageRound(0)
        // Placeholder 5 maps to icon_style7.
        view.setPlaceholderImage(getPlaceholderIcon(5))
        // Per the spacing comment above, setupAdapter reads the spacing, so it runs after all the
        // style setters. setListData runs only after it. New style settings belong above this
        // call.
        view.setupAdapter(homeTabContentBean.contentType, paramsType)
        // A source of 0 selects contentLabelItemList and any other value selects ipStarItemVOList.
        // The item callback still casts every delivered item to ContentLabelItemList.
        view.setListData(if (source == 0) homeTabContentBean.contentLabelItemList else homeTabContentBean.ipStarItemVOList)
        return view
    }

    // ==================== TXT_TAG 多版本创建 ====================

    fun createTxtTagGridView(activity: Activity, homeTabContentBean: HomeTabContentBean, ageBegin: String?, ageEnd: String?, source: Int, ipStarId: String, initialParamsType: Int, hasBigImage: Boolean): View {
        val view = ItemImageTxtTagView2(activity)
        view.setOnMoreListener { item -> openColumnMoreFromTxtTagGrid(activity, homeTabContentBean, source, ageBegin, ageEnd, ipStarId, item) }
        view.setOnResultListener { item -> selectTxtTagItem(activity, homeTabContentBean, view, item) }
        view.setTextTitle(homeTabContentBean.name)
        // setMoreVisible is this view's counterpart of setShowMore and follows the same total
        // rule.
        view.setMoreVisible(if (hasBigImage) homeTabContentBean.total > homeTabContentBean.showNumPad else homeTabContentBean.total > homeTabContentBean.showNum)
        // Three grid columns with a big image and two without. Spacing is a fixed Int 14 in all
        // four grid creators.
        view.setSpanCount(if (hasBigImage) 3 else 2)
        view.setSpacing(14)
        // Ratio 0.67 for this grid; the square, alt grid and wide variants use 1.0, 1.0 and 1.25.
        view.setWhProportion(0.67f)
        // Placeholder 6 maps to icon_style3.
        view.setPlaceholderImage(getPlaceholderIcon(6))
        // setupGrid gets contentType and initialParamsType, and the data is bound only after it,
        // in the same order as createTagLinerView.
        view.setupGrid(homeTabContentBean.contentType, initialParamsType)
        view.setListData(if (source == 0) homeTabContentBean.contentLabelItemList else homeTabContentBean.ipStarItemVOList)
        return view
    }

    fun createTxtTagSquareView(activity: Activity, homeTabContentBean: HomeTabContentBean, ageBegin: String?, ageEnd: String?, source: Int, ipStarId: String, initialParamsType: Int, hasBigImage: Boolean): View {
        val view = ItemImageTxtTagView2(activity)
        view.setOnMoreListener { item -> openColumnMoreFromTxtTagSquare(activity, homeTabContentBean, source, ageBegin, ageEnd, ipStarId, item) }
        view.setOnResultListener { item -> selectTxtTagSquareItem(activity, homeTabContentBean, view, item) }
        view.setTextTitle(homeTabContentBean.name)
        view.setMoreVisible(if (hasBigImage) homeTabContentBean.total > homeTabContentBean.showNumPad else homeTabContentBean.total > homeTabContentBean.showNum)
        view.setSpanCount(if (hasBigImage) 3 else 2)
        view.setSpacing(14)
        view.setWhProportion(1.0f)
        // Placeholder 7 maps to icon_style6, the same icon the alt grid gets from 4.
        view.setPlaceholderImage(getPlaceholderIcon(7))
        view.setupGrid(homeTabContentBean.contentType, initialParamsType)
        view.setListData(if (source == 0) homeTabContentBean.contentLabelItemList else homeTabContentBean.ipStarItemVOList)
        return view
    }

    fun createTxtTagAltGridView(activity: Activity, homeTabContentBean: HomeTabContentBean, ageBegin: String?, ageEnd: String?, source: Int, ipStarId: String, initialParamsType: Int, hasBigImage: Boolean): View {
        val view = ItemImageTxtTagView2(activity)
        view.setOnMoreListener { item -> openColumnMoreFromTxtTagAltGrid(activity, homeTabContentBean, source, ageBegin, ageEnd, ipStarId, item) }
        view.setOnResultListener { item -> selectTxtTagAltGridItem(activity, homeTabContentBean, view, item) }
        view.setTextTitle(homeTabContentBean.name)
        view.setMoreVisible(if (hasBigImage) homeTabContentBean.total > homeTabContentBean.showNumPad else homeTabContentBean.total > homeTabContentBean.showNum)
        // Four or three columns, one more than the grid and square variants.
        view.setSpanCount(if (hasBigImage) 4 else 3)
        view.setSpacing(14)
        view.setWhProportion(1.0f)
        view.setPlaceholderImage(getPlaceholderIcon(4))
        view.setupGrid(homeTabContentBean.contentType, initialParamsType)
        view.setListData(if (source == 0) homeTabContentBean.contentLabelItemList else homeTabContentBean.ipStarItemVOList)
        return view
    }

    fun createTxtTagWideView(activity: Activity, homeTabContentBean: HomeTabContentBean, ageBegin: String?, ageEnd: String?, source: Int, ipStarId: String, initialParamsType: Int, hasBigImage: Boolean): View {
        val view = ItemImageTxtTagView2(activity)
        view.setOnMoreListener { item -> openColumnMoreFromTxtTagPortrait(activity, homeTabContentBean, source, ageBegin, ageEnd, ipStarId, item) }
        view.setOnResultListener { item -> selectTxtTagPortraitItem(activity, homeTabContentBean, view, item) }
        view.setTextTitle(homeTabContentBean.name)
        view.setMoreVisible(if (hasBigImage) homeTabContentBean.total > homeTabContentBean.showNumPad else homeTabContentBean.total > homeTabContentBean.showNum)
        view.setSpanCount(if (hasBigImage) 4 else 3)
        view.setSpacing(14)
        // Same columns as the alt grid but ratio 1.25. Placeholder 3 maps to icon_style5.
        view.setWhProportion(1.25f)
        view.setPlaceholderImage(getPlaceholderIcon(3))
        view.setupGrid(homeTabContentBean.contentType, initialParamsType)
        view.setListData(if (source == 0) homeTabContentBean.contentLabelItemList else homeTabContentBean.ipStarItemVOList)
        return view
    }

    // ==================== TAG_LINER 紧凑 / 宽幅创建 ====================

    fun createTagLinerCompactView(activity: Activity, homeTabContentBean: HomeTabContentBean, ageBegin: String?, ageEnd: String?, source: Int, ipStarId: String, initialParamsType: Int, hasBigImage: Boolean): View {
        val view = ItemImageTextTagLinerHorizontalView(activity)
        view.setOnMoreListener { item -> openColumnMoreFromTagLiner(activity, homeTabContentBean, source, ageBegin, ageEnd, ipStarId, item) }
        view.setOnResultListener { item -> selectTagLinerItem(activity, homeTabContentBean, view, item) }
        view.setTextTitle(homeTabContentBean.name)
        view.setShowMore(if (hasBigImage) homeTabContentBean.total > homeTabContentBean.showNumPad else homeTabContentBean.total > homeTabContentBean.showNum)
        // Whole-number span counts on the horizontal view, with tags shown, unlike
        // createTagLinerView.
        view.setSpanCount(if (hasBigImage) 4f else 3f)
        view.setProportion(1.0f)
        view.setSpacing(14f)
        view.setShowTag(true)
        // Placeholder 4 maps to icon_style6.
        view.setPlaceholderImage(getPlaceholderIcon(4))
        view.setupAdapter(homeTabContentBean.contentType, initialParamsType)
        view.setListData(if (source == 0) homeTabContentBean.contentLabelItemList else homeTabContentBean.ipStarItemVOList)
        return view
    }

    fun createTagLinerWideView(activity: Activity, homeTabContentBean: HomeTabContentBean, ageBegin: String?, ageEnd: String?, source: Int, ipStarId: String, initialParamsType: Int, hasBigImage: Boolean): View {
        val view = ItemImageTextTagLinerHorizontalView(activity)
        view.setOnMoreListener { item -> openColumnMoreFromTagLinerWide(activity, homeTabContentBean, source, ageBegin, ageEnd, ipStarId, item) }
        view.setOnResultListener { item -> selectTagLinerWideItem(activity, homeTabContentBean, view, item) }
        view.setTextTitle(homeTabContentBean.name)
        view.setShowMore(if (hasBigImage) homeTabContentBean.total > homeTabContentBean.showNumPad else homeTabContentBean.total > homeTabContentBean.showNum)
        // Three and a half or two and a half columns at proportion 1.2. Placeholder 3 shares
        // icon_style5 with createTxtTagWideView.
        view.setSpanCount(if (hasBigImage) 3.5f else 2.5f)
        view.setProportion(1.2f)
        view.setSpacing(14f)
        view.setShowTag(true)
        view.setPlaceholderImage(getPlaceholderIcon(3))
        view.setupAdapter(homeTabContentBean.contentType, initialParamsType)
        view.setListData(if (source == 0) homeTabContentBean.contentLabelItemList else homeTabContentBean.ipStarItemVOList)
        return view
    }

    // ==================== IMAGE 创建 ====================

    fun createImageView(activity: Activity, homeTabContentBean: HomeTabContentBean, ageBegin: String?, ageEnd: String?, source: Int, ipStarId: String, initialParamsType: Int, hasBigImage: Boolean): View {
        val view = ItemImageView2(activity)
        view.setTextTitle(homeTabContentBean.name)
        view.setMoreVisible(if (hasBigImage) homeTabContentBean.total > homeTabContentBean.showNumPad else homeTabContentBean.total > homeTabContentBean.showNum)
        // A single column at proportion 0.37.
        view.setSpanCount(1)
        view.setSpacing(14)
        view.setProportion(0.37f)
        view.setPlaceholderImage(getPlaceholderIcon(2))
        // Here the listeners come after the style setters, but still before setupRecycler and
        // setListData.
        view.setOnMoreListener { item -> openColumnMoreFromImageView(activity, homeTabContentBean, source, ageBegin, ageEnd, ipStarId, item) }
        view.setOnResultListener { select -> selectImageItem(activity, homeTabContentBean, view, select) }
        // Only this setup call also receives hasBigImage.
        view.setupRecycler(homeTabContentBean.contentType, initialParamsType, hasBigImage)
        view.setListData(if (source == 0) homeTabContentBean.contentLabelItemList else homeTabContentBean.ipStarItemVOList)
        return view
    }

    // ==================== BANNER 创建 ====================

    fun createBannerView(activity: Activity, homeTabContentBean: HomeTabContentBean, hasBigImage: Boolean): View {
        val view = ItemImageBannerView(activity)
        // The banner reuses the more rule to decide whether its title shows.
        view.setTitleVisible(if (hasBigImage) homeTabContentBean.total > homeTabContentBean.showNumPad else homeTabContentBean.total > homeTabContentBean.showNum)
        view.setTextTitle(homeTabContentBean.name)
        view.applyBannerStyle(hasBigImage, 8)
        // The whole bean is passed rather than a list chosen by source, so source plays no part
        // for banners.
        view.setBannerList(homeTabContentBean)
        return view
    }

    // ==================== 图标映射 ====================

    fun getPlaceholderIcon(initialParamsType: Int): Int = when (initialParamsType) {
        // Numbers do not map to icons of the same index. 3 gives icon_style5, 5 gives icon_style7,
        // 6 gives icon_style3, and 4 and 7 share icon_style6. Any other value, including 0 and
        // negatives, returns 0, which is not a resource id. The creators here pass only 2 through
        // 7.
        1 -> R.mipmap.icon_style1
        2 -> R.mipmap.icon_style2
        3 -> R.mipmap.icon_style5
        4, 7 -> R.mipmap.icon_style6
        5 -> R.mipmap.icon_style7
        6 -> R.mipmap.icon_style3
        else -> 0
    }

    fun getDefaultIconForFlag(hasBigImage: Boolean): Int {
        // The big-image case returns the same icon as getPlaceholderIcon(5).
        return if (hasBigImage) R.mipmap.icon_style7 else R.mipmap.icon_style4
    }

    fun getNumberIcon(total: Int, hasBigImage: Boolean): Int = when (total) {
        // Totals 0 through 10 pick the icon_three_ series when hasBigImage is true and icon_five_
        // otherwise; for example, total 4 without a big image gives icon_five_4. Any total outside
        // 0..10 returns 0.
        0 -> if (hasBigImage) R.mipmap.icon_three_0 else R.mipmap.icon_five_0
        1 -> if (hasBigImage) R.mipmap.icon_three_1 else R.mipmap.icon_five_1
        2 -> if (hasBigImage) R.mipmap.icon_three_2 else R.mipmap.icon_five_2
        3 -> if (hasBigImage) R.mipmap.icon_three_3 else R.mipmap.icon_five_3
        4 -> if (hasBigImage) R.mipmap.icon_three_4 else R.mipmap.icon_five_4
        5 -> if (hasBigImage) R.mipmap.icon_three_5 else R.mipmap.icon_five_5
        6 -> if (hasBigImage) R.mipmap.icon_three_6 else R.mipmap.icon_five_6
        7 -> if (hasBigImage) R.mipmap.icon_three_7 else R.mipmap.icon_five_7
        8 -> if (hasBigImage) R.mipmap.icon_three_8 else R.mipmap.icon_five_8
        9 -> if (hasBigImage) R.mipmap.icon_three_9 else R.mipmap.icon_five_9
        10 -> if (hasBigImage) R.mipmap.icon_three_10 else R.mipmap.icon_five_10
        else -> 0
    }

    // ==================== 文本格式化 ====================

    @SuppressLint("SetTextI18n")
    fun setContentLabelText(textContent: TextView, bean: ContentLabelItemList, defContentType: Int) {
        // A bean contentType of 0 falls back to defContentType. For example, bean 0 with default 3
        // resolves to 3, while bean 1 stays 1 whatever the default.
        val contentType = if (bean.contentType != 0) bean.contentType else defContentType
        // Only types 1 and 3 carry a count caption. Any other resolved type hides the view and
        // returns before the flags are read.
        if (contentType != 1 && contentType != 3) {
            textContent.visibility = View.GONE
            return
        }
        // Unlike setEpisodeCountText, there is no zero check, so total 0 with isShowTotal set
        // still shows 全0集 or 全0首.
        if (bean.isShowTotal) {
            textContent.visibility = View.VISIBLE
            if (bean.isUpdating) {
                // Type 1 counts in 集 and type 3 in 首. For example, updating, type 3 and total 12
                // give 更新至12首; once finished, the same total gives 全12首.
                if (contentType == 1) {
                    textContent.text = "更新至${bean.total}集"
                } else {
                    textContent.text = "更新至${bean.total}首"
                }
            } else {
                if (contentType == 1) {
                    textContent.text = "全${bean.total}集"
                } else {
                    textContent.text = "全${bean.total}首"
                }
            }
        } else {
            textContent.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setDetailText(textContent: TextView, bean: DetailBean, defContentType: Int) {
        // DetailBean and SubjectItem keep the type in a field named type, and HomeTabContentBean
        // in contentType. All three resolve 0 to defContentType and then defer to
        // setEpisodeCountText.
        val contentType = if (bean.type != 0) bean.type else defContentType
        setEpisodeCountText(textContent, bean.total, bean.isShowTotal, bean.isUpdating, contentType)
    }

    @SuppressLint("SetTextI18n")
    fun setHomeTabText(textContent: TextView, bean: HomeTabContentBean, defContentType: Int) {
        val contentType = if (bean.contentType != 0) bean.contentType else defContentType
        setEpisodeCountText(textContent, bean.total, bean.isShowTotal, bean.isUpdating, contentType)
    }

    @SuppressLint("SetTextI18n")
    fun setSubjectText(textContent: TextView, bean: SubjectItem, defContentType: Int) {
        val contentType = if (bean.type != 0) bean.type else defContentType
        setEpisodeCountText(textContent, bean.total, bean.isShowTotal, bean.isUpdating, contentType)
    }

    @SuppressLint("SetTextI18n")
    fun setEpisodeCountText(textContent: TextView, total: Int, isShowTotal: Boolean, isUpdating: Boolean, contentType: Int) {
        // Same type gate as setContentLabelText: anything but 1 or 3 hides the view.
        if (contentType != 1 && contentType != 3) {
            textContent.visibility = View.GONE
            return
        }
        if (isShowTotal) {
            // A zero total hides the caption even when isShowTotal is set, so this path never
            // shows 全0集.
            if (total == 0) {
                textContent.visibility = View.GONE
            } else {
                textContent.visibility = View.VISIBLE
                // For example, total 20 and type 1 give 更新至20集 while updating and 全20集 otherwise.
                if (isUpdating) {
                    if (contentType == 1) {
                        textContent.text = "更新至${total}集"
                    } else {
                        textContent.text = "更新至${total}首"
                    }
                } else {
                    if (contentType == 1) {
                        textContent.text = "全${total}集"
                    } else {
                        textContent.text = "全${total}首"
                    }
                }
            }
        } else {
            textContent.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setEpisodeCountSimpleText(textContent: TextView, total: Int, isShowTotal: Boolean, isUpdating: Boolean) {
        // Checks no content type, always counts in 集 and never changes visibility, so a view
        // hidden earlier stays hidden. With total 12 the four cases give: shown and updating
        // (更新至12)集, shown only 更新至12集, updating only (12集全), neither 12集全. A total of 0 is printed
        // as it is.
        if (isShowTotal) {
            if (isUpdating) {
                textContent.text = "(更新至${total})集"
            } else {
                textContent.text = "更新至${total}集"
            }
        } else {
            if (isUpdating) {
                textContent.text = "(${total}集全)"
            } else {
                textContent.text = "${total}集全"
            }
        }
    }

}
