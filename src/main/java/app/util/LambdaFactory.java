package app.util;

/** String helpers of the compiled lambdas. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    /** prefix followed by the decimal number, e.g. ("AR_", 3) gives "AR_3". */
    public static String concat(String prefix, int number) {
        return prefix + number;
    }
}
