/*
 * Empty interface with no methods; it serves only as the parameter type of Interceptor.intercept.
 */
package net.ralmero;

public interface InterceptorChain {}
