package com.lorrorex.platform.data.remote.api;

import com.lorrorex.platform.data.model.ManifestData;

import net.ralmero.k0_2;

import qc0.d_2;

import net.brilelio.f_2;
import net.brilelio.i_2;
import net.brilelio.s_2;
import net.brilelio.t_2;

public interface CrowdinDistributionApi {

    @f_2("/{distributionHash}/manifest.json")
    d_2<ManifestData> getResourceManifest(@s_2("distributionHash") String distributionHash);

    /**
     * filePath follows the hash with no separator, so it must carry its own leading slash.
     */
    @f_2("/{distributionHash}{filePath}")
    d_2<k0_2> getResourceFile(@i_2("if-none-match") String lastETag,
                              @s_2("distributionHash") String distributionHash,
                              @s_2(value = "filePath", encoded = true) String filePath,
                              @t_2("timestamp") long timestamp);

    /**
     * Same path as getResourceFile but without the timestamp.
     */
    @f_2("/{distributionHash}{filePath}")
    d_2<k0_2> getMappingFile(@i_2("if-none-match") String lastETag,
                             @s_2("distributionHash") String distributionHash,
                             @s_2(value = "filePath", encoded = true) String filePath);
}
