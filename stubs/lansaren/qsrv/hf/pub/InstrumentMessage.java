// Stand-in for the tick database: a message of a stream.
package lansaren.qsrv.hf.pub;

/**
 * Holds symbol and type only; real messages also carry a timestamp.
 */
public class InstrumentMessage implements Cloneable {

    private CharSequence    symbol;
    private InstrumentType  instrumentType;

    public CharSequence getSymbol() {
        return symbol;
    }

    public void setSymbol(CharSequence symbol) {
        this.symbol = symbol;
    }

    public void setInstrumentType(InstrumentType instrumentType) {
        this.instrumentType = instrumentType;
    }

    @Override
    public InstrumentMessage clone() {
        try {
            return (InstrumentMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
