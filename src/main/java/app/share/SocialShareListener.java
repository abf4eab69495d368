/*
 * Click handler for the buttons of a follow-us bottom sheet. For a network button it reads a
 * SocialConfig stored in the sheet's arguments under "argSocials". It takes that network's URL
 * from the config, asks the sheet to open it and then dismisses the sheet. The three network
 * branches differ only in which getter supplies the URL.
 */
package app.share;

import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

import app.config3.SocialConfig;

/**
 * One listener type serves several buttons, and id picks the action: 0 runs dismiss() alone, 1 opens
 * the Facebook URL, 2 opens LinkedIn, and any other value opens YouTube.
 */
public final class SocialShareListener implements View.OnClickListener {
    public final int id;
    public final AccountSocialFollowUsSheet sheet;

    public SocialShareListener(AccountSocialFollowUsSheet accountSocialFollowUsSheet, int action) {
        this.id = action;
        this.sheet = accountSocialFollowUsSheet;
    }

    @Override
    public final void onClick(View view) {
        int action = this.id;
        // Stays null unless the stored argument is a SocialConfig. A missing bundle, a missing key
        // or another type all leave it null, and then nothing happens.
        SocialConfig socialConfig = null;
        AccountSocialFollowUsSheet accountSocialFollowUsSheet = this.sheet;
        switch (action) {
            case 0: {
                // The close button dismisses the sheet without reading any arguments.
                accountSocialFollowUsSheet.dismiss();
                return;
            }
            case 1: {
                // getArguments() can return null when the sheet has no bundle, and that case ends
                // with no action.
                Bundle arguments = accountSocialFollowUsSheet.getArguments();
                Serializable serializable;
                if (arguments != null) {
                    serializable = arguments.getSerializable("argSocials");
                } else {
                    serializable = null;
                }
                // instanceof is false for null, so a missing "argSocials" entry is filtered out
                // here too.
                if (serializable instanceof SocialConfig) {
                    socialConfig = (SocialConfig) serializable;
                }
                if (socialConfig != null) {
                    String url = socialConfig.getFacebook();
                    if (url != null) {
                        // dismiss() runs only after a URL was opened; a null config or null URL skips
                        // both calls.
                        accountSocialFollowUsSheet.openUrl(url);
                        accountSocialFollowUsSheet.dismiss();
                    }
                }
                return;
            }
            case 2: {
                // Same lookup as the Facebook branch, repeated because each case reads the
                // arguments itself.
                Bundle arguments = accountSocialFollowUsSheet.getArguments();
                Serializable serializable;
                if (arguments != null) {
                    serializable = arguments.getSerializable("argSocials");
                } else {
                    serializable = null;
                }
                if (serializable instanceof SocialConfig) {
                    socialConfig = (SocialConfig) serializable;
                }
                if (socialConfig != null) {
                    String url = socialConfig.getLinkedin();
                    if (url != null) {
                        // As in the Facebook branch, the sheet stays open when the LinkedIn URL is
                        // null.
                        accountSocialFollowUsSheet.openUrl(url);
                        accountSocialFollowUsSheet.dismiss();
                    }
                }
                return;
            }
            // Any id other than 0, 1 or 2 reaches this branch, so an unexpected id opens YouTube.
            default: {
                Bundle arguments = accountSocialFollowUsSheet.getArguments();
                Serializable serializable;
                if (arguments != null) {
                    serializable = arguments.getSerializable("argSocials");
                } else {
                    serializable = null;
                }
                if (serializable instanceof SocialConfig) {
                    socialConfig = (SocialConfig) serializable;
                }
                if (socialConfig != null) {
                    // A null YouTube URL leaves the sheet open and does nothing.
                    String url = socialConfig.getYoutube();
                    if (url != null) {
                        accountSocialFollowUsSheet.openUrl(url);
                        accountSocialFollowUsSheet.dismiss();
                    }
                }
                return;
            }
        }
    }
}
