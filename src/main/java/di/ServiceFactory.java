/*
 * Factory singleton whose b builds a new hc.b_2, passing it the result of container.f for
 * gc.a_2.class.
 */
package di;

import pa.g_2;

import w7.l_2;

public final class ServiceFactory implements g_2 {
    public static final ServiceFactory instance = new ServiceFactory();

    @Override
    public final Object b(l_2 container) {
        return new hc.b_2(container.f(gc.a_2.class));
    }
}
