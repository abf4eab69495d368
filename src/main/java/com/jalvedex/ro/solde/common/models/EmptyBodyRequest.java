/*
 * Has no instance fields, so Gson writes an instance as an empty JSON object.
 */
package com.jalvedex.ro.solde.common.models;

import java.io.Serializable;

public final class EmptyBodyRequest implements Serializable {
    public static final int $stable = 0;
}
