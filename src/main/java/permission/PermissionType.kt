package permission

/**
 * The runtime permissions the app asks for, in the order PermissionRequester.getPermissionName
 * maps them: the camera, the photo gallery (media images from API 33, external storage before) and
 * the contacts.
 */
enum class PermissionType {
    CAMERA,
    GALLERY,
    CONTACTS
}
