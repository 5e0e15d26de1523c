// Stand-in for the tick database: a cursor's options, unused here.
package lansaren.qsrv.hf.tickdb.pub;

public class SelectionOptions {

    public SelectionOptions(boolean raw, boolean live) {
    }
}
