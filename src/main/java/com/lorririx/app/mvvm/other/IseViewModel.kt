/*
 * Sets the toolbar title to a fixed label whenever the screen resumes.
 */
package com.lorririx.app.mvvm.other

import com.lorririx.app.view.ToolbarViewModel

class IseViewModel : ToolbarViewModel() {
    override fun onResume() {
        super.onResume()
        setTitle("语音评测")
    }
}
