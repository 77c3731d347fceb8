/*
 * Home event carrying a cfg float; this is the type ActionEventHandler matches to launch a
 * shared-view-model job, not ChangeCfgStrength.
 */
package app.texttoimage.home;

public final class UpdateCfg extends HomeEvent {

    public final float cfg;

    public UpdateCfg(float cfg) {
        super();
        this.cfg = cfg;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateCfg)) {
            return false;
        }
        UpdateCfg other = (UpdateCfg) o;
        // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, matching
        // floatToIntBits in hashCode.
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
        return "UpdateCfg(cfg=" + cfg + ")";
    }
}
