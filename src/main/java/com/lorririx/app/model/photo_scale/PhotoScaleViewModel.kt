/*
 * Empty view model; the zoom screen uses only the inherited toolbar behaviour.
 */
package com.lorririx.app.model.photo_scale

import com.lorririx.app.view.ToolbarViewModel

class PhotoScaleViewModel : ToolbarViewModel(){
}
