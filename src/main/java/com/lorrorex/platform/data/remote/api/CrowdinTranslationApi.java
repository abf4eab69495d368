package com.lorrorex.platform.data.remote.api;

import net.ralmero.k0_2;

import qc0.d_2;

import net.brilelio.f_2;
import net.brilelio.y_2;

public interface CrowdinTranslationApi {

    /**
     * The whole URL comes from the caller; the annotation carries no path.
     */
    @f_2
    d_2<k0_2> getTranslationResource(@y_2 String url);
}
