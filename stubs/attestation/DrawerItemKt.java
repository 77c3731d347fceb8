// Stand-in for the integrity service's shared component holder (Play Integrity cannot give a token off a device): keeps the one component the token fetcher builds.
package attestation;

import components.ManagerComponent;

/** Holds the integrity component, made once per process under this class's lock. */
public final class DrawerItemKt {
    public static ManagerComponent component;

    private DrawerItemKt() {
    }
}
