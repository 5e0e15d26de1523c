// Stand-in for the tick database: the class a stream holds.
package lansaren.qsrv.hf.pub.md;

public class RecordClassDescriptor {

    public final Class<?>   messageClass;

    RecordClassDescriptor(Class<?> messageClass) {
        this.messageClass = messageClass;
    }
}
