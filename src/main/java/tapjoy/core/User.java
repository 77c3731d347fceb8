/*
 * Immutable user-profile message holding install, session, purchase, id, level, variable, tag and
 * push fields, plus the unknown fields kept by BaseRequest. UserBuilder gathers the values and
 * calls the constructor. equals and hashCode both take unknown fields and all fields into account,
 * and hashCode caches its result. toString lists only set fields.
 */
package tapjoy.core;

import java.util.List;

public final class User extends BaseRequest {

    /**
     * Created once in the static block and passed to each instance's BaseRequest constructor.
     */
    public static final MessageAdapter ADAPTER;
    public final Long installed;
    public final String referrer;
    /**
     * Read by equals, hashCode and toString without a null check, so it must be non-null after
     * construction; the same holds for tags.
     */
    public final List pushes;
    public final Integer fq7;
    public final Integer fq30;
    public final Integer sessionTotalCount;
    public final Long sessionTotalDuration;
    public final Long sessionLastTime;
    public final Long sessionLastDuration;
    public final String purchaseCurrency;
    public final Integer purchaseTotalCount;
    public final Double purchaseTotalPrice;
    public final Long purchaseLastTime;
    public final Double purchaseLastPrice;
    public final String idfa;
    public final Boolean idfaOptout;
    public final String userId;
    public final Integer userLevel;
    public final Integer friendCount;
    public final String uv1;
    public final String uv2;
    public final String uv3;
    public final String uv4;
    public final String uv5;
    public final List tags;
    public final Boolean pushOptout;

    /**
     * Equal means same unknown fields and every field equal. Nullable fields go through
     * HomeScreenEffect.equal, while pushes and tags use List.equals, so element order matters. Any
     * change to the field set must be made in equals, hashCode and toString alike.
     */
    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        } else if(!(object instanceof User)) {
            return false;
        } else {
            User user = (User)object;
            return this.unknownFields().equals(user.unknownFields()) && HomeScreenEffect.equal(this.installed, user.installed) && HomeScreenEffect.equal(this.referrer, user.referrer) && HomeScreenEffect.equal(this.fq7, user.fq7) && HomeScreenEffect.equal(this.fq30, user.fq30) && this.pushes.equals(user.pushes) && HomeScreenEffect.equal(this.sessionTotalCount, user.sessionTotalCount) && HomeScreenEffect.equal(this.sessionTotalDuration, user.sessionTotalDuration) && HomeScreenEffect.equal(this.sessionLastTime, user.sessionLastTime) && HomeScreenEffect.equal(this.sessionLastDuration, user.sessionLastDuration) && HomeScreenEffect.equal(this.purchaseCurrency, user.purchaseCurrency) && HomeScreenEffect.equal(this.purchaseTotalCount, user.purchaseTotalCount) && HomeScreenEffect.equal(this.purchaseTotalPrice, user.purchaseTotalPrice) && HomeScreenEffect.equal(this.purchaseLastTime, user.purchaseLastTime) && HomeScreenEffect.equal(this.purchaseLastPrice, user.purchaseLastPrice) && HomeScreenEffect.equal(this.idfa, user.idfa) && HomeScreenEffect.equal(this.idfaOptout, user.idfaOptout) && HomeScreenEffect.equal(this.userId, user.userId) && HomeScreenEffect.equal(this.userLevel, user.userLevel) && HomeScreenEffect.equal(this.friendCount, user.friendCount) && HomeScreenEffect.equal(this.uv1, user.uv1) && HomeScreenEffect.equal(this.uv2, user.uv2) && HomeScreenEffect.equal(this.uv3, user.uv3) && HomeScreenEffect.equal(this.uv4, user.uv4) && HomeScreenEffect.equal(this.uv5, user.uv5) && this.tags.equals(user.tags) && HomeScreenEffect.equal(this.pushOptout, user.pushOptout);
        }
    }

    /**
     * The result is stored in cachedHashCode, and 0 means not yet computed, so a profile whose
     * hash really is 0 is recomputed on each call.
     */
    @Override
    public final int hashCode() {
        int hash = 0;
        int cached = this.cachedHashCode;
        if(cached == 0) {
            // Each step adds the next field's hash (0 for null) and multiplies by 37, in the same
            // field order as equals, with int overflow wrapping. For example, with only installed
            // = 5L set and unknown fields hashing to h, the value after installed is (h*37+5)*37.
            int base = this.unknownFields().hashCode() * 37;
            int installedHash = this.installed != null? this.installed.hashCode():0;
            int upToInstalled = (base + installedHash) * 37;
            int referrerHash = this.referrer != null? this.referrer.hashCode():0;
            int upToReferrer = (upToInstalled + referrerHash) * 37;
            int fq7Hash = this.fq7 != null? this.fq7.hashCode():0;
            int upToFq7 = (upToReferrer + fq7Hash) * 37;
            int fq30Hash = this.fq30 != null? this.fq30.hashCode():0;
            int upToFq30 = (upToFq7 + fq30Hash) * 37;
            int pushesHash = this.pushes.hashCode();
            int upToPushes = (upToFq30 + pushesHash) * 37;
            int sessionTotalCountHash = this.sessionTotalCount != null? this.sessionTotalCount.hashCode():0;
            int upToSessionTotalCount = (upToPushes + sessionTotalCountHash) * 37;
            int sessionTotalDurationHash = this.sessionTotalDuration != null? this.sessionTotalDuration.hashCode():0;
            int upToSessionTotalDuration = (upToSessionTotalCount + sessionTotalDurationHash) * 37;
            int sessionLastTimeHash = this.sessionLastTime != null? this.sessionLastTime.hashCode():0;
            int upToSessionLastTime = (upToSessionTotalDuration + sessionLastTimeHash) * 37;
            int sessionLastDurationHash = this.sessionLastDuration != null? this.sessionLastDuration.hashCode():0;
            int upToSessionLastDuration = (upToSessionLastTime + sessionLastDurationHash) * 37;
            int purchaseCurrencyHash = this.purchaseCurrency != null? this.purchaseCurrency.hashCode():0;
            int upToPurchaseCurrency = (upToSessionLastDuration + purchaseCurrencyHash) * 37;
            int purchaseTotalCountHash = this.purchaseTotalCount != null? this.purchaseTotalCount.hashCode():0;
            int upToPurchaseTotalCount = (upToPurchaseCurrency + purchaseTotalCountHash) * 37;
            int purchaseTotalPriceHash = this.purchaseTotalPrice != null? this.purchaseTotalPrice.hashCode():0;
            int upToPurchaseTotalPrice = (upToPurchaseTotalCount + purchaseTotalPriceHash) * 37;
            int purchaseLastTimeHash = this.purchaseLastTime != null? this.purchaseLastTime.hashCode():0;
            int upToPurchaseLastTime = (upToPurchaseTotalPrice + purchaseLastTimeHash) * 37;
            int purchaseLastPriceHash = this.purchaseLastPrice != null? this.purchaseLastPrice.hashCode():0;
            int upToPurchaseLastPrice = (upToPurchaseLastTime + purchaseLastPriceHash) * 37;
            int idfaHash = this.idfa != null? this.idfa.hashCode():0;
            int upToIdfa = (upToPurchaseLastPrice + idfaHash) * 37;
            int idfaOptoutHash = this.idfaOptout != null? this.idfaOptout.hashCode():0;
            int upToIdfaOptout = (upToIdfa + idfaOptoutHash) * 37;
            int userIdHash = this.userId != null? this.userId.hashCode():0;
            int upToUserId = (upToIdfaOptout + userIdHash) * 37;
            int userLevelHash = this.userLevel != null? this.userLevel.hashCode():0;
            int upToUserLevel = (upToUserId + userLevelHash) * 37;
            int friendCountHash = this.friendCount != null? this.friendCount.hashCode():0;
            int upToFriendCount = (upToUserLevel + friendCountHash) * 37;
            int uv1Hash = this.uv1 != null? this.uv1.hashCode():0;
            int upToUv1 = (upToFriendCount + uv1Hash) * 37;
            int uv2Hash = this.uv2 != null? this.uv2.hashCode():0;
            int upToUv2 = (upToUv1 + uv2Hash) * 37;
            int uv3Hash = this.uv3!=null?this.uv3.hashCode():0;
            int upToUv3 = (upToUv2+uv3Hash)*37;
            int uv4Hash = this.uv4!=null?this.uv4.hashCode():0;
            int upToUv4 = (upToUv3+uv4Hash)*37;
            int uv5Hash = this.uv5!=null?this.uv5.hashCode():0;
            int upToUv5 = (upToUv4+uv5Hash)*37;
            int tagsHash = this.tags.hashCode();
            int upToTags = (upToUv5+tagsHash)*37;
            // pushOptout is added last without a further multiply, so the cached value is upToTags
            // plus its hash, or upToTags alone when it is null.
            if(this.pushOptout != null) {
                hash = this.pushOptout.hashCode();
            }

            this.cachedHashCode = upToTags+hash;
        }

        hash = this.cachedHashCode;
        return hash;
    }

    /**
     * Appends ", name=value" for each non-null field and each non-empty list, then replaces the
     * first two characters with "User{" and closes with '}'. For example, only userId "a" gives
     * User{userId=a}, and nothing set gives User{}.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.installed != null) {
            builder.append(", installed=");
            builder.append(this.installed);
        }

        if(this.referrer != null) {
            builder.append(", referrer=");
            builder.append(this.referrer);
        }

        if(this.fq7 != null) {
            builder.append(", fq7=");
            builder.append(this.fq7);
        }

        if(this.fq30 != null) {
            builder.append(", fq30=");
            builder.append(this.fq30);
        }

        if(!this.pushes.isEmpty()) {
            builder.append(", pushes=");
            builder.append(this.pushes);
        }

        if(this.sessionTotalCount != null) {
            builder.append(", sessionTotalCount=");
            builder.append(this.sessionTotalCount);
        }

        if(this.sessionTotalDuration != null) {
            builder.append(", sessionTotalDuration=");
            builder.append(this.sessionTotalDuration);
        }

        if(this.sessionLastTime != null) {
            builder.append(", sessionLastTime=");
            builder.append(this.sessionLastTime);
        }

        if(this.sessionLastDuration != null) {
            builder.append(", sessionLastDuration=");
            builder.append(this.sessionLastDuration);
        }

        if(this.purchaseCurrency != null) {
            builder.append(", purchaseCurrency=");
            builder.append(this.purchaseCurrency);
        }

        if(this.purchaseTotalCount != null) {
            builder.append(", purchaseTotalCount=");
            builder.append(this.purchaseTotalCount);
        }

        if(this.purchaseTotalPrice != null) {
            builder.append(", purchaseTotalPrice=");
            builder.append(this.purchaseTotalPrice);
        }

        if(this.purchaseLastTime != null) {
            builder.append(", purchaseLastTime=");
            builder.append(this.purchaseLastTime);
        }

        if(this.purchaseLastPrice != null) {
            builder.append(", purchaseLastPrice=");
            builder.append(this.purchaseLastPrice);
        }

        if(this.idfa != null) {
            builder.append(", idfa=");
            builder.append(this.idfa);
        }

        if(this.idfaOptout != null) {
            builder.append(", idfaOptout=");
            builder.append(this.idfaOptout);
        }

        if(this.userId != null) {
            builder.append(", userId=");
            builder.append(this.userId);
        }

        if(this.userLevel != null) {
            builder.append(", userLevel=");
            builder.append(this.userLevel);
        }

        if(this.friendCount != null) {
            builder.append(", friendCount=");
            builder.append(this.friendCount);
        }

        if(this.uv1 != null) {
            builder.append(", uv1=");
            builder.append(this.uv1);
        }

        if(this.uv2 != null) {
            builder.append(", uv2=");
            builder.append(this.uv2);
        }

        if(this.uv3 != null) {
            builder.append(", uv3=");
            builder.append(this.uv3);
        }

        if(this.uv4 != null) {
            builder.append(", uv4=");
            builder.append(this.uv4);
        }

        if(this.uv5 != null) {
            builder.append(", uv5=");
            builder.append(this.uv5);
        }

        if(!this.tags.isEmpty()) {
            builder.append(", tags=");
            builder.append(this.tags);
        }

        if(this.pushOptout != null) {
            builder.append(", pushOptout=");
            builder.append(this.pushOptout);
        }

        return builder.replace(0, 2, "User{").append('}').toString();
    }

    static {
        // Built in a static initializer so ADAPTER exists before any constructor passes it to
        // super.
        ADAPTER = new MessageAdapter(8);
    }

    /**
     * Parameter order differs from field order, with fq7 and fq30 before pushes; byteString
     * carries the unknown fields to BaseRequest.
     */
    public User(Long installed, String referrer, Integer fq7, Integer fq30, ItemList pushes, Integer sessionTotalCount, Long sessionTotalDuration, Long sessionLastTime, Long sessionLastDuration, String purchaseCurrency, Integer purchaseTotalCount, Double purchaseTotalPrice, Long purchaseLastTime, Double purchaseLastPrice, String idfa, Boolean idfaOptout, String userId, Integer userLevel, Integer friendCount, String uv1, String uv2, String uv3, String uv4, String uv5, ItemList tags, Boolean pushOptout, ByteString byteString) {
        super(ADAPTER, byteString);
        this.installed = installed;
        this.referrer = referrer;
        this.fq7 = fq7;
        this.fq30 = fq30;
        // The list arguments go through HomeScreenEffect.copyOf with their field names rather than
        // being stored directly; tags follows the same path.
        this.pushes = HomeScreenEffect.copyOf("pushes", pushes);
        this.sessionTotalCount = sessionTotalCount;
        this.sessionTotalDuration = sessionTotalDuration;
        this.sessionLastTime = sessionLastTime;
        this.sessionLastDuration = sessionLastDuration;
        this.purchaseCurrency = purchaseCurrency;
        this.purchaseTotalCount = purchaseTotalCount;
        this.purchaseTotalPrice = purchaseTotalPrice;
        this.purchaseLastTime = purchaseLastTime;
        this.purchaseLastPrice = purchaseLastPrice;
        this.idfa = idfa;
        this.idfaOptout = idfaOptout;
        this.userId = userId;
        this.userLevel = userLevel;
        this.friendCount = friendCount;
        this.uv1 = uv1;
        this.uv2 = uv2;
        this.uv3 = uv3;
        this.uv4 = uv4;
        this.uv5 = uv5;
        this.tags = HomeScreenEffect.copyOf("tags", tags);
        this.pushOptout = pushOptout;
    }

}
