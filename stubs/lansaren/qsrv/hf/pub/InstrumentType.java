// Stand-in for the tick database: instrument kinds.
package lansaren.qsrv.hf.pub;

public enum InstrumentType {
    FX
}
