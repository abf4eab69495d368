/*
 * Contract for an item with a string identifier and a double amount.
 */
package app.fingerprint;

public interface Payable {

    double getAmount();

    String getId();
}
