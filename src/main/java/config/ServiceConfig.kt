package config

/**
 * The configuration the bills SDK's transactions service holder (app.services.ServiceHolder) is
 * built with; the holder keeps only the API, so no member is read.
 */
interface ServiceConfig
