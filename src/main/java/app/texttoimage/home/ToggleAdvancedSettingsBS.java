/*
 * Home action carrying one boolean toggle value, compared by that value alone.
 */
package app.texttoimage.home;

public final class ToggleAdvancedSettingsBS extends HomeAction {

    public final boolean toggle;

    public ToggleAdvancedSettingsBS(boolean toggle) {
        super();
        this.toggle = toggle;
    }

    @Override
    public final String toString() {
        return "ToggleAdvancedSettingsBS(toggle=" + toggle + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToggleAdvancedSettingsBS)) {
            return false;
        }
        ToggleAdvancedSettingsBS other = (ToggleAdvancedSettingsBS) o;
        if (toggle != other.toggle) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes like a Boolean: true gives 1 and false gives 0, so ToggleAdvancedSettingsBS(true)
        // and ToggleAdvancedSettingsBS(false) never share a hash.
        int result = toggle ? 1 : 0;
        if (result != 0) {
            return 1;
        }
        return result;
    }
}
