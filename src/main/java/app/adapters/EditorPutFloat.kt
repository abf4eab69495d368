/*
 * Exposes Editor.putFloat as a function value taking the editor first.
 */
package app.adapters

import android.content.SharedPreferences

internal val EditorPutFloat: (SharedPreferences.Editor, String?, Float) -> SharedPreferences.Editor =
    SharedPreferences.Editor::putFloat
