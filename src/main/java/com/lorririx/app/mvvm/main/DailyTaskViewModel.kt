/*
 * Reloads the daily task rules from cached app data into dailyRules every time the screen resumes.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.bean.TaskDailyRuleBean
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class DailyTaskViewModel : BaseViewModel<Repository>() {
    val dailyRules = SingleEventLiveData<List<TaskDailyRuleBean>>()

    override fun onResume() {
        super.onResume()
        loadDailyRules()
    }

    fun loadDailyRules() {
        ApiRequests.fetchCacheData(true) {
            // The callback result is asserted non-null with !!, and its taskDailyRule list
            // replaces the LiveData value.
            dailyRules.value = it!!.taskDailyRule
        }
    }
}
