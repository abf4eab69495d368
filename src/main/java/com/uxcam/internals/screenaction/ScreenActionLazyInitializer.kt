package com.uxcam.internals.screenaction

/**
 * Looks up [CompositionReflection] once; null when this Compose runtime lacks the class or field.
 */
internal object ScreenActionLazyInitializer : () -> CompositionReflection? {
    override fun invoke(): CompositionReflection? = runCatching {
        val contextClass = Class.forName("androidx.compose.runtime.ComposerImpl\$CompositionContextImpl")
        val composersField = contextClass.getDeclaredField("composers")
        composersField.isAccessible = true
        CompositionReflection(contextClass, composersField)
    }.getOrNull()
}
