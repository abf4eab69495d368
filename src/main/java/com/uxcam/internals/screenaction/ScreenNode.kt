package com.uxcam.internals.screenaction

/**
 * A node of the tree built from a Compose hierarchy: a layout node, a subcomposition or an
 * Android view embedded in Compose.
 */
abstract class ScreenNode
