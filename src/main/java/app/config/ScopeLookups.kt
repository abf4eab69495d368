package app.config

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Koin lookup in the argument order the definition bodies of this package write it: qualifier,
 * parameters, then the class. The instance comes back untyped; callers cast it.
 */
internal fun Scope.get(qualifier: Qualifier?, parameters: ParametersDefinition?, clazz: KClass<*>): Any? =
    get<Any?>(clazz, qualifier, parameters)
