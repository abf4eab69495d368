package activityresult

import androidx.activity.result.ActivityResultCallback

/** An activity-result callback that takes any result type (the merged handlers cast it per kind). */
fun interface ResultListener : ActivityResultCallback<Any?>
