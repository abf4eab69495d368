/*
 * Supplies a client code from a DigiNoConsentIntroFragment as a no-argument function. The kind
 * given at construction picks the branch: kind 0 reads the fragment's arguments bundle, and any
 * other kind wraps the fragment's getClientCode() result with ListUtils.listOfArgs.
 */
package app.lannonia;

import android.os.BaseBundle;

import app.util5.ListUtils;

import kotlin.jvm.functions.Function0;

public final class ClientCodeProvider implements Function0 {
    public final DigiNoConsentIntroFragment fragment;
    public final int kind;

    public ClientCodeProvider(DigiNoConsentIntroFragment introFragment, int kind) {
        this.kind = kind;
        this.fragment = introFragment;
    }

    @Override // lambdas.ClickAction
    public final Object invoke() {
        // Every kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                BaseBundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    String string = bundle.getString("CLIENT_CODE");
                    if (string != null) {
                        return string;
                    }
                }
                // Kind 0 never returns null: a missing bundle and a missing "CLIENT_CODE" entry
                // both give an empty string.
                return "";
            default:
                return ListUtils.listOfArgs(this.fragment.getClientCode());
        }
    }
}
