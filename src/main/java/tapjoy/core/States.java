/*
 * Five StateMarker constants, each created by its own new call, so they are told apart by
 * identity.
 */
package tapjoy.core;

public abstract class States {

    public static final StateMarker stateOne = new StateMarker();
    public static final StateMarker stateTwo = new StateMarker();
    public static final StateMarker stateThree = new StateMarker();
    public static final StateMarker stateFour = new StateMarker();
    public static final StateMarker stateFive = new StateMarker();
}
