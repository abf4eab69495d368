package app.errors

/** A misconfiguration of the bills SDK by the host app (missing key, adapter or listener). */
class SdkException(message: String, cause: Throwable?) : RuntimeException(message, cause)
