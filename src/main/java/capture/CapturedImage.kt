package capture

/**
 * A captured camera image; closing it frees its buffer.
 */
interface CapturedImage : AutoCloseable
