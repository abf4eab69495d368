package api

/**
 * The benefits-processing service that the Koin module looks up under "benefitsAuthBearer"
 * (AppDefinitions 19). No caller names a call on it, so it declares none.
 */
interface BenefitsApi
