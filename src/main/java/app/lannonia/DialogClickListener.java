/*
 * Handles clicks on a NoConsentIntroFragment, with the kind given at construction picking the
 * branch. Kind 0 passes an empty "DIALOG_CLOSE_RESULT" bundle to the support fragment manager and
 * then calls K1(false, false, false). Any other kind calls K1 first and then launches a coroutine
 * on the consent view model.
 */
package app.lannonia;

import app.coroutines.SuspendRoutine;

import async.CoroutineLauncher;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.z0_2;

import base.LazyValue;

public final class DialogClickListener implements View.OnClickListener {
    public final NoConsentIntroFragment fragment;
    public final int kind;

    public DialogClickListener(NoConsentIntroFragment introFragment, int kind) {
        this.kind = kind;
        this.fragment = introFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NoConsentIntroFragment introFragment = this.fragment;
                // The result is passed on before K1 runs, so anything listening under
                // "DIALOG_CLOSE_RESULT" gets an empty Bundle.
                introFragment.w1().getSupportFragmentManager().m0(new Bundle(), "DIALOG_CLOSE_RESULT");
                introFragment.K1(false, false, false);
                return;
            default:
                NoConsentIntroFragment closingFragment = this.fragment;
                closingFragment.K1(false, false, false);
                // The viewModel field holds a LazyValue, so getValue() resolves the
                // ConsentViewModel on first use. The getClass() call only dereferences it.
                ConsentViewModel consentViewModel = (ConsentViewModel) ((LazyValue) closingFragment.viewModel).getValue();
                consentViewModel.getClass();
                // SuspendRoutine is built with routine number 4 and handed to
                // CoroutineLauncher.launch, with the view model's scope, a null second argument
                // and 3 as the last argument.
                CoroutineLauncher.launch(z0_2.j(consentViewModel), null, new SuspendRoutine(consentViewModel, null, 4), 3);
                return;
        }
    }
}
