/*
 * Three report levels, each carrying a lowercase text form of its name.
 */
package kotlin.nullability;

public enum ReportLevel {
    IGNORE("ignore"),

    WARN("warn"),

    STRICT("strict");

    public final String description;

    ReportLevel(String description) {
        this.description = description;
    }
}
