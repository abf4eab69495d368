package app.adapters

/**
 * What kind of failure an [ErrorResource] describes: no connection, an HTTP error answer from the
 * server (whose body carries the message), or anything else.
 */
enum class ErrorType {
    CONNECTION_ERROR,
    HTTP_ERROR,
    GENERAL_ERROR,
}
