/*
 * Field-less payload; RewardAdEventHandler sends this shared instance to the home view model.
 */
package app.drasaria;

public  final class NavigateBack extends HomeEventPayload {

    public static final NavigateBack instance =
        new NavigateBack();
}
