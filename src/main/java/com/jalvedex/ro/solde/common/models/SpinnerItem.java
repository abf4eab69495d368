package com.jalvedex.ro.solde.common.models;

public abstract class SpinnerItem {
    public static final int $stable = 0;

    public abstract String getName();

    @Override
    public String toString() {
        String name = getName();
        return name == null ? "" : name;
    }
}
