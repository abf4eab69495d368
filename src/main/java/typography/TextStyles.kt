package typography

/** Label styles of the ui config by key (the entry's name is the key StyledText takes). */
enum class TextStyles {
    blackBold24,
}
