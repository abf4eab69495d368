// Stand-in for Glide's engine job (package-private in the library): the executors a load runs on,
// the listeners it reports to and the pool it returns to.
package oj

import com.bumptech.glide.load.engine.executor.GlideExecutor

class n_2(
    @JvmField val diskCacheExecutor: GlideExecutor,
    @JvmField val sourceExecutor: GlideExecutor,
    @JvmField val sourceUnlimitedExecutor: GlideExecutor,
    @JvmField val animationExecutor: GlideExecutor,
    @JvmField val engineJobListener: k,
    @JvmField val resourceListener: k,
    @JvmField val pool: ak.b
)
