package util;

/** Merged helpers of the generated toString code. */
public final class LambdaFactory {

    private LambdaFactory() {
    }

    /** Appends the flag and the suffix and returns the text. */
    public static String appendBooleanAndSuffix(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
