package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The parts of one text as split by a Splitter; there is always at least one part unless empty
 * parts are omitted.
 */
final class SplitIterable implements Iterable<String> {
    private final Splitter splitter;
    private final CharSequence text;

    SplitIterable(Splitter splitter, CharSequence text) {
        this.splitter = splitter;
        this.text = text;
    }

    @Override
    public Iterator<String> iterator() {
        // Parts are computed afresh on each iterator() call.
        List<String> parts = new ArrayList<String>();
        int start = 0;
        // The <= lets a separator at the very end give a trailing empty part; e.g. "a=" gives "a"
        // and "". Empty text gives one empty part.
        while (start <= text.length()) {
            // Once one part short of the limit, the rest of the text is the last part.
            int end = parts.size() + 1 < splitter.limit ? splitter.strategy.indexIn(text, start) : -1;
            if (end < 0) {
                end = text.length();
            }
            String part = trim(start, end);
            // Trimming happens before this check, so a part of only trim characters counts as
            // empty. Dropped parts do not count towards the limit, since the limit is checked
            // against parts.size().
            if (!splitter.omitEmpty || part.length() > 0) {
                parts.add(part);
            }
            // This steps past the separator. After the last part, start exceeds the length and the
            // loop ends.
            start = end + 1;
        }
        return parts.iterator();
    }

    private String trim(int start, int end) {
        if (splitter.separator != null) {
            while (start < end && splitter.separator.matches(text.charAt(start))) {
                start++;
            }
            while (end > start && splitter.separator.matches(text.charAt(end - 1))) {
                end--;
            }
        }
        return text.subSequence(start, end).toString();
    }
}
