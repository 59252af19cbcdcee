/*
 * Wraps a java.util.regex Matcher that has already found a match, together with the input it
 * searched. getRange reports the match span as a half-open range, and next looks for the following
 * match with a fresh Matcher.
 */
package unnamed;

import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RegexMatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public MatchGroups cachedGroups;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        input.getClass();
        this.matcher = matcher;
        this.input = input;
    }

    public final IntRange getRange() {
        Matcher matcher = this.matcher;
        // until excludes the end, so start 2 and end 5 give 2..4.
        return RangesKt.until(matcher.start(), matcher.end());
    }

    public final RegexMatchResult next() {
        Matcher matcher = this.matcher;
        // An empty match advances one extra character so the search cannot repeat at the same
        // position. An empty match at 3 resumes at 4, while a match over 2..5 resumes at 5.
        int nextStart = (matcher.end() == matcher.start() ? 1 : 0) + matcher.end();
        // Matcher.find(int) throws for a start above the input length, so this case returns null
        // first.
        if (nextStart > this.input.length()) {
            return null;
        }
        CharSequence charSequence = this.input;
        Matcher nextMatcher = matcher.pattern().matcher(charSequence);
        nextMatcher.getClass();
        return nextMatcher.find(nextStart) ? new RegexMatchResult(nextMatcher, charSequence) : null;
    }
}
