package permission

/** The bills screens' name for the permission flow: it is [PermissionRequester]. */
typealias PermissionUseCase = PermissionRequester
