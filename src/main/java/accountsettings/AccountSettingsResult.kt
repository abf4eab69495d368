package accountsettings

import app.listeners3.UserProfile2

/** The PIN request's answer: the profile as stored with its new PIN (CallbackAdapter 29 type-checks it). */
typealias AccountSettingsResult = UserProfile2
