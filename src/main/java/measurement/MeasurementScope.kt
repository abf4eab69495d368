package measurement

/** A piece of measurement work bound to its service. */
class MeasurementScope(val service: MeasurementService)
