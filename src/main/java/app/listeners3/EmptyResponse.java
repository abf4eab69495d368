/*
 * Serializable type with no fields, for a response that carries no data.
 */
package app.listeners3;

import java.io.Serializable;

public final class EmptyResponse implements Serializable {
}
