/*
 * Gives each of three plans a short code and a productId string, both fixed per constant.
 */
package billing;

public enum SubscriptionPlan {
    WEEKLY("weekly", "weekly_subscription"),
    YEARLY("yearly", "yearly_subscription"),
    LIFETIME("lifetime", "lifetime_premium");

    public final String code;
    public final String productId;

    SubscriptionPlan(String code, String productId) {
        this.code = code;
        this.productId = productId;
    }
}
