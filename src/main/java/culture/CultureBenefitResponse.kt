package culture

/**
 * The culture benefit reply (BackendApi.getCultureBenefit). Nothing in the app reads its fields yet, so none are mapped.
 */
class CultureBenefitResponse
