package app.data.state

/**
 * Where an image load stands. EMPTY is the cleared state before or after a request.
 */
enum class ImageStatus {
    EMPTY,
    LOADING,
    SUCCESS,
    FAILURE
}
