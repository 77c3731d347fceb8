/*
 * A suspend block that merges a list of FavouriteStyle records into the styles held by the view
 * model. Each Style from stylesUiState receives the favourite flag and createdAt of its matching
 * record, and the rebuilt list is written into uiState. A record matches only when both its id and
 * its name agree with the style. create stores the list in items, and invoke runs that new
 * instance once.
 */
package app.gallery.state;

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;
import app.imagegen.Style;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import tapjoy.core.CoroutineUtils;
import app.braveno.FavouriteStyle;

public final class SelectedFoldersLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final SingleSharedViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectedFoldersLambda lambda =
                (SelectedFoldersLambda) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineUtils.throwOnFailure(obj);
        List list = (List) this.items;
        SingleSharedViewModel singleSharedViewModel = this.viewModel;
        Iterable iterable = (Iterable) ((UiState) singleSharedViewModel.stylesUiState.getValue()).stylesList;

        // The list is presized to the style count, or to 10 when the styles are not a Collection.
        ArrayList arrayList =
                new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (Style style : (Iterable<Style>) iterable) {
            // Each style triggers a linear scan of the favourites, so the cost is styles times
            // records. If several records match, the first one wins.
            Iterator it = ((Iterable) list).iterator();

            Object favouriteStyle;
            while (true) {
                if (!it.hasNext()) {
                    favouriteStyle = null;
                    break;
                }
                Object next = it.next();
                FavouriteStyle favouriteStyle2 = (FavouriteStyle) next;

                // Example: a record with id 7 named "Ink" does not match a style whose
                // incrementalId is 7 and whose name is "Oil".
                boolean z = favouriteStyle2.id == style.incrementalId &&
                        Intrinsics.areEqual(favouriteStyle2.name, style.name);
                if (z) {
                    favouriteStyle = next;
                    break;
                }
            }

            FavouriteStyle favouriteStyle3 = (FavouriteStyle) favouriteStyle;
            // A style with no matching record is reset to not-favourite with createdAt 0; it does
            // not keep its old values.
            arrayList.add(Style.copy(style, favouriteStyle3 != null ? favouriteStyle3.isFav : false,
                    favouriteStyle3 != null ? favouriteStyle3.createdAt : 0L, 255));
        }

        MutableStateFlow stateFlow;
        Object value;

        // This loop re-reads uiState and retries whenever another writer changed it between
        // getValue and compareAndSet, so a concurrent update is not overwritten. The new styles
        // reach UiState.copy as a mutable copy of arrayList.
        do {
            stateFlow = singleSharedViewModel.uiState;
        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState.copy((UiState) value, null, null, null, null, null,
                0, 0.0f, 0.0f, 0.0f, null, false, false, false, false, false, null, null, 0, null, null,
                (ArrayList) CollectionsKt.toMutableList((java.util.Collection) arrayList), null, 0, false, false, null, 0, null, null, null, null, null,
                false, null, -2097153, 7)));

        return Unit.INSTANCE;
    }

    public SelectedFoldersLambda(SingleSharedViewModel singleSharedViewModel,
            Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = singleSharedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SelectedFoldersLambda lambda = new SelectedFoldersLambda(this.viewModel, continuation2);
        lambda.items = obj;
        return lambda;
    }
}
