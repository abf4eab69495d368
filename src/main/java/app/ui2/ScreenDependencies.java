/*
 * Bundles a context, a user repository and a session data store as final fields, set once by the
 * constructor.
 */
package app.ui2;

import android.content.Context;

import repository.UserRepository;
import app.secure.SessionDataStore;

public final class ScreenDependencies {

    public final Context context;

    public final UserRepository repository;

    public final SessionDataStore tracker;

    public ScreenDependencies(Context context, UserRepository repository, SessionDataStore tracker) {
        this.context = context;
        this.repository = repository;
        this.tracker = tracker;
    }
}
