package headers

import java.io.IOException

/**
 * The header stream ended before the bytes asked for.
 */
class EndOfStreamException : IOException("Unexpectedly reached end of a file")
