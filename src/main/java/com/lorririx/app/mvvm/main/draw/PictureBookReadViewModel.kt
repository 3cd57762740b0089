/*
 * Loads the pages of one book: requestData fetches details for the given contentId through
 * model.getBookDetails and posts them to bookDetails once, or shows the response message as a
 * toast on failure.
 */
package com.lorririx.app.mvvm.main.draw

import com.lorririx.app.bean.BookDetail
import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class PictureBookReadViewModel : BaseViewModel<Repository>() {

    val bookDetails = SingleEventLiveData<List<BookDetail>>()

    fun requestData(contentId: String){
        request {
            val res = model.getBookDetails(contentId)
            if (res.isSuccess){
                bookDetails.value = res.result

            }else{
                showToast(res.message)
            }
        }
    }
}
