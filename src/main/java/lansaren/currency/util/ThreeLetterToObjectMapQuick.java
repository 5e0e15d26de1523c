package lansaren.currency.util;

import java.util.HashMap;
import java.util.Map;

public class ThreeLetterToObjectMapQuick<T> {

    private final Map<Long, T> values;

    public ThreeLetterToObjectMapQuick(int capacity) {
        this.values = new HashMap<>(capacity);
    }

    /**
     * Packs text[start..end), a key of exactly three characters, into one number, 16 bits each.
     */
    public static long pack(CharSequence text, int start, int end) {
        if (end - start != 3)
            throw new IllegalArgumentException("Not three characters: " + text);
        return ((long) text.charAt(start) << 32) | ((long) text.charAt(start + 1) << 16) | text.charAt(start + 2);
    }

    public void put(CharSequence key, T value) {
        values.put(pack(key, 0, key.length()), value);
    }

    /**
     * notFound for an unknown key and for a range that is not three characters long.
     */
    public T get(CharSequence text, int start, int end, T notFound) {
        return end - start == 3 ? values.getOrDefault(pack(text, start, end), notFound) : notFound;
    }
}
