/*
 * Three states, ACTIVE, ACKNOWLEDGED and NONE, with no fields or behaviour.
 */
package billing;

public enum State2 {
    ACTIVE, ACKNOWLEDGED, NONE;
}
