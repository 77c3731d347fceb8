/*
 * Factory singleton whose b builds a new gc.a_2 from the ic.g_2 instance looked up through
 * container.a.
 */
package di;

import pa.g_2;

import w7.l_2;

public final class AdapterFactory implements g_2 {
    public static final AdapterFactory instance = new AdapterFactory();

    @Override
    public final Object b(l_2 container) {
        return new gc.a_2((ic.g_2) container.a(ic.g_2.class));
    }
}
