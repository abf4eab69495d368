/*
 * Launches one of two ProviderActionBlock jobs for a PremiumProviderViewModel, picked by an
 * integer code: 0 uses mode 2, and any other code uses mode 3. Each goes through g0_2.y with
 * z0_2.j(viewModel), a null second argument and a final 3. invoke then returns t_2.a.
 */
package app.provider.premium;

import aa0.g0_2;

import androidx.lifecycle.z0_2;

import n90.a_2;

import app.lazy.t_2;

public final class ProviderRetryAction implements a_2 {
    public final int action;
    public final PremiumProviderViewModel viewModel;

    public ProviderRetryAction(PremiumProviderViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                {
                    PremiumProviderViewModel viewModel = this.viewModel;
                    g0_2.y(z0_2.j(viewModel), null, new ProviderActionBlock(viewModel, null, 2), 3);
                    break;
                }
            default:
                {
                    PremiumProviderViewModel viewModel = this.viewModel;
                    g0_2.y(z0_2.j(viewModel), null, new ProviderActionBlock(viewModel, null, 3), 3);
                    break;
                }
        }
        return t_2.a;
    }
}
