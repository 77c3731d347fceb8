package billing;

import coroutine.Continuation2;

public final class SuspendingCall extends li.d_2 {
    public Object result;
    public int label;
    public final PackagesRepository repository;

    public SuspendingCall(PackagesRepository repository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Sets the sign bit on label, then re-enters loadPackages with null and this as the
        // continuation.
        label |= Integer.MIN_VALUE;
        return repository.loadPackages(null, this);
    }
}
