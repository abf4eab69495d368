package tasks

/** A finished Play services task handed to its completion listeners. */
typealias CompletedTask = com.google.android.gms.tasks.Task<*>
