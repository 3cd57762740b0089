/*
 * Forwards a question id and title to ApiRequests.postRequest, whose String result goes to the
 * callback; the details screen loads it as a URL.
 */
package com.lorririx.app.mvvm.mine.member

import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.view.ToolbarViewModel

class CommonProblemDetailModel : ToolbarViewModel() {
    fun loadDetail(id: String, title: String, onResultListener: ResultCallback<String>) {
        ApiRequests.postRequest(id, title, onResultListener)
    }
}
