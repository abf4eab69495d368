package util

import app.util6.DimensionUtils

/** The full URL of a bills image asset named by its path, e.g. "bills/img_pdf_icon". */
val String.assetPath: String
    get() = DimensionUtils.imageUrl(this)
