package profile

/**
 * A root singleton of the account Koin module (DispatchingFunction's last kind, DefinitionProvider 15); nothing reads members of it.
 */
class ProfileStore
