package app.callbacks;

import api.BackendApi;
import app.benefits.BenefitDetailsResult;
import app.budget.CashbackBudgetResponse;
import app.galdenor.model.CoreBenefitsListResponse;
import app.util5.AppUtils;
import benefit.pension.PensionDataResponse;
import galdenor.pririno.summary.GaldeNorPririnoSummaryDataResponse;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

/**
 * Holds the backend API and five cache slots. The cache slots stay null until something assigns
 * them.
 */
public final class RemoteServices {
    public final BackendApi api;
    public Pair homeCache;
    public Pair detailsCache;
    public Pair searchCache;
    public Pair profileCache;
    public Pair settingsCache;

    public RemoteServices(final BackendApi api) {
        super();
        this.api = api;
    }

    /** The benefits summary of the user's company. */
    public Single<GaldeNorPririnoSummaryDataResponse> getPririnoSummary(String companyId) {
        return AppUtils.applyIoMainObservable(api.getUserCompany(companyId));
    }

    /**
     * The cash club budget and commissions. The reply is kept in detailsCache; without
     * [refresh] a kept reply is returned instead of asking the server again.
     */
    public Single<CashbackBudgetResponse> getPaymentInfo(boolean refresh) {
        Pair cached = detailsCache;
        if (!refresh && cached != null) {
            return Single.just((CashbackBudgetResponse) ((Pair) cached.getSecond()).getSecond());
        }
        TimestampedResponseStore store = new TimestampedResponseStore(this, System.currentTimeMillis(), "budget", 2);
        return api.getCashbackBudget().map(response -> (CashbackBudgetResponse) store.invoke(response));
    }

    /**
     * The benefits that top up each card product (the card page's issuers). The reply is kept in
     * settingsCache; without [refresh] a kept reply is returned instead of asking the server again.
     */
    public Single<CoreBenefitsListResponse> loadAccountData(boolean refresh) {
        Pair cached = settingsCache;
        if (!refresh && cached != null) {
            return Single.just((CoreBenefitsListResponse) ((Pair) cached.getSecond()).getSecond());
        }
        TimestampedResponseStore store = new TimestampedResponseStore(this, System.currentTimeMillis(), "benefits", 1);
        return AppUtils.applyIoMainObservable(api.getCoreBenefitsList().map(response -> (CoreBenefitsListResponse) store.invoke(response)));
    }

    /** The cash-out benefit with the given id. */
    public Single<BenefitDetailsResult> getBenefitDetail(String benefitId) {
        return api.getCashOutBenefit(benefitId);
    }

    /** The private pension benefit with the given id. */
    public Single<PensionDataResponse> getBenefitDetails(String benefitId) {
        return api.getPpp3Benefit(benefitId);
    }

    /** The private pension benefit together with the user's subscription to it. */
    public Single<PensionDataResponse> getBenefitDetails(String benefitId, String subscriptionId) {
        return api.deletePpp3Subscription(benefitId, subscriptionId);
    }
}
