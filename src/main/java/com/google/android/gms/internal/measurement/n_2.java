package com.google.android.gms.internal.measurement;

/**
 * One value of a measurement event's attribute bundle.
 */
public class n_2 {
}
