/*
 * Abstract NativeAdLayout subtype with no members; OutlineButtonAdBinder extends it.
 */
package app.nativead;

public abstract class AdBinder extends NativeAdLayout {
}
