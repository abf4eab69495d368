/*
 * Retrofit interface for a distribution's content, addressed by its hash: the manifest, then
 * resource and mapping files. The if-none-match header sends the last ETag, so under HTTP rules
 * the server may answer 304 Not Modified with no body when the file is unchanged.
 */
package com.crowdin.platform.data.remote.api;

import com.crowdin.platform.data.model.ManifestData;

import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CrowdinDistributionApi {

    /**
     * The leading slash makes Retrofit resolve each path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/{distributionHash}/manifest.json")
    Call<ManifestData> getResourceManifest(@Path("distributionHash") String distributionHash);

    /**
     * filePath follows the hash with no separator, so it must carry its own leading slash.
     */
    @GET("/{distributionHash}{filePath}")
    Call<ResponseBody> getResourceFile(@Header("if-none-match") String lastETag,
                              @Path("distributionHash") String distributionHash,
                              @Path(value = "filePath", encoded = true) String filePath,
                              @Query("timestamp") long timestamp);

    /**
     * Same path as getResourceFile but without the timestamp.
     */
    @GET("/{distributionHash}{filePath}")
    Call<ResponseBody> getMappingFile(@Header("if-none-match") String lastETag,
                             @Path("distributionHash") String distributionHash,
                             @Path(value = "filePath", encoded = true) String filePath);
}
