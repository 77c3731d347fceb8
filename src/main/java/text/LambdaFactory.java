package text;

/** Merged string helpers of the generated toString methods. */
public final class LambdaFactory {
    private LambdaFactory() {}

    /** Appends the value and the closing text, and returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
