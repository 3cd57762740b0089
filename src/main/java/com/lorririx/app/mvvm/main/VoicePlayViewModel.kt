/*
 * Toolbar view model for the playback screen, adding nothing of its own.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.view.ToolbarViewModel

class VoicePlayViewModel : ToolbarViewModel()
