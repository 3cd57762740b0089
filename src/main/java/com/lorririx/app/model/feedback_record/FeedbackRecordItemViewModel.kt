/*
 * Wraps one feedback record bean as a list item that keeps a reference to the owning record view
 * model.
 */
package com.lorririx.app.model.feedback_record

import com.lorririx.app.bean.FacebackBean
import com.lorririx.module_base.base.BaseItemViewModel

class FeedbackRecordItemViewModel(bvm: FeedbackRecordViewModel,
                            var bean: FacebackBean
): BaseItemViewModel<FeedbackRecordViewModel>(bvm)
