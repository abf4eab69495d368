/*
 * Validates text in one of two ways chosen by kind. Kind 0 rejects only an empty string and
 * returns the stored Integer. Any other kind rejects null or text longer than 8 characters and
 * returns the stored String.
 */
package validation;

public final class FieldValidator implements Validator {
    public final Object value;
    public final int kind;

    public FieldValidator(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // validation.Validator
    public final Object validate(Object text) {
        switch (this.kind) {
            case 0:
                String str = (String) text;
                // Null passes kind 0, because only length 0 fails: "" returns the error and " "
                // does not.
                if (str == null || str.length() != 0) {
                    return null;
                }
                return (Integer) this.value;
            default:
                String input = (String) text;
                String error = (String) this.value;
                // An 8-character input passes, while a 9-character input or null returns the
                // error.
                if (input != null && input.length() <= 8) {
                    return null;
                }
                return error;
        }
    }
}
