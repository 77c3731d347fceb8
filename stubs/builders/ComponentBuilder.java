// Stand-in for the integrity service's component builder (Play Integrity cannot give a token off a device): carries the context the component is made with.
package builders;

import android.content.Context;

public final class ComponentBuilder {
    public Context context;

    public ComponentBuilder(int kind) {
    }
}
