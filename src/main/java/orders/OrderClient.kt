package orders

/**
 * A root singleton of the orders Koin module (DispatchingFunction kind 17, DefinitionProvider 11); nothing reads members of it.
 */
class OrderClient
