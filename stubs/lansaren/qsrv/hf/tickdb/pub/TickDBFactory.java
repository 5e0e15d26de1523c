// Stand-in for the tick database: databases in memory, by URL, until the program ends.
package lansaren.qsrv.hf.tickdb.pub;

import java.util.HashMap;
import java.util.Map;

public class TickDBFactory {

    private static final Map<String, Map<String, DXTickStream>> DATABASES = new HashMap<>();

    public static synchronized DXTickDB openFromUrl(String url, boolean readOnly) {
        return new DXTickDB(DATABASES.computeIfAbsent(url, u -> new HashMap<>()));
    }
}
