package transport

import com.google.android.datatransport.cct.internal.BatchedLogRequest
import java.net.URL

/** One log upload: the endpoint, the batch sent as its body and the API key, when there is one. */
class TransportRequest(@JvmField val url: URL, @JvmField val payload: BatchedLogRequest, @JvmField val apiKey: String?)
