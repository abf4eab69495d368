/*
 * Implements TopBarModel without adding or overriding any member.
 */
package freemium;

import topbar.TopBarModel;

public final class FreemiumCallback implements TopBarModel {}
