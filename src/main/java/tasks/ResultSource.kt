package tasks

/** The producing side of a Play services task. */
typealias ResultSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>
