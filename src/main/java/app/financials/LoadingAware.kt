package app.financials

/**
 * Marks a child page of a LoadingHost: a page whose loads end the host's refresh indicator. It
 * declares no members.
 */
interface LoadingAware
