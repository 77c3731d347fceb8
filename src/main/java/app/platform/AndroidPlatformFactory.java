/*
 * Overrides b() to choose by the API level in oi.a_2.a: null or 34 and up yields vi.a_2, anything
 * lower ui.b_2.
 */
package app.platform;

public class AndroidPlatformFactory extends ni.b_2 {

    @Override
    public final ui.d_2 b() {
        Integer apiLevel = oi.a_2.a;
        boolean nullOrAtLeast34;
        // An unknown API level counts as 34 or newer
        if (apiLevel == null || apiLevel.intValue() >= 34) {
            nullOrAtLeast34 = true;
        } else {
            nullOrAtLeast34 = false;
        }
        return nullOrAtLeast34 ? new vi.a_2() : new ui.b_2();
    }

}
