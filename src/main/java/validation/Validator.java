/*
 * AmountValidator and FieldValidator return null for acceptable input, and an error value, either
 * an Integer or a String, otherwise.
 */
package validation;

public interface Validator {
    Object validate(Object input);
}
