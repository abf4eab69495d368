package app.design

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The app's string [id] in the screen's language (the bills Compose screens' text lookup). */
@Composable
fun string(@StringRes id: Int): String = stringResource(id)
