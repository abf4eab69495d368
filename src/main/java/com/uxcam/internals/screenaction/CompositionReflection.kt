package com.uxcam.internals.screenaction

import java.lang.reflect.Field

/**
 * The Compose runtime's own composition-context class and its field that holds the composers
 * created in it (the subcompositions), opened for reading.
 */
internal class CompositionReflection(
    val contextClass: Class<*>,
    val composersField: Field,
)
