package app.scan

import app.pago.locale.LocalizedResources
import app.pago.storage.SdkPreferences
import permission.PermissionUseCase
import token.RcaTokenStore

/** The camera scan helper's name for the requester's localized strings. */
val PermissionUseCase.stringWrapper: LocalizedResources
    get() = strings

/** The camera scan helper's name for the requester's SDK store (the "details are safe" flags). */
val PermissionUseCase.mPermSettings: RcaTokenStore
    get() = tokenStore

/** The store's preferences file. */
val RcaTokenStore.headquarters: SdkPreferences
    get() = prefs

/** The preferences file itself (null when none could be opened). */
val SdkPreferences.preferences
    get() = sharedPreferences
