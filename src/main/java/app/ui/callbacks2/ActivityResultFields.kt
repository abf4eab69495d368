package app.ui.callbacks2

import android.content.Intent
import androidx.activity.result.ActivityResult

// ActivityResult's code and data under the names ActivityResultHandler reads.

internal val ActivityResult.a: Int
    get() = resultCode

internal val ActivityResult.b: Intent?
    get() = data
