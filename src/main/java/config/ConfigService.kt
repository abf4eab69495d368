package config

/**
 * The config service singleton (DispatchingFunction kind 17, DefinitionProvider 10), also bound as ConfigProvider.
 */
class ConfigService : ConfigProvider
