/*
 * Maps a node's semantics configuration to a NodeRole by testing properties and actions in a fixed
 * priority order.
 */
package com.uxcam.internals.screenaction

import androidx.compose.ui.semantics.SemanticsActions

import androidx.compose.ui.semantics.SemanticsConfiguration

import androidx.compose.ui.semantics.SemanticsProperties

internal object SemanticsRoleResolver {
    fun resolveRole(config: SemanticsConfiguration): NodeRole {
        val iRole = config.getOrElseNullable(SemanticsProperties.Role) { null }
        // Role is compared by its string form, so Role.Switch gives "Switch".
        val role = iRole?.toString()

        val isEditableText = config.getOrElseNullable(SemanticsProperties.EditableText) { null }
        // Order matters: an editable or SetText node is EDIT_TEXT even if clickable, and a node
        // with both OnClick and Text is BUTTON, not TEXT.
        return when {
            isEditableText != null || config.contains(SemanticsActions.SetText) -> NodeRole.EDIT_TEXT
            role == "Switch" -> NodeRole.SWITCH
            role == "RadioButton" -> NodeRole.RADIO_BUTTON
            role == "Button" || config.contains(SemanticsActions.OnClick) -> NodeRole.BUTTON
            config.contains(SemanticsActions.SetProgress) -> NodeRole.SEEK_BAR
            // An empty text list falls through to the Image check.
            config.getOrElseNullable(SemanticsProperties.Text) { null }?.isNotEmpty() == true -> NodeRole.TEXT
            role == "Image" -> NodeRole.IMAGE
            else -> NodeRole.UNKNOWN
        }
    }
}
