/*
 * Named value whose only constructor fixes kind at 1, so toString always takes the second case.
 * That case hands fl_2.i a builder started with "Phase('", the name, and "')".
 */
package tapjoy.core;

import com.google.android.gms.internal.ads.fl_2;

public final class Phase {

    public final String name;
    public final int kind;

    public Phase(String name) {
        this.kind = 1;
        this.name = name;
    }

    @Override
    public String toString() {
        switch (kind) {
            default : return super.toString();
            case 1 : return fl_2.i(new StringBuilder("Phase('"), name, "')");
        }
    }
}
