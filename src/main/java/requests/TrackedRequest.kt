package requests

/** A Glide image request as the request tracker keeps it. */
typealias TrackedRequest = com.bumptech.glide.request.Request
