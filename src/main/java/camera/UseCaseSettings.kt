package camera

/**
 * The settings one use case was configured with.
 */
class UseCaseSettings
