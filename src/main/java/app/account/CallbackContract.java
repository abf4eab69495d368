package app.account;

import app.navigation.BaseView;

/**
 * Adds no members; it only names BaseView in this package.
 */
public interface CallbackContract extends BaseView {
}
