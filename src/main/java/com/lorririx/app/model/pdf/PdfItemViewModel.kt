package com.lorririx.app.model.pdf

import android.graphics.Bitmap

/** One page of the document, drawn. */
class PdfItemViewModel(val mRenderer: Bitmap)
