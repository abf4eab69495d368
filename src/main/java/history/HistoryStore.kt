package history

/**
 * A root singleton of the account Koin module (DispatchingFunction's last kind, DefinitionProvider 16); nothing reads members of it.
 */
class HistoryStore
