/*
 * Single-method contract: given an InterceptorChain, an implementation returns an okhttp3
 * Response.
 */
package net.ralmero;

import okhttp3.Response;

public interface Interceptor {
    Response intercept(InterceptorChain chain);
}
