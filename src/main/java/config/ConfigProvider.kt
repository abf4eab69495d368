package config

/**
 * The config type the catalog Koin module binds its ConfigService singleton to (DispatchingFunction
 * kind 17).
 */
interface ConfigProvider
