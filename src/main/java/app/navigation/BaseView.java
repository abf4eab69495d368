package app.navigation;

/**
 * Marker of a fragment that hosts a flow's navigation (the account and onboarding containers);
 * child screens look their host up by a sub-interface of it. It declares no members.
 */
public interface BaseView {
}
