package result;

/** Receives the outcome of the ad that an ad holder is showing; the holder keeps the current one. */
public interface ResultEvent {
}
