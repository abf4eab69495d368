/*
 * Exposes Editor.putLong as a function value taking the editor first.
 */
package app.adapters

import android.content.SharedPreferences

internal val EditorPutLong: (SharedPreferences.Editor, String?, Long) -> SharedPreferences.Editor =
    SharedPreferences.Editor::putLong
