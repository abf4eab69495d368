package catalog

import contract.ServiceContract

/**
 * The catalog service singleton (DispatchingFunction kind 17, DefinitionProvider 7), also bound as the module's ServiceContract.
 */
class CatalogService : ServiceContract
