// Stand-in for the integrity service's component (Play Integrity cannot give a token off a device): provides the token client.
package components;

import android.content.Context;

import providers.ManagerProvider;

public final class ManagerComponent {
    public final Object managerProvider;

    public ManagerComponent(Context context, int kind) {
        this.managerProvider = new ManagerProvider(context);
    }
}
