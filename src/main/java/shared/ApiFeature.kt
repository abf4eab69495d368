package shared

/** A feature a Play services API reports, with its version (name and getVersion()). */
typealias ApiFeature = com.google.android.gms.common.Feature
