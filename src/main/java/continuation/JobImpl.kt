/*
 * Abstract handler node tied to the job in the job field and callable with a nullable Throwable.
 * It always reports itself as active. dispose detaches it from that job's state using
 * compare-and-set retry loops.
 */
package continuation

public abstract class JobImpl() : ll.j_2(), y0_2, o1_2, (Throwable?) -> Unit {
    /**
     * lateinit: it must be assigned before toString, dispose or getParent runs, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var job: e2_2

    final override fun toString(): String =
        "${javaClass.simpleName}@${n0.m(this)}[job@${n0.m(job)}]"

    final override val isActive: Boolean
        get() = true

    final override fun a(): i2_2? = null

    final override fun dispose() {
        val currentJob = job
        while (true) {
            // The state is reread on every pass, so a compare-and-set that loses a race sees the
            // current state.
            val state = currentJob.U()
            if (state !is JobImpl) {
                // The job keeps its nodes in a list: unlink this node from it
                if (state is o1_2 && state.a() != null) {
                    while (true) {
                        // A ll.q_2 next link, or a link back to this node, ends the attempt.
                        // Otherwise a ll.q_2 wrapping next is cached on that node and swapped into
                        // this node's link.
                        val next = e()
                        if (next is ll.q_2) return
                        if (next === this) return
                        val nextNode = next as ll.j_2
                        var removed = ll.j_2.e.get(nextNode) as ll.q_2?
                        if (removed == null) {
                            removed = ll.q_2(nextNode)
                            ll.j_2.e.lazySet(nextNode, removed)
                        }
                        while (true) {
                            if (ll.j_2.c.compareAndSet(this, next, removed)) {
                                nextNode.b()
                                return
                            }
                            // A failed swap is retried while the link still points at next. If
                            // another thread changed the link, e() is read again.
                            if (ll.j_2.c.get(this) !== next) break
                        }
                    }
                }
                return
            }
            // When another single node is the state, this node is not attached there and dispose
            // ends.
            if (state !== this) return
            // This node is the job's only state: reset the job to the empty active state
            val emptyActive = va.g_2.i
            while (true) {
                if (e2_2.c.compareAndSet(currentJob, state, emptyActive)) return
                // A lost race that leaves the state unchanged is retried. Any other new state
                // sends control back to the top to reread it.
                if (e2_2.c.get(currentJob) !== state) break
            }
        }
    }

    /**
     * The parent is always the job this node is attached to.
     */
    open fun getParent(): u1_2 = job

    abstract fun handle(cause: Throwable?)

}
