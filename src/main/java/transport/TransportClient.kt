package transport

import com.google.firebase.encoders.DataEncoder

/** The log upload backend's settings: the read timeout (ms) and the JSON encoder of the batches. */
class TransportClient(@JvmField val readTimeout: Int, @JvmField val encoder: DataEncoder)
