package unnamed;

import java.util.regex.Matcher;

/** Kotlin's Regex.find for a matcher already made: the first match at or after [from], or null. */
public final class Regexes {
    private Regexes() {
    }

    public static RegexMatchResult find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatchResult(matcher, input) : null;
    }
}
