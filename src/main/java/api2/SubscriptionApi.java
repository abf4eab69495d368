package api2;

import app.pago.core.sdkApi.PagoResponse;
import app.pago.freemium.data.api.dto.BuySubscriptionDto;
import app.pago.freemium.data.api.dto.BuySubscriptionForCampaignDto;
import app.pago.freemium.data.api.dto.SubscriptionDto;
import app.pago.freemium.data.api.dto.UserSubscriptionDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import http.Body;
import http.HttpDelete;
import http.HttpGet;
import http.HttpPost;
import http.Query;

import app.lazy.Unit;

import network.NetworkResponse;

public interface SubscriptionApi {

    @HttpGet("subscriptions/user/subscription")
    Object fetchUserSubscription(Continuation<? super NetworkResponse<PagoResponse<UserSubscriptionDto>>> continuation);

    @HttpPost("subscriptions/user/subscription")
    Object buySubscription(@Body BuySubscriptionDto buyDto,
            Continuation<? super NetworkResponse<PagoResponse<UserSubscriptionDto>>> continuation);

    /**
     * Same path as fetchUserSubscription, with a status query parameter added.
     */
    @HttpGet("subscriptions/user/subscription")
    Object fetchSubscriptionByStatus(@Query("status") String status,
            Continuation<? super NetworkResponse<PagoResponse<UserSubscriptionDto>>> continuation);

    /**
     * Takes no body or parameters; the reply wraps Unit instead of a subscription.
     */
    @HttpDelete("subscriptions/user/subscription")
    Object deleteSubscription(Continuation<? super NetworkResponse<PagoResponse<Unit>>> continuation);

    /**
     * Same method and path as buySubscription; only the body type differs between the two calls.
     */
    @HttpPost("subscriptions/user/subscription")
    Object buySubscriptionForCampaign(@Body BuySubscriptionForCampaignDto buyDto,
            Continuation<? super NetworkResponse<PagoResponse<UserSubscriptionDto>>> continuation);

    /**
     * The only endpoint here that returns a list; the others deal with the user's single
     * subscription.
     */
    @HttpGet("subscriptions")
    Object fetchSubscriptions(Continuation<? super NetworkResponse<PagoResponse<List<SubscriptionDto>>>> continuation);

}
