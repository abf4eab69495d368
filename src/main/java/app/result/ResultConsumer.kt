package app.result

import androidx.activity.result.ActivityResult

/** Receives the result of an activity started for a result. */
typealias ResultConsumer = (ActivityResult) -> Unit
