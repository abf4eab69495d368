package app.images

import java.util.Locale

/**
 * The header image path of a subscription plan ("subscription/sub_header_gold" for key "Gold"),
 * which the image loaders resolve against the theme's asset host.
 */
fun subscriptionImage(subscriptionKey: String): String =
    "subscription/sub_header_" + subscriptionKey.lowercase(Locale.ROOT)
