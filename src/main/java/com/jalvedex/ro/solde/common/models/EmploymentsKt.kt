@file:JvmName("EmploymentsKt")

package com.jalvedex.ro.solde.common.models

import cb0.i_2

import java.io.IOException

import net.ralmero.f0_2

import org.json.JSONException
import org.json.JSONObject

import app.util6.v7_2

/**
 * An IOException yields a fixed message string instead of a body. That text is not JSON.
 */
fun bodyToString(request: f0_2): String = try {
    val buffer = i_2()
    request.c(buffer)
    val s=buffer.Y()
    buffer.c()
    s
} catch (e: IOException) {
    "body parse intercept did not work"
}

/**
 * Adds or replaces the auth_token key in the JSON body. A body that cannot be parsed as a JSON
 * object, including the fallback text above, gives a body built from an empty string instead.
 */
fun updateBenefitsSyncUserJsonRequestPostBody(requestBody: f0_2, authToken: String): f0_2 {
    val body = bodyToString(requestBody)
    var result: f0_2
    try {
        val jsonObj = JSONObject(body)
        jsonObj.put("auth_token", authToken)
        val bodyReq =  jsonObj.toString()
        result = v7_2.a(bodyReq, requestBody.b())
    } catch (e: JSONException) {
        e.printStackTrace()
        result = v7_2.a("", requestBody.b())
    }
    return result
}
