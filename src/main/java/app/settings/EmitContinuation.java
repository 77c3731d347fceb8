package app.settings;

// Continuation for KeyFilterCollector.emit
public final class EmitContinuation extends li.d_2 {
    public Object result;
    public int label;
    public final KeyFilterCollector owner;

    public EmitContinuation(KeyFilterCollector owner, ji.d_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks this call as a resume before emit is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
