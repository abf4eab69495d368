package permission

/**
 * What became of a runtime permission request, as the screens that ask for one observe it. The
 * provider screens stop asking once the user refused or denied it.
 */
enum class PermissionState {
    PERMISSION_REFUSED,
    PERMISSION_DENIED,
}
