package extensions

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * A launcher for starting an activity from [fragment] (the provider screens'); its result is not
 * read. Register before the fragment is created.
 */
fun registerResultLauncher(fragment: Fragment): ActivityResultLauncher<Intent> =
    fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
