// Stand-in for the tick database: appends to a stream.
package lansaren.qsrv.hf.tickdb.pub;

import lansaren.qsrv.hf.pub.InstrumentMessage;

public interface TickLoader extends AutoCloseable {

    void send(InstrumentMessage message);

    @Override
    default void close() {
    }
}
