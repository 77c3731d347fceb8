/*
 * Empty interface with no methods; implementing it adds only a type.
 */
package tapjoy.core;

public interface Marker {}
