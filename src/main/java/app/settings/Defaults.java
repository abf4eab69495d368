package app.settings;

import aa0.p0_2;

import fa0.o_2;

import ha0.e_2;

public abstract class Defaults {
    /**
     * Assigned once in the static block when Defaults is first initialized, so every reader sees
     * that same value.
     */
    public static final ba0.e_2 shared;

    static {
        // touches p0_2 so that it is initialized before o_2 is read
        e_2 loaded = p0_2.a;
        shared = o_2.a;
    }
}
