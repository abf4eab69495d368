package loaders

/**
 * Collects the query parameters of a request URL as encoded "key=value" pairs.
 */
interface UriLoaderSource {
    fun addParam(key: String?, value: String)
}
