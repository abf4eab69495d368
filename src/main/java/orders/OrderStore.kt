package orders

/**
 * A root singleton of the orders Koin module (DispatchingFunction kind 17, DefinitionProvider 13); nothing reads members of it.
 */
class OrderStore
