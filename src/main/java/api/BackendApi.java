/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each abstract method maps to
 * one request path, and its annotations supply the verb, path segments, query parameters, headers
 * and body. Most paths are relative and resolve against the Retrofit base URL. One path is
 * absolute, and a few methods take a whole @Url instead. The return type picks how the result
 * reaches the caller: Single for one parsed value, Completable when only success matters,
 * Observable for the two Google wallet calls, Call where the caller runs the request itself, and
 * Response<T> where the HTTP status must be read. Many endpoints are shared by several methods
 * that differ only in body or parsed type.
 */
package api;

import app.pagination.GaldeNorFinancialsPririnoTransactionDetailsResponse;
import app.pagination.GaldeNorFinancialsCoreTransactionDetailsResponse;
import app.pagination.GaldeNorFinancialsTransactionsDataResponse;

import com.jalvedex.ro.solde.common.models.AddToGoogleWalletRequest;
import com.jalvedex.ro.solde.common.models.AddToGoogleWalletResponse;
import com.jalvedex.ro.solde.common.models.EmptyBodyRequest;
import com.jalvedex.ro.solde.common.models.EnableBiometricsRequest;
import com.jalvedex.ro.solde.common.models.GetCardEncryptedDataResponse;
import com.jalvedex.ro.solde.common.models.GetPinResponse;
import com.jalvedex.ro.solde.common.models.TokenResponse;
import com.jalvedex.ro.solde.common.models.TokenizedGoogleWalletItem;
import com.jalvedex.ro.solde.common.models.upplay.requests.UpPlayClaimDailyRewardRequest;
import com.jalvedex.ro.solde.common.models.upplay.requests.UpPlayClaimForIdRequest;
import com.jalvedex.ro.solde.common.models.upplay.requests.UpPlayProfileConsentRequest;
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayDailyRewardsResponse;
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayExpiringBudget;
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayHeaderResponse;
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayMissionItemResponse;
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayMissionMasterCategoryResponse;
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlaySummaryResponse;

import app.home.widget.AccountsSliderWidgetResponse;
import app.home.widget.HomeAdCustomSliderWidgetResponse;
import app.home.widget.HomeAdDefaultSliderWidgetResponse;
import app.home.widget.HomeAdOfferSliderWidgetResponse;
import app.home.widget.HomeAdSpecialSliderWidgetResponse;
import app.home.widget.HomeChipsSliderWidgetResponse;
import app.home.widget.HomeGridWidgetResponse;
import app.home.widget.HomeInfoBannerWidgetResponse;
import app.home.widget.HomeOffersSliderWidgetResponse;
import app.home.widget.HomeResponse;
import app.home.widget.UpPlayMissionSliderWidgetResponse;
import app.home.widget.HomeSubItemsWidgetResponse;
import app.home.widget.InAppWidgetResponse;

import galdenor.inbox.InboxMarkAsAcceptedMessage;
import galdenor.inbox.InboxMarkAsDeclinedMessage;
import galdenor.inbox.InboxMarkAsDismissedMessage;
import galdenor.inbox.InboxMarkAsReadMessage;
import galdenor.inbox.InboxMessageItem;
import galdenor.inbox.InboxMessagesSummary;

import benefit.pension.PensionDataResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import okhttp3.ResponseBody;

import galdenor.request.GaldeNorFinancialAddNewAccountCoreCardRequests;
import com.jalvedex.ro.solde.common.models.CardDataRequest;
import galdenor.request.GaldeNorFinancialCoreCardGetPinRequest;
import galdenor.request.GaldeNorFinancialCoreCardRequestReason;
import galdenor.request.GaldeNorFinancialAddNewPririnoInvitationRequests;
import galdenor.request.GaldeNorFinancialPaymentsAffiliatesRequest;

import retrofit2.Call;
import retrofit2.Response;

import app.listeners3.ContentLink;
import app.listeners3.EmptyResponse;
import app.listeners3.GetDeleteAccountClosureResponse;
import app.listeners3.OtpResponse;
import app.listeners3.PostDeleteAccountClosureRequest;
import app.listeners3.ProfileChangeConfirmationResponse;
import app.listeners3.GaldeNorAccountActivityItem;
import app.listeners3.GaldeNorAccountNotificationsSettings;
import app.listeners3.GaldeNorAccountPushNotificationSaveRequest;
import app.listeners3.GaldeNorAccountSocialChannel;
import app.listeners3.GaldeNorStatusResponse;
import app.listeners3.GaldeNorUserPendingConsents;
import app.listeners3.GaldeNorUserPendingConsentsPutRequest;
import app.listeners3.UserProfile2;
import app.listeners3.WalletBanksResponse;
import app.listeners3.WalletCardItemResponse;
import app.listeners3.WalletStartCardEnrollmentResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import app.cashback.DestineInsuranceDetails;
import app.cashback.FilteredVouchersListRequest;
import app.cashback.InsuranceListItem;
import app.cashback.InvoiceListItem;
import app.cashback.MedicalInsurancesListResponse;
import app.cashback.DordeLor2;
import app.cashback.DordeLorBenefitsListResponse;
import app.cashback.SportVouchersListResponse;

import app.valnemex.BenefitsResponse;
import app.valnemex.CategoriesDataResponse;
import app.valnemex.CategoriesSearchDataResponse;
import app.valnemex.CategoryWithLabelsDataResponse;

import app.benefit.DataResponse;

import culture.CultureBenefitResponse;

import app.config3.AppConfig2;
import app.config3.CountriesResponse;
import app.config3.MaintenanceConfig;

import app.benefit4.WorldClassBenefitResponse;
import app.benefit4.WorldClassCountyBenefitResponse;

import insurance.InsuranceBenefitResponse;
import insurance.LoginResponse;
import insurance.OrderDetailsResponse;

import app.budget.CashbackBudgetResponse;

import galdenor.subscription.SubscriptionBenefitResponse;

import galdenor.voucher.VoucherBenefitResponse;

import app.benefit.model.Subscription24PayBenefitResponse;
import app.benefit.model.Subscription24PayPeriodsResponse;

import app.benefit3.BenefitDataResponse;

import app.benefit.item.BenefitsResult;

import app.model.BenefitResult;

import app.galdenor.gift.BenefitEntry;

import benefit.voucher.BenefitResponse;

import app.benefits.BenefitDetailsResult;

import destine.DestineLoginWebRequest;

import sellemex.FixedBenefitsResponse;

import offers.CashbackLinkResponse;
import offers.GaldeNorPririnoOfferDetailsResponse;

import app.amount.SavingsCalculatorResponse;
import app.amount.SavingsCalculatorInitResult;
import app.amount.SavingsCalculatorResultRequest;
import app.amount.SavingsCalculatorResultEnvelope;
import app.amount.CalculatorScenarioResponse;

import lorredex.GaldeNorPririnoBenefitPagoPointsResponse;

import galdenor.pririno.PointsPagoBenefitResponse;

import subscription.model.SubscriptionsResponse;

import app.galdenor.model.CoreBenefitsListResponse;
import app.galdenor.model.PririnoResponse;

import galdenor.pririno.summary.GaldeNorPririnoSummaryDataResponse;

import app.partners.AccountPartnerSettings;
import app.partners.AccountPartnersSettingsResponse;

import app.checkout2.CheckoutConfirmedResponse;
import app.checkout2.CheckoutDataResponse;

import app.checkout.request.CartUpdateRequest;
import app.checkout.request.ConfirmCheckoutPaymentRequest;
import app.checkout.request.NotifyCheckoutPaymentCardRequest;
import app.checkout.request.StartCheckoutRequest;

import cashback.request.PartnerDetailsRequest;

import app.navigation2.GaldeNorNavigationFiltersRequest;

import app.pagination.GaldeNorFinancialsTransactionsFilterItemResponse;

import payment.token.GaldeNorPagoTokenResponse;

import app.session2.SessionResponse;

import session.SessionStartResponse;

import app.partner2.WebviewPartnerResponse;

import galdenor.wallet.CompleteCardEnrollmentRequest;
import galdenor.wallet.WalletCardEnrollmentRequest;

import bridevia.GaldeNorResponse;

import app.switches.GaldeNorConsentCookiesResponse;

import app.address.GaldeNorAccountBillingAddressItem;
import app.address.GaldeNorAddressCountyItem;
import app.address.GaldeNorAddressLocalityItem;

import app.finance.Affiliate2;
import app.finance.CardDetailsResponse;
import app.finance.ExpiringFundItemResponse;
import app.finance.FinancialAccountCardResponse;
import app.finance.FinancialAccountCardsDataResponse;

import financials.CardUpdate;
import financials.TransactionsStatementGeneratedResponse;

import galdenor.statement.GaldeNorFinancialTransactionsAccountStatementGenerateRequest;

import auth.requests.ConfirmSessionRequest;
import auth.requests.SetOnboardingAppPinCodeRequest;

import java.util.List;
import java.util.Map;

/**
 * Retrofit.create builds the implementation by reading each method's annotations, so every
 * behavior here lives in the annotations and in the converters and call adapters registered on
 * that Retrofit instance. No method has a body of its own.
 */
public interface BackendApi {
    /**
     * Paths in this interface carry no leading slash, which lets them resolve beneath any path
     * prefix of the base URL. A leading slash would resolve from the host root instead.
     */
    @POST("main/v1/carts")
    Single<CheckoutDataResponse> createCart(@Body StartCheckoutRequest request);

    @PUT("main/v1/carts/{cartId}")
    Single<ResponseBody> updateCart(@Path("cartId") String cartId, @Body CartUpdateRequest voucherPaymentRequest);

    /**
     * Only this search returns parsed address items. The delete, update and create calls below all
     * return raw bodies.
     */
    @GET("main/v2/addresses/search")
    Single<List<GaldeNorAccountBillingAddressItem>> searchAddresses();

    @DELETE("main/v2/addresses/{addressId}")
    Single<ResponseBody> deleteAddress(@Path("addressId") String addressId);

    /**
     * Update and create send the same GaldeNorAccountBillingAddressItem body. The PUT form
     * addresses an existing item by the id in its path.
     */
    @PUT("main/v2/addresses/{addressId}")
    Single<ResponseBody> updateAddress(@Path("addressId") String addressId, @Body GaldeNorAccountBillingAddressItem billingAddress);

    @POST("main/v2/addresses")
    Single<ResponseBody> createAddress(@Body GaldeNorAccountBillingAddressItem billingAddress);

    @GET("pririno/api/v1/benefits/subscription_world_class/{benefitId}")
    Single<WorldClassBenefitResponse> getWorldClassBenefit(@Path("benefitId") String benefitId);

    /**
     * Adds a county segment after the benefit id, so ("7", "12") becomes
     * "pririno/api/v1/benefits/subscription_world_class/7/county/12".
     */
    @GET("pririno/api/v1/benefits/subscription_world_class/{benefitId}/county/{countyId}")
    Single<WorldClassCountyBenefitResponse> getWorldClassCountyBenefit(@Path("benefitId") String benefitId, @Path("countyId") String countyId);

    @GET("pririno/api/v1/benefits/cash_out/{benefitId}")
    Single<BenefitDetailsResult> getCashOutBenefit(@Path("benefitId") String benefitId);

    @GET("pririno/api/v1/benefits/random")
    Single<BenefitsResult> getRandomBenefit();

    @GET("pririno/api/v1/benefits/core/list")
    Single<CoreBenefitsListResponse> getCoreBenefitsList();

    @GET("pririno/api/v1/benefits/core/vacation")
    Single<BenefitResult> getVacationBenefit();

    @GET("pririno/api/v1/benefits/core/dejun")
    Single<DataResponse> getDejunBenefit();

    /**
     * Same response type as the unscoped dejun read, with the company id as an extra path segment.
     */
    @GET("pririno/api/v1/benefits/core/dejun/company/{companyId}")
    Single<DataResponse> getDejunBenefitByCompany(@Path("companyId") String companyId);

    /**
     * A PATCH on the subscription path that answers with the same DataResponse type as the two
     * reads above, so one parser serves all three.
     */
    @PATCH("pririno/api/v1/benefits/core/dejun/subscription/{subscriptionId}")
    Single<DataResponse> deleteDejunSubscription(@Path("subscriptionId") String subscriptionId);

    @GET("pririno/api/v1/benefits/core/culture")
    Single<CultureBenefitResponse> getCultureBenefit();

    @GET("pririno/api/v1/benefits/core/gift")
    Single<BenefitEntry> getGiftBenefit();

    /**
     * The primitive boolean is always sent, as "is_selected=true" or "is_selected=false". It is
     * never omitted.
     */
    @GET("pririno/api/v1/benefits/voucher/{benefitId}")
    Single<VoucherBenefitResponse> getVoucherBenefit(@Path("benefitId") String benefitId, @Query("is_selected") boolean isSelected);

    /**
     * The country variant inserts the country segment between the benefit id and the query string,
     * and keeps the same is_selected flag.
     */
    @GET("pririno/api/v1/benefits/voucher/{benefitId}/country/{countryId}")
    Single<VoucherBenefitResponse> getVoucherBenefitByCountry(@Path("benefitId") String benefitId, @Path("countryId") String countryId, @Query("is_selected") boolean isSelected);

    @GET("pririno/api/v1/benefits/sport/{benefitId}")
    Single<BenefitResponse> getSportBenefit(@Path("benefitId") String benefitId, @Query("is_selected") boolean isSelected);

    @GET("pririno/api/v1/benefits/subscription/{benefitId}")
    Single<SubscriptionBenefitResponse> getSubscriptionBenefit(@Path("benefitId") String benefitId);

    @GET("pririno/api/v1/benefits/subscription_24_pay/{benefitId}")
    Single<Subscription24PayBenefitResponse> getSubscription24Pay(@Path("benefitId") String benefitId);

    /**
     * Periods are keyed by both the benefit id and a provider code, for example
     * "pririno/api/v1/benefits/subscription_24_pay/3/periods/abc".
     */
    @GET("pririno/api/v1/benefits/subscription_24_pay/{benefitId}/periods/{providerCode}")
    Single<Subscription24PayPeriodsResponse> getSubscriptionPeriods(@Path("benefitId") String benefitId, @Path("providerCode") String providerCode);

    @GET("pririno/api/v1/benefits/insurance/{benefitId}")
    Single<InsuranceBenefitResponse> getInsuranceBenefit(@Path("benefitId") String benefitId);

    /**
     * The fixed "pago" prefix gives the same path that getPartnerProfiles("pago") would build.
     */
    @GET("pago/v2/profiles")
    Single<AccountPartnerSettings> getPagoProfiles();

    /**
     * The partner name fills the first path segment, so "pago" gives "pago/v2/profiles". Because
     * the value is encoded, a "/" inside it cannot add segments.
     */
    @GET("{partnerName}/v2/profiles")
    Single<AccountPartnerSettings> getPartnerProfiles(@Path("partnerName") String partnerName);

    /**
     * Sends the settings object and parses the reply into the same AccountPartnerSettings type.
     */
    @PUT("{partnerName}/v2/profiles")
    Single<AccountPartnerSettings> updatePartnerProfile(@Path("partnerName") String partnerName, @Body AccountPartnerSettings partnerSettings);

    @GET("integrator/v1/profiles/partners")
    Single<AccountPartnersSettingsResponse> getPartnersSettings();

    @GET("main/v1/inbox/summary")
    Single<InboxMessagesSummary> getInboxSummary();

    /**
     * Both ints are always sent. The text parameter is a String and is left out when null. For
     * example, (20, 2, null) gives "main/v1/inbox/search?per_page=20&page=2".
     */
    @GET("main/v1/inbox/search")
    Single<List<InboxMessageItem>> searchInbox(@Query("per_page") int perPage, @Query("page") int page, @Query("text") String search);

    @GET("main/v1/inbox/{inboxMessageId}")
    Single<InboxMessageItem> getInboxMessage(@Path("inboxMessageId") int inboxMessageId);

    /**
     * As a Completable, any response body is ignored. The call completes on a 2xx status and
     * signals an error on any other.
     */
    @DELETE("main/v1/inbox/{inboxMessageId}")
    Completable deleteInboxMessage(@Path("inboxMessageId") int inboxMessageId);

    /**
     * Four methods PUT to this same message path and differ only in the body class (dismissed,
     * accepted or read marker) and in how the reply is wrapped, so the body type is what separates
     * the actions.
     */
    @PUT("main/v1/inbox/{inboxMessageId}")
    Single<InboxMessageItem> updateInboxMessage(@Path("inboxMessageId") int inboxMessageId, @Body InboxMarkAsDismissedMessage message);

    /**
     * This and the next method hit the same 3ds path with a declined or an accepted body. Wrapping
     * in Response delivers a non-2xx status as a value rather than an error, so the caller must
     * check isSuccessful(). A null token omits the X-Up-Auth header.
     */
    @PUT("main/v1/inbox/{inboxMessageId}/3ds")
    Single<Response<InboxMessageItem>> confirm3dsInboxMessageAuth(@Header("X-Up-Auth") String token, @Path("inboxMessageId") int inboxMessageId, @Body InboxMarkAsDeclinedMessage message);

    @PUT("main/v1/inbox/{inboxMessageId}/3ds")
    Single<Response<InboxMessageItem>> confirm3dsInboxMessage(@Header("X-Up-Auth") String token, @Path("inboxMessageId") int inboxMessageId, @Body InboxMarkAsAcceptedMessage message);

    /**
     * Sends the accepted body without the 3ds segment or a token header. It still returns the
     * Response wrapper, so the status code stays visible to the caller.
     */
    @PUT("main/v1/inbox/{inboxMessageId}")
    Single<Response<InboxMessageItem>> updateInboxMessageResult(@Path("inboxMessageId") int inboxMessageId, @Body InboxMarkAsAcceptedMessage message);

    @PUT("main/v1/inbox/{inboxMessageId}")
    Single<InboxMessageItem> updateInboxMessageStatus(@Path("inboxMessageId") int inboxMessageId, @Body InboxMarkAsReadMessage message);

    @GET("pririno/api/v2/tree/categories/benefits?with_labels=true")
    Single<CategoriesDataResponse> getCategoryBenefitsWithLabels();

    @GET("pririno/api/v2/tree/categories/{categoryId}/benefits/{treeId}/show ")
    Single<CategoryWithLabelsDataResponse> getCategoryBenefits(@Path("categoryId") String categoryId, @Path("treeId") String treeId);

    /**
     * Label and brand listings use POST because the navigation filters travel in the body. The two
     * differ only in the first path segment.
     */
    @POST("pririno/api/v2/tree/labels/{labelId}/benefits/{treeId}/show")
    Single<BenefitsResponse> showLabelBenefits(@Path("labelId") String labelId, @Path("treeId") String treeId, @Body GaldeNorNavigationFiltersRequest filtersRequest);

    @POST("pririno/api/v2/tree/brands/{brandId}/benefits/{treeId}/show")
    Single<BenefitsResponse> showBrandBenefits(@Path("brandId") String brandId, @Path("treeId") String treeId, @Body GaldeNorNavigationFiltersRequest filtersRequest);

    /**
     * Parses the result into the same filter item type that the transaction and affiliate filter
     * calls return.
     */
    @POST("pririno/api/v2/tree/filter")
    Single<List<GaldeNorFinancialsTransactionsFilterItemResponse>> filterTree(@Body GaldeNorNavigationFiltersRequest filtersRequest);

    /**
     * The v3 offers tree mirrors the v2 benefits tree above: a labelled category list, a category
     * show, and label and brand listings that take filter bodies.
     */
    @GET("pririno/api/v3/tree/categories/offers?with_labels=true")
    Single<CategoriesDataResponse> getCategoryOffersWithLabels();

    @GET("pririno/api/v3/tree/categories/{categoryId}/offers/{treeId}/show ")
    Single<CategoryWithLabelsDataResponse> getCategoryOffersShow(@Path("categoryId") String categoryId, @Path("treeId") String treeId);

    @POST("pririno/api/v3/tree/labels/{labelId}/offers/{treeId}/show")
    Single<BenefitsResponse> showLabelOffers(@Path("labelId") String labelId, @Path("treeId") String treeId, @Body GaldeNorNavigationFiltersRequest filtersRequest);

    @POST("pririno/api/v3/tree/brands/{brandId}/offers/{treeId}/show")
    Single<BenefitsResponse> showBrandOffers(@Path("brandId") String brandId, @Path("treeId") String treeId, @Body GaldeNorNavigationFiltersRequest filtersRequest);

    @GET("pririno/api/v1/calculator/categories")
    Single<SavingsCalculatorResponse> getCalculatorCategories();

    /**
     * The search form takes the same filter request class as the tree listings and returns a
     * search-specific category response.
     */
    @POST("pririno/api/v3/tree/categories/offers/search")
    Single<CategoriesSearchDataResponse> searchCategoryOffers(@Body GaldeNorNavigationFiltersRequest filtersRequest);

    @GET("pririno/api/v1/calculator/init")
    Single<SavingsCalculatorInitResult> getCalculatorInit();

    /**
     * Fetches the scenario for a single calculator category, using the id as one encoded path
     * segment.
     */
    @GET("pririno/api/v1/calculator/scenarios/{categoryId}")
    Single<CalculatorScenarioResponse> getCalculatorScenario(@Path("categoryId") String categoryId);

    /**
     * The only write call among the calculator endpoints; the request and envelope types are
     * separate from the init and category responses.
     */
    @POST("pririno/api/v1/calculator/results")
    Single<SavingsCalculatorResultEnvelope> createCalculatorResults(@Body SavingsCalculatorResultRequest calculatorRequest);

    @GET("pririno/api/v1/benefits/points_pago/{benefitId}")
    Single<PointsPagoBenefitResponse> getPointsPagoBenefit(@Path("benefitId") String benefitId);

    /**
     * The value travels as a path segment, not a number. "12.5" passes unchanged, while "1/2"
     * would be encoded to "1%2F2".
     */
    @GET("pririno/api/v1/benefits/points_pago/{benefitId}/calculate/{value}")
    Single<GaldeNorPririnoBenefitPagoPointsResponse> calculatePointsPago(@Path("benefitId") String benefitId, @Path("value") String value);

    @GET("pririno/api/v1/benefits/ppp3/{benefitId}")
    Single<PensionDataResponse> getPpp3Benefit(@Path("benefitId") String benefitId);

    /**
     * A PATCH on the ppp3 subscription path that answers with the same PensionDataResponse type as
     * getPpp3Benefit.
     */
    @PATCH("pririno/api/v1/benefits/ppp3/{benefitId}/subscription/{subscriptionId}")
    Single<PensionDataResponse> deletePpp3Subscription(@Path("benefitId") String benefitId, @Path("subscriptionId") String subscriptionId);

    /**
     * The v2 medical insurance update and read both parse into BenefitDataResponse.
     */
    @PATCH("pririno/api/v2/benefits/medical_insurance/{benefitId}/subscription/{subscriptionId}")
    Single<BenefitDataResponse> updateMedicalInsuranceSubscription(@Path("benefitId") String benefitId, @Path("subscriptionId") String subscriptionId);

    @GET("pririno/api/v2/benefits/medical_insurance/{benefitId}")
    Single<BenefitDataResponse> getMedicalInsuranceBenefit(@Path("benefitId") String benefitId);

    @POST("pririno/api/v1/user/cashback/{shopId}/link")
    Single<CashbackLinkResponse> linkCashback(@Path("shopId") String shopId, @Body PartnerDetailsRequest cashbackLinkRequest);

    @GET("pririno/api/v2/offers/{offerId}")
    Single<GaldeNorPririnoOfferDetailsResponse> getOfferDetails(@Path("offerId") String offerId);

    @GET("pririno/api/v1/user")
    Single<PririnoResponse> getPririnoUser();

    /**
     * The page is a query parameter that is always sent, and the filter map goes in the body. The
     * converter serializes the map's keys and values, so page 3 posts to
     * "pririno/api/v1/transactions?page=3".
     */
    @POST("pririno/api/v1/transactions")
    Single<GaldeNorFinancialsTransactionsDataResponse> getTransactionsPage(@Query("page") int page, @Body Map<String, Object> terminal);

    @GET("pririno/api/v1/user/company/{companyId}")
    Single<GaldeNorPririnoSummaryDataResponse> getUserCompany(@Path("companyId") String companyId);

    @GET("pririno/api/v1/fixed-benefits/company-id/{companyId}")
    Single<FixedBenefitsResponse> getFixedBenefits(@Path("companyId") String companyId);

    @POST("pririno/api/v2/user/documents/vouchers/filter")
    Single<SportVouchersListResponse> filterVouchers(@Body FilteredVouchersListRequest filteredVouchersRequest);

    /**
     * Reuses the voucher filter request class as the PATCH body of the mark action and returns the
     * raw reply.
     */
    @PATCH("pririno/api/v1/user/documents/vouchers/{voucherId}/mark")
    Single<ResponseBody> markVoucher(@Path("voucherId") String voucherId, @Body FilteredVouchersListRequest showNotification);

    /**
     * The literal "v" segment sits between "vouchers" and the voucher id.
     */
    @GET("pririno/api/v2/user/documents/vouchers/v/{voucherId}")
    Single<DordeLor2> getVoucherDocument(@Path("voucherId") String voucherId);

    @GET("pririno/api/v1/user/documents/medical")
    Single<MedicalInsurancesListResponse> getMedicalDocuments();

    @GET("pririno/api/v1/user/documents/sport")
    Single<DordeLorBenefitsListResponse> getSportDocuments();

    /**
     * A null search string is omitted. withCompany is primitive, so it is always sent.
     */
    @GET("pririno/api/v1/user/subscriptions")
    Single<SubscriptionsResponse> getSubscriptions(@Query("search") String search, @Query("withCompany") boolean withCompany);

    @GET("pririno/api/v2/user/cashback/budget")
    Single<CashbackBudgetResponse> getCashbackBudget();

    @DELETE("pririno/api/v1/user/subscriptions/{subscriptionId}")
    Single<ResponseBody> deleteSubscription(@Path("subscriptionId") String subscriptionId);

    /**
     * The parameter named paymentId fills the {transactionId} segment.
     */
    @DELETE("pririno/api/v1/transactions/{transactionId}")
    Single<ResponseBody> deleteTransaction(@Path("transactionId") String paymentId);

    @DELETE("auth/v1/sessions/logout")
    Single<ResponseBody> logout();

    /**
     * Four methods target this token endpoint. This one posts the four fields form-encoded, and
     * any null field is left out of the form.
     */
    @POST("auth/v1/tokens")
    @FormUrlEncoded
    Single<TokenResponse> requestToken(@Field("username") String username,
                                 @Field("password") String password,
                                 @Field("scope") String scope,
                                 @Field("grant_type") String grantType
    );

    /**
     * Returns a Call instead of a Single, so the caller runs it directly, for example
     * synchronously with execute(), without RxJava. A Call can run only once, and clone() gives a
     * fresh one.
     */
    @FormUrlEncoded
    @POST("auth/v1/tokens")
    Call<TokenResponse> refreshToken(@Field("refresh_token") String refreshToken,
                                     @Field("scope") String scope,
                                     @Field("grant_type") String grantType
    );

    /**
     * The same refresh form as refreshToken, plus an X-Up-Auth header, delivered as a Single.
     */
    @FormUrlEncoded
    @POST("auth/v1/tokens")
    Single<TokenResponse> refreshTokenWithAuth(@Header("X-Up-Auth") String token,
                                         @Field("refresh_token") String refreshToken,
                                         @Field("scope") String scope,
                                         @Field("grant_type") String grantType
    );

    /**
     * Scope and grant type are fixed in the query string, and no form fields or body are declared.
     * Like refreshToken, this returns a Call for the caller to execute.
     */
    @POST("auth/v1/tokens?scope=mobileopen&grant_type=client_credentials")
    Call<TokenResponse> requestClientToken();

    /**
     * Session create and update send the same ConfirmSessionRequest body. That body class is also
     * used by confirmProfileChanges.
     */
    @POST("auth/v1/sessions")
    Single<SessionStartResponse> createSession(@Body ConfirmSessionRequest confirmSession);

    @PUT("auth/v1/sessions")
    Single<SessionStartResponse> updateSession(@Body ConfirmSessionRequest confirmSession);

    @DELETE("auth/v1/sessions/{sessionId}")
    Single<ResponseBody> deleteSession(@Path("sessionId") String sessionId);

    /**
     * Parses into GetPinResponse, the same type that updateCardPin returns.
     */
    @POST("auth/v1/biometrics")
    Single<GetPinResponse> enableBiometrics(@Body EnableBiometricsRequest enableBiometricsRequest);

    @DELETE("auth/v1/biometrics/{userId}")
    Single<ResponseBody> deleteBiometrics(@Path("userId") String userId);

    @GET("auth/v1/sessions")
    Single<List<GaldeNorAccountActivityItem>> getSessions();

    /**
     * The parameter named cardSettings is sent only as the X-Up-Auth header value.
     */
    @GET("auth/v1/checks")
    Single<ResponseBody> getAuthChecks(@Header("X-Up-Auth") String cardSettings);

    @POST("auth/v1/pushes")
    Single<ResponseBody> registerPush(@Body GaldeNorAccountPushNotificationSaveRequest request);

    /**
     * The profile sub-resources that follow all sit under the user's uuid as a single encoded path
     * segment.
     */
    @GET("auth/v1/profiles/{userUpUuid}/channels")
    Single<List<GaldeNorAccountSocialChannel>> getProfileChannels(@Path("userUpUuid") String userUpUuid);

    @GET("auth/v1/profiles/{userUpUuid}/notifications")
    Single<List<GaldeNorAccountNotificationsSettings>> getProfileNotifications(@Path("userUpUuid") String userUpUuid);

    @GET("auth/v1/profiles/{userUpUuid}/confirms")
    Single<List<ProfileChangeConfirmationResponse>> getProfileConfirms(@Path("userUpUuid") String userUpUuid);

    @PUT("auth/v1/profiles/{userUpUuid}/confirms")
    Single<ResponseBody> confirmProfileChanges(@Path("userUpUuid") String userUpUuid, @Body ConfirmSessionRequest confirmSession);

    @GET("auth/v1/profiles/{userUpUuid}/code")
    Single<OtpResponse> getProfileCode(@Path("userUpUuid") String userUpUuid);

    @GET("auth/v1/profiles/{userUpUuid}/consents")
    Single<GaldeNorUserPendingConsents> getConsents(@Path("userUpUuid") String userUpUuid);

    /**
     * These two cookie calls live under "auth/open" and take the Authorization header from the
     * caller.
     */
    @GET("auth/open/v1/cookies")
    Single<GaldeNorConsentCookiesResponse> getCookies(@Header("Authorization") String authorization);

    /**
     * Sends the cookies object back as the body, using the same class it was read into.
     */
    @PUT("auth/open/v1/cookies/{cookiesId}")
    Single<GaldeNorConsentCookiesResponse> updateCookies(@Header("Authorization") String authorization, @Path("cookiesId") String cookiesId, @Body GaldeNorConsentCookiesResponse cookies);

    @GET("auth/v1/profiles/{userUpUuid}/photos/{photoId}")
    Single<ContentLink> getProfilePhoto(@Path("userUpUuid") String userUpUuid, @Path("photoId") String photoId);

    /**
     * The account closure resource has a GET, a PUT with an EmptyResponse body, and a POST
     * carrying an X-Up-Auth value and a request body.
     */
    @GET("auth/v1/account/closure")
    Single<GetDeleteAccountClosureResponse> getAccountClosure();

    @PUT("auth/v1/account/closure")
    Single<ResponseBody> updateAccountClosure(@Body EmptyResponse deleteAccountClosureRequest);

    @POST("auth/v1/account/closure")
    Single<ResponseBody> createAccountClosure(@Header("X-Up-Auth") String cardSettings, @Body PostDeleteAccountClosureRequest postDeleteAccountClosureRequest);

    /**
     * The Pririno enrollment returns a GaldeNorResponse, while the core enrollment below returns
     * an account card.
     */
    @POST("auth/v1/enrolls/pririno")
    Single<GaldeNorResponse> enrollPririno(@Body GaldeNorFinancialAddNewPririnoInvitationRequests request);

    /**
     * Sends the same request class and parses the same response type as createAccount, but under
     * the enrollment path.
     */
    @POST("auth/v1/enrolls/core")
    Single<FinancialAccountCardResponse> enrollCore(@Body GaldeNorFinancialAddNewAccountCoreCardRequests createNewAccountRequest);

    /**
     * Posts a card for the user and parses a start-enrollment response. The complete-enrollment
     * call below uses a separate request class on a literal sub-path.
     */
    @POST("wallet/v1/users/{userUpUuid}/cards")
    Single<WalletStartCardEnrollmentResponse> addWalletCard(@Path("userUpUuid") String userUpUuid, @Body WalletCardEnrollmentRequest walletCardEnrollmentRequest);

    @POST("wallet/v1/users/{userUpUuid}/cards/complete-enrollment")
    Single<GaldeNorStatusResponse> completeCardEnrollment(@Path("userUpUuid") String userUpUuid, @Body CompleteCardEnrollmentRequest completeCardEnrollmentRequest);

    @GET("wallet/v1/users/{userUpUuid}/cards/banks")
    Single<WalletBanksResponse> getBanks(@Path("userUpUuid") String userUpUuid);

    @GET("wallet/v1/users/{userUpUuid}/cards")
    Single<List<WalletCardItemResponse>> getWalletCards(@Path("userUpUuid") String userUpUuid);

    /**
     * The user uuid and card uuid are two separate encoded path segments.
     */
    @DELETE("wallet/v1/users/{userUpUuid}/cards/{cardUuid}")
    Single<ResponseBody> deleteWalletCard(@Path("userUpUuid") String userUpUuid, @Path("cardUuid") String cardUuid);

    @GET("core/v1/play/summary")
    Single<UpPlaySummaryResponse> getPlaySummary();

    @GET("core/v1/play/daily")
    Single<UpPlayDailyRewardsResponse> getDailyRewards();

    /**
     * The GET and POST on the daily path both parse into UpPlayDailyRewardsResponse.
     */
    @POST("core/v1/play/daily")
    Single<UpPlayDailyRewardsResponse> claimDailyReward(@Body UpPlayClaimDailyRewardRequest playDailyRewardClaimRequest);

    @GET("core/v1/play/profiles")
    Single<UpPlayHeaderResponse> getPlayProfile();

    /**
     * The GET and PUT on the play profile both parse into UpPlayHeaderResponse.
     */
    @PUT("core/v1/play/profiles")
    Single<UpPlayHeaderResponse> updatePlayProfile(@Body UpPlayProfileConsentRequest upPlayProfileConsentRequest);

    /**
     * The int category is always sent, and the boxed subcategory is omitted when null. For
     * example, (4, null) gives "core/v1/play/missions/search?category=4".
     */
    @GET("core/v1/play/missions/search")
    Single<List<UpPlayMissionItemResponse>> searchVallaNix(@Query("category") int category, @Query("subcategory") Integer subCategory);

    @GET("core/v1/play/categories/search")
    Single<List<UpPlayMissionMasterCategoryResponse>> searchPlayCategories();

    @GET("core/v1/play/missions/{missionId}")
    Single<UpPlayMissionItemResponse> getPlayMission(@Path("missionId") int missionId);

    /**
     * Affiliates here parse into the same Affiliate2 list type that searchAffiliates returns.
     */
    @GET("core/v1/play/missions/{missionId}/affiliates")
    Single<List<Affiliate2>> getMissionAffiliates(@Path("missionId") int missionId);

    @GET("core/v1/play/missions/{missionId}/recommendations")
    Single<List<UpPlayMissionItemResponse>> getMissionRecommendations(@Path("missionId") int missionId);

    /**
     * The mission id goes in the path and the claim request goes in the body; the reply is the
     * updated mission item type.
     */
    @PUT("core/v1/play/missions/{missionId}")
    Single<UpPlayMissionItemResponse> updatePlayMission(@Path("missionId") int missionId, @Body UpPlayClaimForIdRequest playClaimMissionRequest);

    @GET("core/v1/play/profiles/expires")
    Single<List<UpPlayExpiringBudget>> getExpiringBudgets();

    @GET("core/v2/accounts/search")
    Single<FinancialAccountCardsDataResponse> searchAccounts();

    @POST("core/v2/accounts")
    Single<FinancialAccountCardResponse> createAccount(@Body GaldeNorFinancialAddNewAccountCoreCardRequests createNewAccountRequest);

    /**
     * The parameter named uuid fills the {accountId} segment.
     */
    @DELETE("core/v2/accounts/{accountId}")
    Single<ResponseBody> deleteAccount(@Path("accountId") String uuid);

    @GET("core/v1/accounts/{coreProductId}/expires")
    Single<List<ExpiringFundItemResponse>> getAccountExpires(@Path("coreProductId") String coreProductId);

    /**
     * Delivered as an Observable, which for a plain HTTP call emits a single item and then
     * completes. The token goes in the X-Up-Auth header.
     */
    @POST("core/v1/cards_pay/{cardId}/google")
    Observable<AddToGoogleWalletResponse> addCardToGoogleWallet(@Header("X-Up-Auth") String token, @Path("cardId") String cardId, @Body AddToGoogleWalletRequest request);

    @GET("core/v1/cards_pay/google")
    Observable<List<TokenizedGoogleWalletItem>> getGoogleWalletCards(@Query("wallet") String wallet);

    /**
     * Search and filters post the same request class to sibling paths under the same core product
     * id.
     */
    @POST("core/v1/affiliates/{coreProductId}/search")
    Single<List<Affiliate2>> searchAffiliates(@Path("coreProductId") String coreProductId, @Body GaldeNorFinancialPaymentsAffiliatesRequest search);

    @POST("core/v1/affiliates/{coreProductId}/filters")
    Single<List<GaldeNorFinancialsTransactionsFilterItemResponse>> filterAffiliates(@Path("coreProductId") String coreProductId, @Body GaldeNorFinancialPaymentsAffiliatesRequest filters);

    /**
     * PIN and card data use the same request class and X-Up-Auth token on sibling paths, and
     * differ in the response type they parse.
     */
    @PUT("core/v1/cards/{cardId}/pin")
    Single<GetPinResponse> updateCardPin(@Header("X-Up-Auth") String token, @Path("cardId") String cardId, @Body GaldeNorFinancialCoreCardGetPinRequest cardGetPinRequest);

    @PUT("core/v1/cards/{cardId}/data")
    Single<GetCardEncryptedDataResponse> updateCardData(@Header("X-Up-Auth") String token, @Path("cardId") String cardId, @Body GaldeNorFinancialCoreCardGetPinRequest cardGetPinRequest);

    /**
     * Two methods PUT to this same card path. This one sends card settings and parses card
     * details; the next sends a reason object and returns the raw body.
     */
    @PUT("core/v1/cards/{cardId}")
    Single<CardDetailsResponse> updateCardSettings(@Path("cardId") String cardId, @Body CardDataRequest cardDataUpdateRequest);

    @PUT("core/v1/cards/{cardId}")
    Single<ResponseBody> updateCard(@Path("cardId") String cardId, @Body GaldeNorFinancialCoreCardRequestReason requestReason);

    /**
     * Blocks the card and answers with its details in the new state (the card screen's block
     * action).
     */
    @PUT("core/v1/cards/{cardId}/block")
    Single<CardDetailsResponse> blockCard(@Path("cardId") String cardId);

    /**
     * Activates the card (unblocking a blocked one) and answers with its details in the new state.
     */
    @PUT("core/v1/cards/{cardId}/activate")
    Single<CardDetailsResponse> activateCard(@Path("cardId") String cardId);

    /**
     * The int header is written as its decimal string, so 1 becomes "X-Up-DarkMode: 1".
     */
    @POST("anima/v1/users/login")
    Single<SessionResponse> loginAnima(@Header("X-Up-DarkMode") int isDarkMode, @Body EmptyBodyRequest emptyBodyRequest);

    /**
     * An absolute address in the annotation overrides the base URL. The environment value is
     * substituted into the host part and is encoded like any path value.
     */
    @GET("https://{environment}.config.example/sun/config.json")
    Single<AppConfig2> getRemoteConfig(@Path("environment") String environment);

    /** The same config at a URL given whole (a selected country that names its own config host). */
    @GET
    Single<AppConfig2> getRemoteConfigAt(@Url String url);

    /**
     * Same shape as anima login, but with the partner name as the first path segment.
     */
    @POST("{partnerName}/v1/users/login")
    Single<WebviewPartnerResponse> loginPartner(@Header("X-Up-DarkMode") int isDarkMode, @Path("partnerName") String partnerName, @Body EmptyBodyRequest emptyBodyRequest);

    /**
     * The caller supplies the whole path. Because it is encoded=true, slashes in it are kept as
     * segment separators, and the result resolves against the base URL.
     */
    @POST("{destineWebLogin}")
    Single<LoginResponse> loginDestineWeb(@Path(value = "destineWebLogin", encoded = true) String destineWebLogin, @Body DestineLoginWebRequest destineLoginWebRequest);

    @POST("pago/v1/sessions")
    Single<GaldeNorPagoTokenResponse> createPagoSession(@Body EmptyBodyRequest emptyBodyRequest);


    /**
     * With encoded=true the link is inserted unescaped right after "v1", so it must begin with
     * "/". "/transactions/9" gives "core/v1/transactions/9", while "transactions/9" would give
     * "core/v1transactions/9".
     */
    @GET("core/v1{transactionDetailsLink}")
    Single<GaldeNorFinancialsCoreTransactionDetailsResponse> getCoreTransactionDetails(@Path(value = "transactionDetailsLink", encoded = true) String path);

    /**
     * Identical to the core form except for the "pago" prefix, and it parses into the same core
     * details type.
     */
    @GET("pago/v1{transactionDetailsLink}")
    Single<GaldeNorFinancialsCoreTransactionDetailsResponse> getPagoTransactionDetails(@Path(value = "transactionDetailsLink", encoded = true) String path);

    @GET("main/v1/transactions/statements/filters")
    Single<CardUpdate> getStatementFilters();

    /**
     * Reads the filter options as CardUpdate and posts a generate request that answers with a
     * statement response.
     */
    @POST("main/v1/transactions/statements")
    Single<TransactionsStatementGeneratedResponse> createStatement(@Body GaldeNorFinancialTransactionsAccountStatementGenerateRequest cardUpdate);

    /**
     * Generalizes the two calls above. The type is encoded but the link is not, so ("core",
     * "/transactions/9") gives "core/v1/transactions/9", and a "/" inside type would become "%2F".
     */
    @GET("{type}/v1{transactionDetailsLink}")
    Single<GaldeNorFinancialsCoreTransactionDetailsResponse> getTransactionDetails(@Path("type") String type, @Path(value = "transactionDetailsLink", encoded = true) String path);

    /**
     * The id is marked encoded, so any reserved characters in it are inserted without escaping.
     */
    @GET("pririno/api/v1/transactions/{transactionElasticId}/full")
    Single<GaldeNorFinancialsPririnoTransactionDetailsResponse> getFullTransaction(@Path(value = "transactionElasticId", encoded = true) String path);

    /**
     * The link is appended directly after "pririno" without escaping, so it must carry its own
     * leading slash and version segment.
     */
    @GET("pririno{transactionDetailsLink}")
    Single<GaldeNorFinancialsPririnoTransactionDetailsResponse> getPririnoTransactionDetails(@Path(value = "transactionDetailsLink", encoded = true) String path);

    @GET("destine/v1/orders/{destineOrderToken}")
    Single<OrderDetailsResponse> getDestineOrder(@Path("destineOrderToken") String destineOrderToken);

    /**
     * Both paging ints are always sent, as in the inbox and invoice searches.
     */
    @GET("destine/v1/users/insurance_policies")
    Single<List<InsuranceListItem>> getInsurancePolicies(@Query("per_page") int perPage, @Query("page") int page);

    /**
     * The parameter named publicToken fills the {policyId} segment.
     */
    @GET("destine/v1/users/insurance_policies/{policyId}")
    Single<DestineInsuranceDetails> getInsurancePolicy(@Path("policyId") String publicToken);

    @GET("main/v1/counties")
    Single<List<GaldeNorAddressCountyItem>> getCounties();

    /**
     * Returns localities for one county, using the county id as a single encoded path segment.
     */
    @GET("main/v1/localities/{countyId}")
    Single<List<GaldeNorAddressLocalityItem>> getLocalities(@Path("countyId") String countyId);

    @GET("main/v1/widgets/inappads")
    Single<InAppWidgetResponse> getInAppAds();

    /**
     * The primitive flag is always sent, as "ads_enabled=true" or "ads_enabled=false".
     */
    @GET("main/v1/home")
    Single<HomeResponse> getHome(@Query("ads_enabled") boolean adsEnabled);

    /**
     * The result item type is written fully qualified in the signature.
     */
    @GET("main/v1/search")
    Single<List<homesearch.HomeSearchResultItemResponse>> search(@Query("text") String text);

    /**
     * The widget detail methods from here on share one URL pattern and differ only in the type
     * they parse. "/v1/widgets/5" with coordinates (44.4, 26.1) gives
     * "main/v1/widgets/5?latitude=44.4&longitude=26.1", and the caller picks the method that
     * matches the widget kind.
     */
    @GET("main{widgetDetailsLink}")
    Single<HomeAdSpecialSliderWidgetResponse> getWidgetDetailsPromos(@Path(value = "widgetDetailsLink", encoded = true) String widgetDetailsLink, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    @GET("main{widgetDetailsLink}")
    Single<AccountsSliderWidgetResponse> getWidgetDetailsLocal(@Path(value = "widgetDetailsLink", encoded = true) String widgetDetailsLink, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    @GET("main{widgetDetailsLink}")
    Single<HomeInfoBannerWidgetResponse> getWidgetDetailsMap(@Path(value = "widgetDetailsLink", encoded = true) String widgetDetailsLink, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    @GET("main{widgetDetailsLink}")
    Single<HomeOffersSliderWidgetResponse> getWidgetDetailsSearch(@Path(value = "widgetDetailsLink", encoded = true) String widgetDetailsLink, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    @GET("main{widgetDetailsLink}")
    Single<HomeAdDefaultSliderWidgetResponse> getWidgetDetailsHome(@Path(value = "widgetDetailsLink", encoded = true) String widgetDetailsLink, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    @GET("main{widgetDetailsLink}")
    Single<HomeAdOfferSliderWidgetResponse> getWidgetDetailsOffers(@Path(value = "widgetDetailsLink", encoded = true) String widgetDetailsLink, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    @GET("main{widgetDetailsLink}")
    Single<HomeAdCustomSliderWidgetResponse> getWidgetDetailsBranches(@Path(value = "widgetDetailsLink", encoded = true) String widgetDetailsLink, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    @GET("main{widgetDetailsLink}")
    Single<HomeChipsSliderWidgetResponse> getWidgetDetailsPlaces(@Path(value = "widgetDetailsLink", encoded = true) String widgetDetailsLink, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    @GET("main{widgetDetailsLink}")
    Single<HomeGridWidgetResponse> getWidgetDetailsStores(@Path(value = "widgetDetailsLink", encoded = true) String widgetDetailsLink, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    /**
     * Same endpoint pattern, parsed as the UP Play missions slider. Null coordinates are omitted.
     */
    @GET("main{widgetDetailsLink}")
    Single<UpPlayMissionSliderWidgetResponse> getWidgetDetailsMissions(@Path(value = "widgetDetailsLink", encoded = true) String widgetDetailsLink, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    /**
     * With encoded=true a widget id containing "/" is inserted as is and spans more than one
     * segment.
     */
    @GET("main/v1/widgets/subitems/{widgetId}")
    Single<HomeSubItemsWidgetResponse> getWidgetSubitems(@Path(value = "widgetId", encoded = true) String widgetId);

    /**
     * Same paging and text pattern as searchInbox; a null text drops the text parameter.
     */
    @GET("main/v1/documents/invoice/search")
    Single<List<InvoiceListItem>> searchInvoices(@Query("per_page") int perPage, @Query("page") int page, @Query("text") String search);

    /**
     * The parameter named cardId is sent only as the X-Up-Auth header value.
     */
    @PUT("auth/v1/profiles/{userUpUuid}/codes")
    Single<ResponseBody> updateProfileCodes(@Header("X-Up-Auth") String cardId, @Path("userUpUuid") String userUpUuid, @Body SetOnboardingAppPinCodeRequest setOnboardingAppPinCode);

    /**
     * Three methods PUT to this profile path: this plain update, the token-carrying variant below,
     * and updateProfileDetails, which sends the PIN-code request class instead.
     */
    @PUT("auth/v1/profiles/{userUpUuid}")
    Single<UserProfile2> updateProfile(@Path("userUpUuid") String userUpUuid, @Body UserProfile2.UserProfileRequestBody request);

    /**
     * The phone change's profile update: the same request as updateProfile, authorized by the token
     * the confirmation step returned (sent as the X-Up-Auth header).
     */
    @PUT("auth/v1/profiles/{userUpUuid}")
    Single<UserProfile2> updateProfileAuthorized(@Header("X-Up-Auth") String token, @Path("userUpUuid") String userUpUuid, @Body UserProfile2.UserProfileRequestBody request);

    @PUT("auth/v1/profiles/{userUpUuid}")
    Single<UserProfile2> updateProfileDetails(@Path("userUpUuid") String userUpUuid, @Body SetOnboardingAppPinCodeRequest setOnboardingAppPinCode);

    @GET("auth/v1/profiles/{userUpUuid}")
    Single<UserProfile2> getProfile(@Path("userUpUuid") String userUpUuid);

    /**
     * Email and phone changes each have a POST that returns a ProfileChangeConfirmationResponse
     * and a PUT that addresses a change by its id with an empty body.
     */
    @PUT("auth/v1/profiles/{userUpUuid}/emails/{changeId}")
    Single<ResponseBody> updateEmail(@Path("userUpUuid") String userUpUuid, @Path("changeId") String changeId, @Body EmptyBodyRequest emptyBodyRequest);

    /**
     * Carries an X-Up-Auth value, from the parameter named cardId, along with the profile request
     * body.
     */
    @POST("auth/v1/profiles/{userUpUuid}/emails")
    Single<ProfileChangeConfirmationResponse> addEmail(@Header("X-Up-Auth") String cardId, @Path("userUpUuid") String userUpUuid, @Body UserProfile2.UserProfileRequestBody request);

    @PUT("auth/v1/profiles/{userUpUuid}/phones/{changeId}")
    Single<ResponseBody> updatePhone(@Path("userUpUuid") String userUpUuid, @Path("changeId") String changeId, @Body EmptyBodyRequest emptyBodyRequest);

    @POST("auth/v1/profiles/{userUpUuid}/phones")
    Single<ProfileChangeConfirmationResponse> addProfilePhone(@Header("X-Up-Auth") String cardId, @Path("userUpUuid") String userUpUuid, @Body UserProfile2.UserProfileRequestBody request);

    /**
     * Sends an EmptyBodyRequest body and returns the raw reply.
     */
    @PUT("auth/v1/profiles/{userUpUuid}/security")
    Single<ResponseBody> updateSecurity(@Path("userUpUuid") String userUpUuid, @Body EmptyBodyRequest emptyBodyRequest);

    /**
     * Posts a free-form map, like getTransactionsPage, and parses filter items.
     */
    @POST("main/v1/transactions/filters")
    Single<List<GaldeNorFinancialsTransactionsFilterItemResponse>> filterTransactions(@Body Map<String, Object> terminal);

    /**
     * The user uuid and confirmation id are two separate encoded path segments.
     */
    @DELETE("auth/v1/profiles/{userUpUuid}/confirms/{confirmationId}")
    Single<ResponseBody> deleteProfileConfirmation(@Path("userUpUuid") String userUpUuid, @Path("confirmationId") String confirmationId);

    /**
     * The consents path ends in the literal segment "0" rather than a parameter.
     */
    @PUT("auth/v1/profiles/{userUpUuid}/consents/0")
    Single<GaldeNorUserPendingConsents> updateConsents(@Path("userUpUuid") String userUpUuid, @Body GaldeNorUserPendingConsentsPutRequest request);

    /**
     * The update answers with the full list of notification settings, not just the changed entry.
     */
    @PUT("auth/v1/profiles/{userUpUuid}/notifications/{notificationId}")
    Single<List<GaldeNorAccountNotificationsSettings>> updateNotification(@Path("userUpUuid") String userUpUuid, @Path("notificationId") String notificationId, @Body GaldeNorAccountNotificationsSettings emptyBodyRequest);

    @PUT("auth/v1/profiles/{userUpUuid}/channels/{socialChannelId}")
    Single<ResponseBody> updateChannel(@Path("userUpUuid") String userUpUuid, @Path("socialChannelId") String socialChannelId, @Body GaldeNorAccountSocialChannel emptyBodyRequest);

    /**
     * The plain String body is written by whichever converter on the Retrofit instance accepts
     * String.
     */
    @POST("auth/v1/profiles/{userUpUuid}/referrals")
    Single<ContentLink> createReferral(@Path("userUpUuid") String userUpUuid, @Body String body);

    /**
     * ContentLink is both the request and the response type, as in getProfilePhoto.
     */
    @POST("auth/v1/profiles/{userUpUuid}/photos")
    Single<ContentLink> uploadProfilePhoto(@Path("userUpUuid") String userUpUuid, @Body ContentLink userProfilePhotoUpdateRequest);

    @GET
    Single<CountriesResponse> getDynamicUrl(@Url String url);

    @POST
    Single<ResponseBody> postDynamicUrl(@Url String url);

    @GET
    Single<MaintenanceConfig> getDynamicPage(@Url String url);

    /**
     * The payment type fills the second segment, so ("c1", "card") gives "main/v1/carts/c1/card".
     * The parameter named cardId is sent as the X-Up-Auth header.
     */
    @PUT("main/v1/carts/{cartId}/{paymentType}")
    Single<CheckoutConfirmedResponse> updateCartPayment(@Header("X-Up-Auth") String cardId, @Path("cartId") String cartId, @Path("paymentType") String paymentType, @Body ConfirmCheckoutPaymentRequest confirmCheckoutPaymentRequest);

    /**
     * The literal "notify" segment sits under the same cart path as updateCartPayment, and the
     * call returns the raw reply.
     */
    @PUT("main/v1/carts/{cartId}/notify")
    Single<ResponseBody> notifyCart(@Path("cartId") String cartId, @Body NotifyCheckoutPaymentCardRequest notifyCheckoutPaymentCardRequest);
}
