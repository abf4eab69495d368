/*
 * Exposes Editor.putBoolean as a function value taking the editor first.
 */
package app.adapters

import android.content.SharedPreferences

internal val EditorPutBoolean: (SharedPreferences.Editor, String?, Boolean) -> SharedPreferences.Editor =
    SharedPreferences.Editor::putBoolean
