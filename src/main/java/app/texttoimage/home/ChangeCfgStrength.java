/*
 * Home action carrying a new cfg float, compared by value.
 */
package app.texttoimage.home;

public final class ChangeCfgStrength extends HomeAction {

    public final float cfg;

    public ChangeCfgStrength(float cfg) {
        super();
        this.cfg = cfg;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangeCfgStrength)) {
            return false;
        }
        ChangeCfgStrength other = (ChangeCfgStrength) o;
        // Float.compare treats NaN as equal to itself but keeps 0.0f and -0.0f apart, so
        // ChangeCfgStrength(0.0f) does not equal ChangeCfgStrength(-0.0f); floatToIntBits in
        // hashCode keeps the same split.
        if (Float.compare(this.cfg, other.cfg) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.cfg);
    }

    @Override
    public final String toString() {
        return "ChangeCfgStrength(cfg=" + cfg + ")";
    }
}
