package strings;

/**
 * String-building helpers of the generated toString methods.
 */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    /** Appends the last boolean field and the closing text, and returns the whole string. */
    public static String buildBooleanString(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the last boolean field and the closing text, and returns the whole string. */
    public static String appendAndBuild(StringBuilder sb, boolean value, String end) {
        return buildBooleanString(sb, value, end);
    }
}
