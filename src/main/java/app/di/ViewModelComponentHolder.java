package app.di;

/**
 * Only stores the ViewModelSwitchingProvider it is given, as parent.
 */
public final class ViewModelComponentHolder {
    public final ViewModelSwitchingProvider parent;

    public ViewModelComponentHolder(ViewModelSwitchingProvider switchingProvider2) {
        this.parent = switchingProvider2;
    }
}
