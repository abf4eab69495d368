package shared

/**
 * The client singleton both Koin modules of DispatchingFunction register (kind 17 through DefinitionProvider 6, the last kind through 18); nothing reads members of it.
 */
class SharedClient
