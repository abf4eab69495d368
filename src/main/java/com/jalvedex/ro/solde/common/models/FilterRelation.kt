/*
 * Groups county, locality and category ids with an integer total.
 */
package com.jalvedex.ro.solde.common.models

class FilterRelation(val countyId: String, val localityId: String, val categoryId: String, val total: Int)
