/*
 * Continuation for PackagesRepository.loadPackages. On resume it records the incoming value in
 * result, sets bit 31 of label (label 1 becomes 0x80000001, a negative int) and calls loadPackages
 * again with itself and a null first argument.
 */
package billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final PackagesRepository repository;

    public SuspendingCall(PackagesRepository repository, Continuation continuation2) {
        super(continuation2);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return repository.loadPackages(null, this);
    }
}
