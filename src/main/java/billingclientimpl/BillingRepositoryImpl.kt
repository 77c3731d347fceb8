package billingclientimpl

/** The purchase sync's name for the billing client repository. */
typealias BillingRepositoryImpl = app.billing.BillingRepository
