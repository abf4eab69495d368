package logging

import timber.log.Timber

/**
 * A log tree the host app may hand to the SDK (PagoConfigurator.Builder.addLogTree).
 */
abstract class LogTree : Timber.Tree()
