/*
 * Value object pairing a library name with an event type, with equality, hashing and text all
 * built from both fields.
 */
package app.util5;

public final class LoggingOptions {
    public final int eventType;
    public final String libraryName;

    public LoggingOptions(String libraryName, int eventType) {
        this.libraryName = libraryName;
        this.eventType = eventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoggingOptions)) {
            return false;
        }
        LoggingOptions logModeOptions = (LoggingOptions) obj;
        // libraryName must be non-null, or this call throws NullPointerException; the other
        // object's name may be null.
        return this.libraryName.equals(logModeOptions.libraryName) && this.eventType == logModeOptions.eventType;
    }

    @Override
    public final int hashCode() {
        // Mixes in 1231, which Boolean.hashCode gives for true, to match the fixed true flag that
        // toString prints; objects that are equal get equal hashes.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ 1231) * 1000003) ^ this.eventType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(this.libraryName);
        sb.append(", enableFirelog=true, firelogEventType=");
        return sb.append(this.eventType).append("}").toString();
    }
}
