package permission

/** What a permission use case's callback receives when its permission was granted: the permission. */
typealias PermissionResult = PermissionType
