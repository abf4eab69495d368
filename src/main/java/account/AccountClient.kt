package account

/**
 * A root singleton of the account Koin module (DispatchingFunction's last kind registers it through DefinitionProvider 19); nothing reads members of it.
 */
class AccountClient
