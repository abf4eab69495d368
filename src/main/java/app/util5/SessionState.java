/*
 * Immutable snapshot that copies five builder fields, casting them to Long, ConfigValue or
 * Boolean; nulls pass through, and a value of another type throws ClassCastException.
 */
package app.util5;

public final class SessionState {
    public final Boolean isEnabled;
    public final Boolean isForeground;
    public final Boolean isVisible;
    public final ConfigValue location;
    public final Long startTime;

    public SessionState(androidx.lifecycle.h1_2 builder) {
        this.startTime = (Long) builder.b_2;
        this.location = (ConfigValue) builder.c;
        this.isForeground = (Boolean) builder.d;
        this.isVisible = (Boolean) builder.e;
        this.isEnabled = (Boolean) builder.f;
    }
}
