package accountsettings

/**
 * The answer to a change confirmed with the user's PIN from the account settings; its arrival
 * is what counts (the PIN step then reports the PIN as confirmed), nothing of it is read.
 */
class AccountSettingsResult
