/*
 * Walks a view group's children by index up to the child count read at construction, so children
 * added later are not visited.
 */
package tapjoy.core;

import android.view.ViewGroup;

import java.util.Iterator;

/** Iterates over the children of a view group. */
public final class ChildViewIterator implements Iterator {
  public final ViewGroup parent;
  public final int count;
  public int index;

  public ChildViewIterator(ViewGroup vg) {
    this.index = 0;
    this.parent = vg;
    this.count = parent.getChildCount();
  }

  @Override
  public boolean hasNext() {
    return index < count;
  }

  @Override
  public Object next() {
    return parent.getChildAt(index++);
  }

  @Override
  public void remove() {
    // next has already advanced index past the child it returned, so index - 1 is the child to
    // remove.
    parent.removeViewAt(index - 1);
  }
}
