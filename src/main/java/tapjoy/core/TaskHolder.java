/*
 * Pairs a launcher with a list of items, both fixed at construction. The list is stored as passed,
 * not copied.
 */
package tapjoy.core;

import java.util.LinkedList;
import java.util.List;

public final class TaskHolder {

    public final UrlLauncher head;
    public final List items;

    public TaskHolder(UrlLauncher urlLauncher, LinkedList linkedList) {
        head = urlLauncher;
        items = linkedList;
    }
}
