package app.historycache

/**
 * The bills data module's history cache (a Koin singleton, SearchDefinitions' default kind);
 * nothing reads a member of it yet.
 */
class HistoryCache
