/*
 * Home event payload carrying one boolean; payloads are equal when the booleans match, and the
 * hash is 1 for true and 0 for false.
 */
package app.drasaria;

public final class ToggleAdvancedSettingsBS extends HomeEventPayload {
    public final boolean toggled;

    public ToggleAdvancedSettingsBS(boolean toggled) {
        this.toggled = toggled;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToggleAdvancedSettingsBS)) {
            return false;
        }
        ToggleAdvancedSettingsBS showDialog = (ToggleAdvancedSettingsBS) object;
        return toggled== showDialog.toggled;
    }

    public final int hashCode() {
        return toggled? 1 : 0;
    }

    public final String toString() {
        // The text labels the toggled field as "toggle".
        return "ToggleAdvancedSettingsBS(toggle=" + toggled + ")";
    }
}
