package image.size

/** The drawable GlideImage shows while its picture loads (and as the picture's thumbnail). */
class ImageSize(val placeholderRes: Int)
