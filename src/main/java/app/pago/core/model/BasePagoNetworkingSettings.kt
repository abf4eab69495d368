package app.pago.core.model

/**
 * What every module's networking settings share. It carries no members: the SDK managers and the
 * service factories receive it and cast it to the settings class they build from.
 */
interface BasePagoNetworkingSettings
