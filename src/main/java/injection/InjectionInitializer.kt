package injection

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import permission.PermissionUseCase

/**
 * A lazy Koin lookup made by a screen; [kind] says what is looked up:
 * - 5: the camera permission use case, with the screen's parameters (DispatchingAction kind 20).
 */
class InjectionInitializer(
    private val component: KoinComponent,
    private val kind: Int,
    private val parameters: () -> Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> component.getKoin().get<PermissionUseCase>(PermissionUseCase::class, null) { parameters() as ParametersHolder }
        else -> throw IllegalArgumentException("InjectionInitializer kind $kind is not written")
    }
}
