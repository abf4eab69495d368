package pipeline

/** The capture being processed: its id and the in-flight capture it belongs to. */
class ProcessingRequest(@JvmField val id: Int, @JvmField val node: PendingCapture)
