/*
 * Declares a reference-counted task whose subclasses parse a list from a reader.
 */
package app.mlkit;

import java.util.List;

public abstract class AbstractListTask extends ReferenceCountedTask {

    public abstract List parseList(nc.a_2 reader)
            throws ec.a_2;
}
