/*
 * Runnable that replays one notification on the sink wrapped by a MainThreadDelegate. Mode 0
 * forwards the argument to notifyError, and any other mode forwards it to notifyWarning.
 */
package tapjoy.core;

public final class DeferredCall implements Runnable {
    public final int mode;
    public final MainThreadDelegate owner;
    public final String argument;


    @Override
    public final void run() {
        int mode = this.mode;
        String argument = this.argument;
		MainThreadDelegate owner = this.owner;
		switch (mode) {
            case 0:
			// Calls owner.delegate rather than owner itself, because owner's own notifyError would
			// post another DeferredCall instead of delivering the message.
			owner.delegate.notifyError(argument);
                return;
        
            default:
			owner.delegate.notifyWarning(argument);
                return;
        }
    }

    public DeferredCall(
        MainThreadDelegate owner,
        String argument,
        int mode) {
        this.mode = mode;
		this.owner = owner;
		this.argument = argument;
    }
}
