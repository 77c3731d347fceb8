package app.viewmodel.hilt;

/**
 * Key for looking up a view-model component's providers through EntryPointLookup.
 */
public interface ViewModelMapEntryPoint {
}
