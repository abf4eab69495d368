/*
 * Dispatches clicks on the support-us screen by the index fixed at construction: 0 goes back, 1
 * sends the user to this app's store listing, 2 shows a follow-us sheet built from the current
 * session's social config, and any other value asks the host's view model to refresh the user
 * avatar. The index is the only stored state, so each click reads the host's current context,
 * activity or session afresh.
 */
package account;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import app.config3.AppConfig2;

import app.config3.SocialConfig;

import app.rules.SessionRegistry;

import app.share.AccountSocialFollowUsSheet;

public final class StoreClickListener implements View.OnClickListener {
    public final int type;
    public final AccountSupportUsFragment host;

    public StoreClickListener(AccountSupportUsFragment host, int index) {
        type = index;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                int defaultArg = AccountSupportUsFragment.DEFAULT_ARG;
                FragmentActivity dispatcher = this.host.getActivity();
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                break;
            case 1:
                defaultArg = AccountSupportUsFragment.DEFAULT_ARG;
                Context context = this.host.getContext();
                // A null context means the fragment is detached, and nothing is launched then.
                if (context != null) {
                    // Open the store app, falling back to the web page when no store app handles it
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(String.format("%s%s", Arrays.copyOf(new Object[]{"market://details?id=", context.getPackageName()}, 2))));
                        // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT
                        // with MULTIPLE_TASK opens it as a separate task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(String.format("%s%s", Arrays.copyOf(new Object[]{"https://play.google.com/store/apps/details?id=", context.getPackageName()}, 2))));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        context.startActivity(intent);
                    }
                }
                break;
            case 2:
                defaultArg = AccountSupportUsFragment.DEFAULT_ARG;
                AppConfig2 currentSession = SessionRegistry.getCurrentSession();
                // The sheet is shown only when both a session and its socials exist; otherwise the
                // click does nothing.
                if (currentSession != null) {
                    SocialConfig socials = currentSession.getSocials();
                    if (socials != null) {
                        AccountSocialFollowUsSheet.Companion.getClass();
                        AccountSocialFollowUsSheet accountSocialFollowUsSheet = new AccountSocialFollowUsSheet();
                        Bundle bundle = new Bundle();
                        // putSerializable requires SocialConfig to be Serializable, and fragment
                        // arguments are kept across fragment recreation.
                        bundle.putSerializable("argSocials", socials);
                        accountSocialFollowUsSheet.setArguments(bundle);
                        // The child fragment manager ties the sheet to the host fragment rather
                        // than to the activity.
                        accountSocialFollowUsSheet.show(this.host.getChildFragmentManager(), "");
                    }
                }
                break;
            default:
                defaultArg = AccountSupportUsFragment.DEFAULT_ARG;
                this.host.getViewModel().refreshUserAvatar();
        }
    }
}
