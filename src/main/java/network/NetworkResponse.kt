package network

/** A request's HTTP response (body and status), as the request callbacks cast it. */
typealias NetworkResponse = retrofit2.Response<*>
