package app.braveno;

/**
 * Holds the suspended state of owner.emit. Resuming stores the result, sets the top bit of flags,
 * then calls emit again with this same object.
 */
public final class EmitContinuation extends li.d_2
{
    public Object result;
    public int flags;
    public final TaggedCollector owner;

    @Override
    public final Object invokeSuspend(final Object t) {
        this.result = t;
        this.flags |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }

    public EmitContinuation(TaggedCollector taggedCollector, ji.d_2 completion2) {
        this.owner = taggedCollector;
        super(completion2);
    }
}
