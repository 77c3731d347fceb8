package app.holder;

import app.settings.BooleanPreferenceFlow;
import app.settings.PreferenceFlowSource;

/**
 * Holds a value and its associated {@link BooleanPreferenceFlow} delegate.
 */
public final class ValueHolder {

    /**
     * Source the value was read from.
     */
    public final PreferenceFlowSource delegate;

    /**
     * Value read from the delegate when this holder was created.
     */
    public final Object value;

    /**
     * The value is read once here, so later changes in the delegate do not show in value.
     */
    public ValueHolder(BooleanPreferenceFlow viewModelFunction) {
        delegate = viewModelFunction;
        value = viewModelFunction.getDefaultValue();
    }
}
