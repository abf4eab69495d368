package com.jalvedex.ro.solde.common.models

/**
 * The UP benefits, by the benefit id the server gives each of them.
 */
enum class UpBenefitsType(val id: Int) {
    upDejun(1),
    upCadou(2),
    upCultura(3),
    upVacanta(4)
}
