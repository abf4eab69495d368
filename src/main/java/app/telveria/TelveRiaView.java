/*
 * Declares a view interface that adds no members of its own, so any implementation needs only what
 * BaseView requires.
 */
package app.telveria;

import app.navigation.BaseView;

public interface TelveRiaView extends BaseView {

}
