package api2;

import app.pago.buffer.data.dto.UserExtraInfoDto;
import app.pago.core.sdkApi.PagoResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import http.Body;
import http.HttpGet;
import http.HttpPost;

import app.lazy.Unit;

import network.NetworkResponse;

public interface UserExtraInfoApi {

    /**
     * Posting and fetching share one path; the post reply carries no body, while the fetch returns
     * a list.
     */
    @HttpPost("rca/extrainfo")
    Object postExtraInfo(@Body UserExtraInfoDto info, Continuation<? super NetworkResponse<Unit>> continuation);

    @HttpGet("rca/extrainfo")
    Object fetchExtraInfo(Continuation<? super NetworkResponse<PagoResponse<List<UserExtraInfoDto>>>> continuation);

}
