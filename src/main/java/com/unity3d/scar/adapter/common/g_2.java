/*
 * Abstract base that keeps an ad configuration, load and show listeners, and a concurrent map for
 * its subclasses.
 */
package com.unity3d.scar.adapter.common;

import adloading.AdLoadListener;
import adrequests.AdShowListener;
import j$.util.concurrent.ConcurrentHashMap;

public abstract class g_2 implements e_2 {
	public AdLoadListener a;
	public AdShowListener c;
	public final ConcurrentHashMap b = new ConcurrentHashMap();
	public final c_2 d;

	public g_2(c_2 adConfig) {
		this.d = adConfig;
	}
}
