/*
 * Restarts the session callback while holding the manager's lock whenever visibility becomes true.
 * Hiding does nothing.
 */
package com.bumptech.glide;

import x4.SessionCallback;

public final class p_2 implements x4.VisibilityListener {
	public final q_2 b;
	public final SessionCallback a;

	public p_2(q_2 manager, SessionCallback target) {
		this.b = manager;
		this.a = target;
	}

	@Override
	public final void a(boolean visible) {
		if (visible) {
			synchronized (this.b) {
				this.a.restart();
			}
		}

	}
}
