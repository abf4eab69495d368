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
}
