/*
 * Mutable builder whose public fields mirror those of User. Callers set the scalar fields and add
 * to the two lists, then build passes every value, plus the result of buildUnknownFields from
 * BaseHolder, to the User constructor.
 */
package tapjoy.core;

import app.ads.BaseHolder;

public final class UserBuilder extends BaseHolder {
	public Long installed;
	public String referrer;
	public String uv1, uv2, uv3, uv4, uv5;
	public String idfa;
	public Boolean idfaOptout;
	/**
	 * The lists are final and start from HomeScreenEffect.newList, so callers add to them rather
	 * than replace them.
	 */
	public final ItemList pushes = HomeScreenEffect.newList();
	public String userId;
	public Integer userLevel;
	public Integer friendCount;
	public Integer fq7;
	public Integer fq30;
	public final ItemList tags = HomeScreenEffect.newList();
	public Integer sessionTotalCount;
	public Long sessionTotalDuration;
	public Long sessionLastTime;
	public Long sessionLastDuration;
	public String purchaseCurrency;
	public Integer purchaseTotalCount;
	public Double purchaseTotalPrice;
	public Long purchaseLastTime;
	public Double purchaseLastPrice;
	public Boolean pushOptout;

	/**
	 * Each call creates a new User from the current values, so the builder can be changed and
	 * built again.
	 */
	public final User build() {
		return new User(this.installed, this.referrer, this.fq7, this.fq30, this.pushes, this.sessionTotalCount, this.sessionTotalDuration, this.sessionLastTime, this.sessionLastDuration, this.purchaseCurrency, this.purchaseTotalCount, this.purchaseTotalPrice, this.purchaseLastTime, this.purchaseLastPrice, this.idfa, this.idfaOptout, this.userId, this.userLevel, this.friendCount, this.uv1, this.uv2, this.uv3, this.uv4, this.uv5, this.tags, this.pushOptout, this.buildUnknownFields());
	}
}
