/*
 * Single-method callback that implementers receive with no arguments.
 */
package ui.callbacks;

public interface UserActionListener {
        void userPerformedUIAction();
    }
