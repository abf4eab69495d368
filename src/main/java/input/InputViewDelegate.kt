package input

/**
 * The delegate that AppDefinitions 10 builds NetworkConfig with. Nothing calls a member of it.
 */
class InputViewDelegate
