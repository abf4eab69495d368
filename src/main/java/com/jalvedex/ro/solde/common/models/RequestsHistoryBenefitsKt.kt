/*
 * Holds paging constants and the deep-copy helpers that category models use when they clone their
 * filter lists.
 */
@file:JvmName("RequestsHistoryBenefitsKt")

package com.jalvedex.ro.solde.common.models

const val MAX_PAGE_SIZE = 20
const val INITIAL_PAGE = 1

/**
 * Every field is a String or Boolean, so the new instance shares no mutable state with the
 * original.
 */
fun RequestRemoteFilterModel.deepCopy(): RequestRemoteFilterModel =
    RequestRemoteFilterModel(categoryCode = categoryCode, code = code, name = name, isChecked = isChecked)

fun RequestLocalDateFilterModel.deepCopy(): RequestLocalDateFilterModel =
    RequestLocalDateFilterModel(categoryCode = categoryCode, code = code, name = name, date = date)
