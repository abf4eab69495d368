/*
 * Rewrites an OkHttp request body: the body is read out as UTF-8 text, parsed as a JSON object,
 * given an auth_token entry and rebuilt with the original content type.
 */
@file:JvmName("EmploymentsKt")

package com.jalvedex.ro.solde.common.models

import okio.Buffer

import java.io.IOException

import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import okhttp3.RequestBody.Companion.toRequestBody

/**
 * On an IOException the returned text is a fixed message instead of the body.
 */
fun bodyToString(request: RequestBody): String = try {
    val buffer = Buffer()
    request.writeTo(buffer)
    val s=buffer.readUtf8()
    buffer.close()
    s
} catch (e: IOException) {
    "body parse intercept did not work"
}

/**
 * put replaces any auth_token already there; text that is not a JSON object, including the
 * fallback message from bodyToString, yields an empty body with the same content type.
 */
fun updateBenefitsSyncUserJsonRequestPostBody(requestBody: RequestBody, authToken: String): RequestBody {
    val body = bodyToString(requestBody)
    var result: RequestBody
    try {
        val jsonObj = JSONObject(body)
        jsonObj.put("auth_token", authToken)
        val bodyReq =  jsonObj.toString()
        result = bodyReq.toRequestBody(requestBody.contentType())
    } catch (e: JSONException) {
        e.printStackTrace()
        result = "".toRequestBody(requestBody.contentType())
    }
    return result
}
