// Stand-in for the tick database: messages in the order sent.
package lansaren.qsrv.hf.tickdb.pub;

import lansaren.qsrv.hf.pub.InstrumentMessage;
import lansaren.qsrv.hf.pub.md.RecordClassDescriptor;

import java.util.ArrayList;
import java.util.List;

public class DXTickStream {

    private final String                    key;
    private final List<InstrumentMessage>   messages = new ArrayList<>();
    private RecordClassDescriptor           fixedType;

    DXTickStream(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setFixedType(RecordClassDescriptor fixedType) {
        this.fixedType = fixedType;
    }

    public TickLoader createLoader() {
        // A copy is kept: the caller may refill the message.
        return message -> messages.add(message.clone());
    }

    /** Keeps no times; applies no filter. */
    public TickCursor select(long time, SelectionOptions options, String[] types, CharSequence[] symbols) {
        return new TickCursor(List.copyOf(messages));
    }
}
