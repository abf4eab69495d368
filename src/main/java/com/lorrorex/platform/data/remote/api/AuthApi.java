package com.lorrorex.platform.data.remote.api;

import com.lorrorex.platform.data.model.AuthResponse;

import qc0.d_2;

import net.brilelio.a_2;
import net.brilelio.o_2;
import net.brilelio.t_2;

public interface AuthApi {
    /**
     * Token request at "oauth/token", taking a request body and a domain.
     */
    @o_2("oauth/token")
    d_2<AuthResponse> getToken(@a_2 Object requestBody,
                               @t_2("domain") String domain);
}
