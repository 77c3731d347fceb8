package lambdas;

/**
 * String-building helper of the generated toString methods.
 */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    /** Appends the last boolean field and the closing text, and returns the whole string. */
    public static String appendAndClose(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
