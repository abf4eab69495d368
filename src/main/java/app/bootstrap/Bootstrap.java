package app.bootstrap;

import app.binding.includes.e_2;

import listeners.q1_2;

import u30.c_2;

import app.util5.ef_2;

public abstract class Bootstrap {
    /**
     * Volatile, so a dispatcher written by one thread is seen by readers on other threads.
     */
    public static volatile e_2 sharedDispatcher;

    // Registers a c_2 callback with the shared q1_2 instance when the class is loaded.
    static {
        q1_2 c = q1_2.c;
        i0.a_2 a = ef_2.a();
        a0.a_2 a_sortOrders = new a0.a_2(2);
        c_2 itemListBuilder = new c_2(a_sortOrders, 6);
        c.a.d(a, itemListBuilder);
    }
}
