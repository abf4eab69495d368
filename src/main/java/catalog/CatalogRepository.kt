package catalog

/**
 * A root singleton of the catalog Koin module (DispatchingFunction kind 17, DefinitionProvider 8); nothing reads members of it.
 */
class CatalogRepository
