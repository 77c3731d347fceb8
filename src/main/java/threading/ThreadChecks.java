package threading;

/**
 * The main thread, looked up once by the first check that needs it.
 */
public final class ThreadChecks {
    public static volatile Thread mainThread;

    private ThreadChecks() {
    }
}
