// Stand-in for the tick database: a handle on a database.
package lansaren.qsrv.hf.tickdb.pub;

import java.util.Map;

public class DXTickDB {

    private final Map<String, DXTickStream> streams;
    private boolean                         open = true;

    DXTickDB(Map<String, DXTickStream> streams) {
        this.streams = streams;
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        open = false;
    }

    public DXTickStream getStream(String key) {
        return streams.get(key);
    }

    /**
     * Ignores name and description, which the real database keeps with the stream.
     */
    public DXTickStream createStream(String key, String name, String description, int distributionFactor) {
        streams.put(key, new DXTickStream(key));
        return streams.get(key);
    }
}
