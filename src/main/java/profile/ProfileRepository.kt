package profile

/**
 * A root singleton of the account Koin module (DispatchingFunction's last kind, DefinitionProvider 21); nothing reads members of it.
 */
class ProfileRepository
