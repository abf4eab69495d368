/*
 * Retrofit interface for subscriptions, written as continuation-taking calls that each yield a
 * Retrofit Response around a PagoResponse. Five of the six methods use the
 * subscriptions/user/subscription path and differ by HTTP method, body type or query parameter.
 */
package api2;

import app.pago.core.sdkApi.PagoResponse;
import app.pago.freemium.data.api.dto.BuySubscriptionDto;
import app.pago.freemium.data.api.dto.BuySubscriptionForCampaignDto;
import app.pago.freemium.data.api.dto.SubscriptionDto;
import app.pago.freemium.data.api.dto.UserSubscriptionDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.Unit;

import retrofit2.Response;

public interface SubscriptionApi {

    @GET("subscriptions/user/subscription")
    Object fetchUserSubscription(Continuation<? super Response<PagoResponse<UserSubscriptionDto>>> continuation);

    /**
     * Same path and method as buySubscriptionForCampaign; only the body type differs.
     */
    @POST("subscriptions/user/subscription")
    Object buySubscription(@Body BuySubscriptionDto buyDto,
            Continuation<? super Response<PagoResponse<UserSubscriptionDto>>> continuation);

    /**
     * Same GET as fetchUserSubscription with an added status query parameter.
     */
    @GET("subscriptions/user/subscription")
    Object fetchSubscriptionByStatus(@Query("status") String status,
            Continuation<? super Response<PagoResponse<UserSubscriptionDto>>> continuation);

    /**
     * The payload type is Unit, so only the status and the wrapper carry information.
     */
    @DELETE("subscriptions/user/subscription")
    Object deleteSubscription(Continuation<? super Response<PagoResponse<Unit>>> continuation);

    @POST("subscriptions/user/subscription")
    Object buySubscriptionForCampaign(@Body BuySubscriptionForCampaignDto buyDto,
            Continuation<? super Response<PagoResponse<UserSubscriptionDto>>> continuation);

    /**
     * The only call on the plain subscriptions path, and the only one here returning a list.
     */
    @GET("subscriptions")
    Object fetchSubscriptions(Continuation<? super Response<PagoResponse<List<SubscriptionDto>>>> continuation);

}
