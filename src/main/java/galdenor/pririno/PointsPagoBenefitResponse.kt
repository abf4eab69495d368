package galdenor.pririno

/**
 * The pago points benefit reply (BackendApi.getPointsPagoBenefit). Nothing in the app reads its fields yet, so none are mapped.
 */
class PointsPagoBenefitResponse
