/*
 * Three singleton permission kinds, each covered by every handler when block.
 */
package app.tracking3

sealed class PermissionType {
    data object Notifications : PermissionType()
    data object Tracking : PermissionType()
    data object Location : PermissionType()
}
