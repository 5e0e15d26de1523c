/*
 * Loads every CurrencyMessage from the "currencies" stream once, in the constructor, and answers
 * lookups by numeric code or by three-letter symbol. read fills two indexes: an array whose slot
 * number is the numeric code, and a symbol map. Only read writes to either index. Iteration,
 * stream and forEach all walk the array in ascending code order and skip empty slots.
 */
package lansaren.currency.timebase;

import lansaren.currency.api.CurrencyMetadataProvider;
import lansaren.currency.util.CurrencyBean;
import lansaren.currency.util.ThreeLetterToObjectMapQuick;
import lansaren.qsrv.hf.pub.InstrumentMessage;
import lansaren.qsrv.hf.tickdb.pub.DXTickDB;
import lansaren.qsrv.hf.tickdb.pub.DXTickStream;
import lansaren.qsrv.hf.tickdb.pub.SelectionOptions;
import lansaren.qsrv.hf.tickdb.pub.TickCursor;
import lansaren.timebase.api.messages.currency.Currency;
import lansaren.timebase.api.messages.currency.CurrencyMessage;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public class TimebaseCurrencyMetadataProvider implements CurrencyMetadataProvider {

    /**
     * ResourceStreamWriter creates the stream under this same key.
     */
    public final static String                  CURRENCY_STREAM_KEY = "currencies";
    /**
     * Numeric codes must lie in 0..2999. A code such as 3500 makes the array store in read throw
     * ArrayIndexOutOfBoundsException.
     */
    private final static int                    MAX_CURRENCY_CODE   = 3000;

    private final CurrencyBean[]                numericIndex;
    private final ThreeLetterToObjectMapQuick<CurrencyBean>
                                                symbolicIndex;


    public TimebaseCurrencyMetadataProvider(DXTickDB tb) {
        super();
        this.numericIndex = new CurrencyBean [MAX_CURRENCY_CODE];
        this.symbolicIndex = new ThreeLetterToObjectMapQuick<> (MAX_CURRENCY_CODE);
        read(tb);
    }

    @Nullable
    @Override
    public Currency getCurrency(CharSequence currency, int offset, int length) {
        // Looks up the slice from offset to offset+length and returns null when it is absent. For
        // example, ("XUSD", 1, 3) looks up "USD".
        return symbolicIndex.get(currency, offset, offset + length, null);
    }

    @Nullable
    @Override
    public Currency getCurrency(int currencyCode) {
        // Out-of-range codes such as -1 or 3000 return null instead of indexing past the array.
        return currencyCode >= 0 && currencyCode < MAX_CURRENCY_CODE ? numericIndex[currencyCode] : null;
    }

    @Override
    @Nonnull
    public Iterator<Currency> iterator() {
        // hasNext() moves pos to the next filled slot and next() returns that slot and moves past it.
        return new Iterator<Currency>() {
            private int pos = 0;

            @Override
            public boolean hasNext() {
                // The loop stops at a filled slot without moving past it, so repeated hasNext
                // calls do not skip entries.
                for (; pos < MAX_CURRENCY_CODE; pos++)
                    if (numericIndex[pos] != null)
                        return true;
                return false;
            }

            @Override
            public Currency next() {
                if (!hasNext())
                    throw new NoSuchElementException();
                return numericIndex[pos++];
            }
        };
    }

    @Override
    public Stream<Currency> stream() {
        // The builder collects every currency eagerly, so the stream holds the array contents in
        // code order.
        Stream.Builder<Currency> builder = Stream.builder();
        forEach(builder);
        return builder.build();
    }

    @Override
    public void forEach(Consumer<? super Currency> visitor) {
        for (int i = 0; i < MAX_CURRENCY_CODE; i++) {
            Currency currencyInfo = numericIndex[i];
            if (currencyInfo != null)
                visitor.accept(currencyInfo);
        }
    }

    private void read(DXTickDB tb) {
        // The assertion is checked only when assertions are enabled.
        assert (tb.isOpen());

        SelectionOptions so = new SelectionOptions(false, false);

        DXTickStream stream = tb.getStream(CURRENCY_STREAM_KEY);

        if (stream == null)
            throw new IllegalArgumentException("TimeBase doesn't contain currency stream \"" + CURRENCY_STREAM_KEY + "\"");

        // Starting at Long.MIN_VALUE reads the stream from its earliest message. The try block
        // closes the cursor even if read throws.
        try (TickCursor cursor = stream.select(Long.MIN_VALUE, so, null, null)) {
            read(cursor);
        }
    }

    private void read(TickCursor cursor) {
        while (cursor.next()) {
            InstrumentMessage   message = cursor.getMessage();

            // Messages of any other type are skipped.
            if (message instanceof CurrencyMessage) {
                CurrencyMessage     cm = (CurrencyMessage)message;
                CharSequence        currencyName = cm.getSymbol();

                if (currencyName == null)
                    throw new IllegalArgumentException("Symbolic name is missing for currency " + cm);

                short               currencyCode = cm.getCode();

                // Short.MIN_VALUE marks an unset code and is rejected rather than stored.
                if (currencyCode == Short.MIN_VALUE)
                    throw new IllegalArgumentException("Numeric code is missing for currency " + currencyName);
                
                CurrencyBean        info =
                    new CurrencyBean (
                        currencyName.toString(),
                        currencyCode,
                        cm.getCodeAlphanumeric(),
                        cm.getDescription() != null ? cm.getDescription().toString(): null,
                        cm.getLocation() != null ? cm.getLocation().toString(): null,
                        cm.getSign() != null ? cm.getSign().toString(): null,
                        cm.getFractionDigits()
                    );

                // A later message with the same code replaces the earlier one in the array, and
                // one with the same symbol replaces the earlier one in the map.
                numericIndex[info.getCode ()] = info;
                symbolicIndex.put (info.getSymbol (), info);
            }
        }
    }

}
