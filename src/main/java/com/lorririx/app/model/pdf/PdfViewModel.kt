/*
 * Renders every page of a bundled PDF asset into bitmaps for a list screen. load copies the asset
 * into the cache directory, opens it with PdfRenderer and replaces mDatas with one
 * PdfItemViewModel per page once all the pages are drawn. All of this runs inside request.
 */
package com.lorririx.app.model.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.databinding.ObservableField
import com.lorririx.app.R
import com.lorririx.app.view.ToolbarViewModel
import java.io.File

class PdfViewModel : ToolbarViewModel() {
    var layoutId = R.layout.pdf_item
    /**
     * The list starts empty, and a load swaps in a whole new list instead of adding to this one.
     */
    var mDatas = ObservableField<ArrayList<PdfItemViewModel>>(arrayListOf())

    /** Draws each page of the asset [name] (copied out first: the renderer reads a file), one row a page. */
    fun load(name: String) = request {
        // The copy keeps the asset's name, so each load overwrites the file from the previous one.
        val file = File(application.cacheDir, name)
        application.assets.open(name).use { input -> file.outputStream().use { input.copyTo(it) } }
        // PdfRenderer lets only one page be open at a time, so each page is closed by its use
        // block before the next openPage.
        PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
            mDatas.set(ArrayList((0 until renderer.pageCount).map { index ->
                renderer.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    // A new ARGB_8888 bitmap is transparent, and rendering draws only the page
                    // content, so the white fill gives the page its paper colour.
                    bitmap.eraseColor(Color.WHITE)
                    // A null clip and a null transform scale the whole page to the bitmap. For
                    // example, an A4 page of 595×842 points takes about 2 MB at 4 bytes a pixel.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    PdfItemViewModel(bitmap)
                }
            }))
        }
    }
}
