/*
 * A key-value store read through getValue. The backing map depends on which constructor was used:
 * an empty concurrent map, an unmodifiable copy of a j_2's map, or a linked map sized ahead for 28
 * entries.
 */
package app.mlkit.vision;

import com.bumptech.glide.j_2;

import j$.util.concurrent.ConcurrentHashMap;

import app.util2.ComposeUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ParamStore {
  public final Map values;

  public ParamStore(Set set) {
    values = new HashMap();
    new HashMap();
    Iterator it = set.iterator();
    if (it.hasNext()) {
      ComposeUtils.rejectElement(it.next());
      throw null;
    }
  }

  /**
   * Creates a new empty store backed by a concurrent map.
   */
  public ParamStore() {
    values = new ConcurrentHashMap();
  }

  public ParamStore(j_2 entries) {

    // The map is copied before it is wrapped, so later changes to entries.a do not show through.
    Map localEntries = new HashMap(entries.a);

    values = Collections.unmodifiableMap(localEntries);
  }

  public ParamStore(int something) {
    // 28 / 0.75 + 1 is 38.33, cast down to 38, so 28 entries fit under the default 0.75 load
    // factor without a resize.
    values = new LinkedHashMap((int) (28 / 0.75F + 1.0F));
  }

  public final Object getValue(String key) {
    return values.get(key);
  }
}
