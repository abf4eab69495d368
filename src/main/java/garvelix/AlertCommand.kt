package garvelix

/** An alert the due-date screen asks its fragment to show. */
interface AlertCommand
