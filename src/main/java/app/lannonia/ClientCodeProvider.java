package app.lannonia;

import android.os.BaseBundle;

import app.util5.ListUtils;

import lambdas.ClickAction;

public final class ClientCodeProvider implements ClickAction {
    public final NoConsentIntroFragment fragment;
    public final int kind;

    public ClientCodeProvider(NoConsentIntroFragment introFragment, int kind) {
        this.kind = kind;
        this.fragment = introFragment;
    }

    @Override // lambdas.ClickAction
    public final Object invoke() {
        // Kind 0 returns the CLIENT_CODE argument, or an empty string when there is no bundle or
        // no such key.
        switch (this.kind) {
            case 0:
                BaseBundle bundle = this.fragment.g;
                if (bundle != null) {
                    String string = bundle.getString("CLIENT_CODE");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
            default:
                // Any other kind wraps the current clientCode value in an argument list.
                return ListUtils.listOfArgs((String) this.fragment.clientCode.getValue());
        }
    }
}
