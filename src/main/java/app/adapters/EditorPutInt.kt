/*
 * Exposes Editor.putInt as a function value taking the editor first.
 */
package app.adapters

import android.content.SharedPreferences

internal val EditorPutInt: (SharedPreferences.Editor, String?, Int) -> SharedPreferences.Editor =
    SharedPreferences.Editor::putInt
