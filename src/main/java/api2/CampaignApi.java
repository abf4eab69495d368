package api2;

import app.pago.core.sdkApi.PagoResponse;
import app.pago.freemium.data.api.dto.PagoFreemiumCampaignDto;
import app.pago.freemium.data.api.dto.PagoFreemiumCampaignInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import http.HttpGet;
import http.Path;

import network.NetworkResponse;

/**
 * Endpoints for listing campaigns and for fetching the details of a single campaign.
 */
public interface CampaignApi {

    @HttpGet("user/campaign")
    Object fetchCampaigns(Continuation<? super NetworkResponse<PagoResponse<List<PagoFreemiumCampaignDto>>>> continuation);

    /**
     * The id is placed into the path; unlike fetchCampaigns, this returns one campaign's info
     * rather than a list.
     */
    @HttpGet("user/campaign/{id}")
    Object fetchCampaign(@Path("id") String campaignId,
            Continuation<? super NetworkResponse<PagoResponse<PagoFreemiumCampaignInfo>>> continuation);

}
