package app.freemium.domain

/**
 * The source of the freemium campaigns and of the user's campaign state (FreemiumRepository is
 * the one there is).
 */
interface FreemiumDataSource
