package modules

/**
 * Holds the module object an injected factory reads its shared values from.
 */
class ModuleHolder(@JvmField val module: Any)
