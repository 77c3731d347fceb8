package helpers;

/** Merged helpers of the generated toString code. */
public final class LambdaFactory {

    private LambdaFactory() {
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder concatToBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Appends the flag and the suffix and returns the text. */
    public static String appendAndFinish(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
