/*
 * Shows the result of an evaluation. The caller serializes a QuestionSubmitBean into the launching
 * intent, and onViewReady restores it along with two flags. It then fills in the pass rate, the
 * ability title, the remark list and a radar chart of ability scores. The exit image and the view
 * model's finish event run the same navigation, which depends on fromMainActivity. The share event
 * opens a dialog on the restored bean, and AbilityLabelFormatter turns each radar axis position
 * into a score-and-name label.
 */
package com.lorririx.app.mvvm.growup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.AbilityLevelBean
import com.lorririx.app.bean.QuestionSubmitBean
import com.lorririx.app.databinding.EvaluatingCompleteBinding
import com.lorririx.app.dialog.QuestionSubmitDialog
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.mvvm.MainActivity
import com.lorririx.app.utils.NumberUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.recycle.EdgeSpacingDecoration
import com.lorririx.module_base.utils.ActivityStack

class EvaluatingCompleteActivity : BaseActivity<EvaluatingCompleteBinding, EvaluatingCompleteModel2>() {
    /**
     * Set from the isMainActivity extra; decides whether exit only closes the evaluation screens
     * after starting MainActivity, or launches MainActivity on the home tab.
     */
    private var fromMainActivity: Boolean = false
    private var submitBean: QuestionSubmitBean? = null   // 实体
    private var isReport: Boolean = false
    private var remarkAdapter: GrowUpRemarkAdapter? = null

    companion object {
        @JvmStatic
        fun startEvaluatingCompleteActivity(activity: Activity, isMainActivity: Boolean, questionSubmitBean: QuestionSubmitBean, isReport: Boolean) {
            // Both flags and the bean go into the extras, with the bean sent as a JSON string, so
            // QuestionSubmitBean has to round-trip through Gson.
            val intent = Intent(activity, EvaluatingCompleteActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("isMainActivity", isMainActivity)
            // The receiving screen reads this back with GsonUtils.fromJson under the same "bean" key.
            bundle.putString("bean", GsonUtils.toJson(questionSubmitBean)) // 传递序列化后的 JSON 字符串
            bundle.putBoolean("isReport", isReport)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        viewModel = EvaluatingCompleteModel2()
        return R.layout.activity_evaluating_complete2
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()
        if (intent.extras != null) {
            // Comparing with true turns a missing extra into false instead of null.
            fromMainActivity = intent.extras?.getBoolean("isMainActivity") == true
            val json = intent.extras?.getString("bean")
            isReport = intent.extras?.getBoolean("isReport") == true
            submitBean = GsonUtils.fromJson(json, QuestionSubmitBean::class.java)
        }

        binding.toolbarBinding.toolbar.setBackgroundColor(resources.getColor(R.color.translucent))
        if (isReport) {
            binding.imageView.visibility = View.GONE
        } else {
            binding.imageView.visibility = View.VISIBLE
        }
        binding.imageView.setOnClickListener {
            // Taps that arrive while ClickTimer.isClickAfter850() is false are ignored before any
            // navigation starts.
            if(!ClickTimer.isClickAfter850()) {
                return@setOnClickListener
            }
            if (fromMainActivity) { // 从首页进入，直接返回首页
                // Starting MainActivity first, then finishing every start and answer screen found
                // in ActivityStack, leaves no evaluation screen behind this one when it finishes
                // itself.
                MainActivity.start(this)

                // 关闭答题和欢迎页
                val allActivities = ActivityStack.getInstance().activities
                for (activity in allActivities) {
                    if (activity is EvaluatingStartActivity || activity is EvaluatingAnswerActivity) {
                        activity.finish()
                    }
                }
                finish()
            } else {
                // When not opened from the main screen, MainActivity is started on its home tab
                // before this screen closes.
                MainActivity.startWithTab(this, "home")
                finish()

            }
        }

        // Same exit navigation as the image click, but driven by the view model's finish event;
        // the same click timer gates it, so a finish event that comes right after a tap is
        // ignored.
        viewModel.getFinishEvent().observe(this) {
            if(!ClickTimer.isClickAfter850()) {
                return@observe
            }
            if (fromMainActivity) { // 从首页进入，直接返回首页
                MainActivity.start(this)

                // 关闭答题和欢迎页
                val allActivities = ActivityStack.getInstance().activities
                for (activity in allActivities) {
                    if (activity is EvaluatingStartActivity || activity is EvaluatingAnswerActivity) {
                        activity.finish()
                    }
                }
                finish()
            } else {
                MainActivity.startWithTab(this, "home")
                finish()

            }
        }

        viewModel.getShareEvent().observe(this) {
            // Share does nothing if no bean was restored from the intent.
            val bean = submitBean ?: return@observe
            QuestionSubmitDialog(this, bean).show()
        }
        submitBean?.apply {
            // passRate is shown with a percent sign, so 85 becomes "85%".
            binding.tvSubtitle.text = "$passRate%"
            binding.tvTitle.text = abilityValue

            // 评语列表
            binding.recyclerView.layoutManager = LinearLayoutManager(this@EvaluatingCompleteActivity)
            binding.recyclerView.addItemDecoration(EdgeSpacingDecoration(SizeUtils.dp2px(15f)))
            remarkAdapter = GrowUpRemarkAdapter()
            binding.recyclerView.adapter = remarkAdapter
            remarkAdapter?.setNewInstance(praises)

            userAbility?.apply abilityList@{
                // This return is non-local: it leaves onViewReady itself, so an empty ability list
                // skips all chart setup, and the formatter below never receives an empty list from
                // here.
                if (isEmpty()) return

                binding.radarChart.webLineWidth = 1f
                binding.radarChart.webColor = resources.getColor(R.color.whitef0)
                binding.radarChart.webLineWidthInner = 1f
                binding.radarChart.webColorInner = resources.getColor(R.color.whitef0)
                binding.radarChart.webAlpha = 255
                binding.radarChart.xAxis.apply {
                    setTextSize(14f)
                    setTextColor(resources.getColor(R.color.gray66))
                    // The formatter gets the same list the entries are built from, so axis
                    // position i labels the i-th ability.
                    setValueFormatter(AbilityLabelFormatter(this@abilityList))
                }
                binding.radarChart.yAxis.apply {
                    // With the axis fixed to 0..100 and six forced labels, the web rings fall at
                    // 0, 20, 40, 60, 80 and 100; the labels themselves are hidden.
                    setLabelCount(6, true)
                    setAxisMinimum(0f)
                    setAxisMaximum(100f)
                    setSpaceTop(20f)
                    setSpaceBottom(20f)
                    setDrawLabels(false)
                }
                // 添加雷达图表数据
                val abilityLevel: ArrayList<RadarEntry> = arrayListOf()
                // One entry per ability, added in list order, with the score string parsed to a
                // float.
                forEach {
                    abilityLevel.add(RadarEntry(NumberUtils.parseFloat(it.score)))
                }
                val dataSet = RadarDataSet(abilityLevel, "评测报告")
                dataSet.setColor(resources.getColor(R.color.yellowff))
                dataSet.setDrawValues(false)
                dataSet.setDrawFilled(true)
                dataSet.setFillColor(resources.getColor(R.color.yellow8ffe))
                dataSet.setValueTextColor(resources.getColor(R.color.gray66))
                dataSet.setValueTextSize(11f)
                dataSet.setDrawHighlightCircleEnabled(true)
                dataSet.setDrawHighlightIndicators(false)
                val data = RadarData(dataSet)
                binding.radarChart.legend.setEnabled(false)
                binding.radarChart.description.setEnabled(false)
                binding.radarChart.setData(data)
            }
        }
    }
    /**
     * Labels radar axis positions from the ability list. The position is taken modulo the list
     * size, so with 5 abilities the value 7.0 maps to index 2. The label is the score and name
     * joined by a semicolon, for example "80;Logic".
     */
    class AbilityLabelFormatter(val list: List<AbilityLevelBean>) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: com.github.mikephil.charting.components.AxisBase?): String {
            val index = value.toInt()
            try {
                val pos = index % list.size
                val bean = list[pos]
                return "${(bean.score)};${bean.name}"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }
    }
}
