package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Relevance key of a search result for the current query (lower sorts first): 0 for a name equal
 * to the query, 1 for a name starting with it, 2 for a word of the name starting with it, 3
 * otherwise. Names are compared lowercased.
 */
public final class QueryKeySelector implements Function1<Object, Integer> {
    private final int kind;
    private final MutableState query;

    public QueryKeySelector(int kind, MutableState query) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public Integer invoke(Object row) {
        String name = ((FileRow) row).name.toLowerCase(Locale.ROOT);
        String needle = ((String) this.query.getValue()).trim().toLowerCase(Locale.ROOT);
        if (name.equals(needle) || name.substring(0, Math.max(0, name.lastIndexOf('.'))).equals(needle)) {
            return 0;
        }
        if (name.startsWith(needle)) {
            return 1;
        }
        for (String word : name.split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty() && word.startsWith(needle)) {
                return 2;
            }
        }
        return 3;
    }
}
