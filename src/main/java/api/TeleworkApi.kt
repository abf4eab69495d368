package api

/**
 * The telework-contract service that the Koin module looks up under "teleworkAuthBearer"
 * (AppDefinitions 20). No caller names a call on it, so it declares none.
 */
interface TeleworkApi
