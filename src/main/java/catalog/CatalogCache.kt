package catalog

/**
 * A root singleton of the catalog Koin module (DispatchingFunction kind 17, DefinitionProvider 9); nothing reads members of it.
 */
class CatalogCache
