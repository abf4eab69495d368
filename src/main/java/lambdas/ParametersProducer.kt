package lambdas

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import permission.PermissionType

/** The camera permission use case's Koin parameters: the asking fragment and the CAMERA permission. */
class ParametersProducer(private val fragment: Fragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(fragment, PermissionType.CAMERA)
}
