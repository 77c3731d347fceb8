/*
 * Data-free home event; ActionEventHandler matches it by type and navigates to results.
 */
package app.texttoimage.home;

public final class ClearResults extends HomeEvent {

    public static final ClearResults INSTANCE = new ClearResults();
}
