package app.services;

import bills.api.TransactionsApi;

import config.ServiceConfig;

/**
 * Holds the TransactionsApi reference given at construction; it is never reassigned.
 */
public final class ServiceHolder {
    public final TransactionsApi service;

    public ServiceHolder(TransactionsApi api, ServiceConfig serviceConfig) {
        this.service = api;
    }

    /**
     * Drops the payment status of the previous bills flow before a new one starts
     * (PagoBillsManager.startFlow). This holder keeps nothing but the API, so nothing is left over.
     */
    public void reset() {
    }
}
