/*
 * Styles every whole-word, case-insensitive occurrence of each banned word with
 * BannedWordSpan.bannedWordSpanStyle and leaves the characters themselves untouched. Because no
 * text is added or removed, the identity offset mapping keeps cursor and selection positions
 * valid. Words are searched one after another over the same string, so a region matched by two
 * banned words simply gets two spans. An empty list returns the text with no styles.
 */
package app.text.filter;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.style.TextDecoration;

import app.ui.systembars.AppColors;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import java.util.regex.Pattern;

public final class BannedWordsVisualTransformation implements VisualTransformation {

    public final List bannedWords;

    public BannedWordsVisualTransformation(List bannedWords) {
        Intrinsics.checkNotNullParameter(bannedWords, "bannedWords");
        this.bannedWords = bannedWords;
    }

    @Override
    public final TransformedText filter(AnnotatedString text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String annotatedString = text.toString();
        Intrinsics.checkNotNullParameter(annotatedString, "text");
        List list = this.bannedWords;
        Intrinsics.checkNotNullParameter(list, "bannedWords");
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        // The full text is appended once before any style is added, so match offsets in the
        // original string line up with the builder's positions.
        builder.append(annotatedString);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String literal = (String) it.next();
            Intrinsics.checkNotNullParameter(literal, "literal");
            // Quoting makes regex metacharacters in a word match literally; for example, "a.b"
            // matches only a real dot and not "axb".
            String quoted = Pattern.quote(literal);
            Intrinsics.checkNotNullExpressionValue(quoted, "quote(literal)");
            // The word-boundary anchors stop partial hits, so "cat" is not matched inside
            // "concatenate".
            String wordPattern = "\\b" + quoted + "\\b";
            Intrinsics.checkNotNullParameter(wordPattern, "pattern");
            // 66 = CASE_INSENSITIVE | UNICODE_CASE
            Pattern pattern = Pattern.compile(wordPattern, 66);
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern, ensureUnicodeCase(option.value))");
            Regex regex = new Regex(pattern);
            if (annotatedString.length() < 0) {
                String message = "Start index out of bounds: 0, input length: " + annotatedString.length();
                throw new IndexOutOfBoundsException(message);
            }
            Iterator it2 = regex.findAll(annotatedString, 0).iterator();
            while (it2.hasNext()) {
                MatchResult match = (MatchResult) it2.next();
                int start = match.getRange().getFirst();
                // The match range is inclusive, while addStyle takes an exclusive end; a match
                // covering indices 4..6 is styled from 4 to 7.
                int end = match.getRange().getLast() + 1;
                builder.addStyle(BannedWordSpan.bannedWordSpanStyle, start, end);
            }
        }
        return new TransformedText(builder.toAnnotatedString(), OffsetMapping.Companion.getIdentity());
    }
}
