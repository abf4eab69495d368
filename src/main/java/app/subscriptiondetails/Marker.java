/*
 * Empty marker interface with no members; it only tags the types that implement it.
 */
package app.subscriptiondetails;

public interface Marker {}
