package billing

import billing3.BillingOutcome

/** A purchase came back from the billing flow; the outcome holds its PurchaseInfo. */
data class PurchasePending(val outcome: BillingOutcome<*>)
