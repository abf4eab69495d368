/*
 * Retrofit interface for campaigns: one GET lists the user's campaigns and another fetches one
 * campaign's info by id.
 */
package api2;

import app.pago.core.sdkApi.PagoResponse;
import app.pago.freemium.data.api.dto.PagoFreemiumCampaignDto;
import app.pago.freemium.data.api.dto.PagoFreemiumCampaignInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

import retrofit2.Response;

public interface CampaignApi {

    @GET("user/campaign")
    Object fetchCampaigns(Continuation<? super Response<PagoResponse<List<PagoFreemiumCampaignDto>>>> continuation);

    /**
     * campaignId fills the {id} segment of the path.
     */
    @GET("user/campaign/{id}")
    Object fetchCampaign(@Path("id") String campaignId,
            Continuation<? super Response<PagoResponse<PagoFreemiumCampaignInfo>>> continuation);

}
