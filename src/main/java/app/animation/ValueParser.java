/*
 * Contract for reading the next JSON value into an object, given a scale factor.
 */
package app.animation;

import app.animation.json.JsonReadException;
import app.animation.json.JsonStreamReader;

public interface ValueParser {
   Object parse(JsonStreamReader reader, float scale) throws JsonReadException;

}
