package app.di;

/**
 * Only stores the SwitchingProvider2 it is given, as parent.
 */
public final class ViewModelComponentHolder {
    public final SwitchingProvider2 parent;

    public ViewModelComponentHolder(SwitchingProvider2 switchingProvider2) {
        this.parent = switchingProvider2;
    }
}
