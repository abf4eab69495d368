package app.freemium.subscription

/**
 * The subscription payment handler SubscriptionRepository is built with (SearchDefinitions 13);
 * nothing reads a member of it yet.
 */
class SubscriptionPaymentHandler
