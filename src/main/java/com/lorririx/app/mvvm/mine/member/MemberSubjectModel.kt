/*
 * Toolbar view model for the member subject screen, adding nothing to ToolbarViewModel.
 */
package com.lorririx.app.mvvm.mine.member

import com.lorririx.app.view.ToolbarViewModel

class MemberSubjectModel : ToolbarViewModel()
