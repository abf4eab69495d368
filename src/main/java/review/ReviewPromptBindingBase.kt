package review

/**
 * Marks the classes that take part in showing the review prompt.
 */
interface ReviewPromptBindingBase
