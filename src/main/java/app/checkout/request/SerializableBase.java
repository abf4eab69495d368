/*
 * Empty abstract base whose subclasses inherit Serializable without gaining any members.
 */
package app.checkout.request;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
