package com.uxcam.internals.screenaction

import androidx.compose.ui.semantics.SemanticsConfiguration

/**
 * What a Compose node is to the screen-action tracker: the Android view class it stands for
 * ([className]) and the name of the event a touch on it records ([event]).
 */
enum class NodeRole(val className: String, val event: String) {
    BUTTON("android.widget.Button", "Button Press"),
    EDIT_TEXT("android.widget.EditText", "Text Field Tap"),
    IMAGE("android.widget.ImageView", "Image Tap"),
    RADIO_BUTTON("android.widget.RadioButton", "Radio Button Tap"),
    SEEK_BAR("android.widget.SeekBar", "Seek Bar Change"),
    SWITCH("android.widget.Switch", "Switch Toggle"),
    TEXT("android.widget.TextView", "Text Tap"),
    UNKNOWN("android.view.View", "Tap");

    companion object {
        /** The role of a node, read from its semantics. */
        fun resolveRole(config: SemanticsConfiguration): NodeRole = SemanticsRoleResolver.resolveRole(config)
    }
}
