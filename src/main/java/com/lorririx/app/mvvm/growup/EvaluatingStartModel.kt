/*
 * Toolbar view model that adds nothing beyond ToolbarViewModel's own behavior.
 */
package com.lorririx.app.mvvm.growup

import com.lorririx.app.view.ToolbarViewModel

class EvaluatingStartModel : ToolbarViewModel()
