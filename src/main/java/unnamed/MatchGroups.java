package unnamed;

import java.util.AbstractList;

/**
 * The group values of a RegexMatchResult, index 0 being the whole match: group i's text, or ""
 * when group i took no part in the match.
 */
public final class MatchGroups extends AbstractList<String> {
    public final RegexMatchResult match;

    public MatchGroups(RegexMatchResult match) {
        this.match = match;
    }

    @Override
    public int size() {
        return this.match.matcher.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String value = this.match.matcher.group(index);
        return value == null ? "" : value;
    }
}
