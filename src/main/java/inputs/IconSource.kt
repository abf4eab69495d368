package inputs

/**
 * Where an input's trailing icon takes its tint from: the theme's input config (INTERNAL) or the
 * theme's general arrows colour (EXTERNAL). Read from XML by ordinal.
 */
enum class IconSource {
    INTERNAL,
    EXTERNAL
}
