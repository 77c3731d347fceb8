/*
 * Error type with domain "GMA", built on h_2 from an error code, a message and key values. Factory
 * a builds the ad-not-loaded error and factory b builds the missing-query-info error.
 */
package com.unity3d.scar.adapter.common;

import adrequests.AdRequest2;

public final class a_2 extends h_2 {

	public a_2(b_2 adapterErrorCode, String errorMessage, Object... errorKey) {
		super(adapterErrorCode, errorMessage, errorKey);
	}

	/**
	 * Without a code, the error defaults to SCAR_NOT_PRESENT with a null message.
	 */
	public a_2(Object... errorKey) {
		super(b_2.SCAR_NOT_PRESENT, null, errorKey);
	}

	public static a_2 a(AdRequest2 adRequest) {
		String format = String.format("Cannot show ad that is not loaded for placement %s", adRequest.placementId);
		// The key holds the placement id, the query id and the formatted message.
		return new a_2(b_2.AD_NOT_LOADED_ERROR, format, new Object[]{adRequest.placementId, adRequest.queryId, format});
	}

	public static a_2 b(AdRequest2 adRequest) {
		String format = String.format("Missing queryInfoMetadata for ad %s", adRequest.placementId);
		return new a_2(b_2.QUERY_NOT_FOUND_ERROR, format, new Object[]{adRequest.placementId, adRequest.queryId, format});
	}

	@Override
	public final String getDomain() {
		return "GMA";
	}
}
