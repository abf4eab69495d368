/*
 * Exposes Editor.putString as a function value taking the editor first.
 */
package app.adapters

import android.content.SharedPreferences

internal val EditorPutString: (SharedPreferences.Editor, String?, String?) -> SharedPreferences.Editor =
    SharedPreferences.Editor::putString
