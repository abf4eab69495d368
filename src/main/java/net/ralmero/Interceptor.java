package net.ralmero;

public interface Interceptor {
    /**
     * Handles one call given the chain, and returns the Response.
     */
    Response intercept(InterceptorChain chain);
}
