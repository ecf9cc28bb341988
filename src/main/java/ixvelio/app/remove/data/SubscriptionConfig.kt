package ixvelio.app.remove.data

/** The subscription settings of the remote configuration (SUBSCRIPTION_CONFIG). */
class SubscriptionConfig
