package garvelix

/** A one-off command of the due-date screen to its fragment, such as opening the date picker. */
interface GarveLixCommands
