package app.account;

import pm.c_2;

/**
 * Adds no members; it only names c_2 in this package.
 */
public interface CallbackContract extends c_2 {
}
