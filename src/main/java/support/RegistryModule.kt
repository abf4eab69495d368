package support

/** The app's generated Glide module, applied after the library modules. */
typealias RegistryModule = com.bumptech.glide.module.AppGlideModule
