package permissions

/**
 * The Koin singleton each permission flow is handed (ModuleDefinition kind 19 builds it with no
 * arguments; PermissionRequester receives it and keeps nothing of it). It holds no state.
 */
class PermissionChecker
