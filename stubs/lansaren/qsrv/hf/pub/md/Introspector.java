// Stand-in for the tick database: describes message classes.
package lansaren.qsrv.hf.pub.md;

import lansaren.qsrv.hf.pub.InstrumentMessage;

public class Introspector {

    /**
     * Checks only the superclass, where the real one also describes fields.
     */
    public static RecordClassDescriptor introspectSingleClass(Class<?> cls) throws IntrospectionException {
        if (!InstrumentMessage.class.isAssignableFrom(cls))
            throw new IntrospectionException(cls + " is no InstrumentMessage");
        return new RecordClassDescriptor(cls);
    }

    public static class IntrospectionException extends Exception {
        IntrospectionException(String message) {
            super(message);
        }
    }
}
