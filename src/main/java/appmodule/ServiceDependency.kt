package appmodule

/**
 * What a [ContextService] is built over besides the context.
 */
interface ServiceDependency
