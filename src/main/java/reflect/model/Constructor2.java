package reflect.model;

import n90.f_2;

/**
 * Declares no members of its own; it combines Invocable with f_2.
 */
public interface Constructor2 extends Invocable, f_2 {}
