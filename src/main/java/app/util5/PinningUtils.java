package app.util5;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class PinningUtils {
    /**
     * Returns a new two-element array on each call, so a caller that edits it does not affect
     * other callers.
     */
    public static String[] getCertificatePins() {
        return new String[]{"sha256/Wec45nQiFwKvHtuHxSAMGkt19k+uPSw9JlEkxhvYPHk=", "sha256/Rr5WSDYbiUrvWp/WCsszhBVNlBeDpNQYLEHtVO4j1A8="};
    }

    // Replaces each %s in order; arguments left over are appended in brackets.
    public static String formatTemplate(String template, Object... args) {
        int argIndex = 0;
        int index = 0;
        // This first pass turns every argument into a string in place, so an array the caller
        // passes explicitly is overwritten; a null becomes "null".
        while (index < args.length) {
            if (args[index] == null) {
                args[index] = "null";
            } else {
                try {
                    args[index] = args[index].toString();
                } catch (Exception e) {
                    String hexString = Integer.toHexString(System.identityHashCode(args[index]));
                    StringBuilder identity = new StringBuilder(hexString.length() + args[index].getClass().getName().length() + 1);
                    identity.append(args[index].getClass().getName());
                    identity.append('@');
                    identity.append(hexString);
                    String objectId = identity.toString();
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectId), e);
                    String name = e.getClass().getName();
                    // The 9 is the fixed characters "<", " threw " and ">".
                    StringBuilder failure = new StringBuilder(objectId.length() + 9 + name.length());
                    failure.append("<");
                    failure.append(objectId);
                    failure.append(" threw ");
                    failure.append(name);
                    failure.append(">");
                    args[index] = failure.toString();
                }
            }
            index++;
        }
        // The capacity guesses 16 characters per argument plus the template length, and the
        // builder grows if that is too small.
        StringBuilder result = new StringBuilder((args.length * 16) + template.length());
        int start = 0;
        // Example: template "a%sb%s" with args (1, 2, 3) fills "a1b2", finds no third marker, and
        // appends " [3]", giving "a1b2 [3]".
        while (argIndex < args.length) {
            int indexOf = template.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            result.append(template, start, indexOf);
            result.append(args[argIndex]);
            start = indexOf + 2;
            argIndex++;
        }
        // Copies the tail of the template, so any %s markers left over after the last argument
        // stay as literal text.
        result.append(template, start, template.length());
        if (argIndex < args.length) {
            result.append(" [");
            result.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                result.append(", ");
                result.append(args[rest]);
            }
            result.append(']');
        }
        return result.toString();
    }
}
