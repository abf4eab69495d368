package threading;

/**
 * Priority given to the threads a NamedThreadFactory makes; DEFAULT leaves the platform's.
 */
public enum ThreadPriority {
    DEFAULT
}
