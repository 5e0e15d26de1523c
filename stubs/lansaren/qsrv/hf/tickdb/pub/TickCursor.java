// Stand-in for the tick database: reads a stream.
package lansaren.qsrv.hf.tickdb.pub;

import lansaren.qsrv.hf.pub.InstrumentMessage;

import java.util.List;

public class TickCursor implements AutoCloseable {

    private final List<InstrumentMessage>   messages;
    private int                             position = -1;

    TickCursor(List<InstrumentMessage> messages) {
        this.messages = messages;
    }

    public boolean next() {
        return ++position < messages.size();
    }

    public InstrumentMessage getMessage() {
        return messages.get(position);
    }

    @Override
    public void close() {
    }
}
