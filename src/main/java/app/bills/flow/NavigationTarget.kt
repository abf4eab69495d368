/*
 * Marker type for the targets that resolveNavigation returns.
 */
package app.bills.flow

interface NavigationTarget
