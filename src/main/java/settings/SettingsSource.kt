package settings

/** Where the crash reporter reads its (cached or fetched) settings from. */
interface SettingsSource
