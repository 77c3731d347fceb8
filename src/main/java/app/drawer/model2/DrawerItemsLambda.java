/*
 * Rebuilds the drawer's UI state from a premium flag, as a coroutine lambda taking a Boolean.
 * invoke makes a fresh copy through create, which stores the flag, then runs invokeSuspend at
 * once, and the body never suspends. invokeSuspend builds four item lists and replaces
 * viewModel.uiState with a new DrawerUiState, so each call overwrites the whole state instead of
 * editing it.
 */
package app.drawer.model2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.mirator.aiart.drawer.ui.DrawerViewModel;
import com.mirator.drawai.R;

import app.drawer.model.DrawerItem;
import app.drawer.model.SocialLinkItem;
import app.logging.LogForest;
import app.logging.LogTree;
import drawer.DrawerUiState;
import kotlin.jvm.internal.Intrinsics;
import net.brimeza.DrawerRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DrawerItemsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrawerRepository repository;
    /**
     * Set only on copies made by create; an instance built by the constructor alone keeps false.
     */
    public boolean isPremium;
    public final DrawerViewModel viewModel;

    @Override
    public final Object invoke(Object o, Object continuation) {
        // Unboxing throws NullPointerException if the argument is null.
        boolean bool = (Boolean) o;
        // Each call works on a new instance, so separate invocations do not share isPremium.
        DrawerItemsLambda drawerItemsLambda = (DrawerItemsLambda) create(Boolean.valueOf(bool), (Continuation) continuation);
        drawerItemsLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public DrawerItemsLambda(final DrawerViewModel drawerViewModel, final DrawerRepository drawerRepository, final Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = drawerViewModel;
        this.repository = drawerRepository;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        DrawerItemsLambda drawerItemsLambda = new DrawerItemsLambda(this.viewModel, this.repository, continuation2);
        // Carries the flag into the copy; invokeSuspend reads it from this field.
        drawerItemsLambda.isPremium = (Boolean) o;
        return drawerItemsLambda;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result is a failure, before any state is touched.
        ResultKt.throwOnFailure(o);
        final boolean isPremium = this.isPremium;
        final DrawerViewModel viewModel = this.viewModel;
        final MutableState uiState = viewModel.uiState;
        final DrawerUiState value = (DrawerUiState) viewModel.uiState.getValue();
        // Dereferences repository only, throwing if it is null; it supplies none of the items.
        this.repository.getClass();
        SnapshotStateList<DrawerItem> snapshotStateList;
        // Only users without premium get the unlock item
        if (!isPremium) {
            // Non-premium gets three items with ids 7, 5, 9; premium drops id 7 and keeps 5 and 9
            // in the same order.
            snapshotStateList = SnapshotStateKt.mutableStateListOf(new DrawerItem[]{new DrawerItem(7, R.string.unlock_premium, R.drawable.ic_crown_settings), new DrawerItem(5, R.string.dark_mode, R.drawable.ic_darkmode), new DrawerItem(9, R.string.image_settings, R.drawable.image_icon)});
        }
        else {
            snapshotStateList = SnapshotStateKt.mutableStateListOf(new DrawerItem[]{new DrawerItem(5, R.string.dark_mode, R.drawable.ic_darkmode), new DrawerItem(9, R.string.image_settings, R.drawable.image_icon)});
        }
        // The support, social and footer lists are the same for both flag values, with five, four
        // and one entries.
        final SnapshotStateList mutableStateListOf = SnapshotStateKt.mutableStateListOf(new DrawerItem[]{new DrawerItem(8, R.string.faq, R.drawable.ic_contact_support), new DrawerItem(1, R.string.contact_support, R.drawable.ic_contact_support), new DrawerItem(2, R.string.terms_of_service, R.drawable.ic_terms), new DrawerItem(3, R.string.privacy_policy, R.drawable.ic_privacypolicy), new DrawerItem(4, R.string.community_guidelines, R.drawable.ic_community_guidlines)});
        final SnapshotStateList mutableStateListOf2 = SnapshotStateKt.mutableStateListOf(new SocialLinkItem[]{new SocialLinkItem(1, R.drawable.ic_instagram_settings), new SocialLinkItem(2, R.drawable.ic_twitter_settings), new SocialLinkItem(3, R.drawable.ic_pinterest_settings), new SocialLinkItem(4, R.drawable.ic_discord_settings)});
        final SnapshotStateList mutableStateListOf3 = SnapshotStateKt.mutableStateListOf(new DrawerItem[] { new DrawerItem(6, R.string.imagine_web_app, R.drawable.imagine_icon_t) });
        // Throws if uiState held null; the old value contributes nothing to the new state.
        value.getClass();
        // The names match the DrawerUiState parameters; none of the freshly built lists can be
        // null here.
        Intrinsics.checkNotNullParameter(snapshotStateList, "toggleThemePremItems");
        Intrinsics.checkNotNullParameter(mutableStateListOf, "supportItems");
        Intrinsics.checkNotNullParameter(mutableStateListOf2, "socialItems");
        Intrinsics.checkNotNullParameter(mutableStateListOf3, "footerItems");
        // Writing a new object to the MutableState lets Compose readers of uiState pick up the
        // change.
        uiState.setValue(new DrawerUiState(snapshotStateList, mutableStateListOf, mutableStateListOf2, mutableStateListOf3));
        // Logs a fixed marker, then calls LogTree.flush before returning.
        LogForest.defaultTree.e("isPremiumFlow-Init");
        LogTree.flush();
        return Unit.INSTANCE;
    }
}
