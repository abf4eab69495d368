package transport

import java.net.URL

/**
 * The outcome of a log upload: the HTTP status, the Location of a redirect (else null) and how
 * long to wait before the next upload (0 when the server gave none).
 */
class TransportResponse(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)
