package support

import com.bumptech.glide.Glide
import com.bumptech.glide.module.AppGlideModule
import java.lang.reflect.InvocationTargetException

/**
 * Builds Glide's registry (decoders, encoders, model loaders) and applies the modules to it. Glide
 * keeps its registry factory package-private, so it is reached by reflection.
 */
object RegistryBuilder {
    @JvmStatic
    fun create(glide: Glide, modules: List<*>, module: AppGlideModule?): Any? {
        val factory = Class.forName("com.bumptech.glide.RegistryFactory")
        val method = factory.getDeclaredMethod(
            "createAndInitRegistry", Glide::class.java, List::class.java, AppGlideModule::class.java
        )
        method.isAccessible = true
        try {
            return method.invoke(null, glide, modules, module)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
