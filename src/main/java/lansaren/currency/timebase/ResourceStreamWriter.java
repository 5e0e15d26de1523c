/*
 * Copies the currency list from the resource-file metadata provider into a new TimeBase stream at
 * the database URL given as the first argument. It first refuses to run if the currency stream
 * already exists. It then creates the stream with a fixed CurrencyMessage layout, sends one
 * message per currency through a loader, and prints how many were stored. The database is closed
 * whether or not the copy succeeds.
 */
package lansaren.currency.timebase;

import lansaren.currency.xml.ResourceFileCurrencyMetadataProvider;
import lansaren.qsrv.hf.pub.InstrumentType;
import lansaren.qsrv.hf.pub.md.Introspector;
import lansaren.qsrv.hf.tickdb.pub.DXTickDB;
import lansaren.qsrv.hf.tickdb.pub.DXTickStream;
import lansaren.qsrv.hf.tickdb.pub.TickDBFactory;
import lansaren.qsrv.hf.tickdb.pub.TickLoader;
import lansaren.timebase.api.messages.currency.CurrencyMessage;

import java.util.concurrent.atomic.AtomicInteger;

public class ResourceStreamWriter {

    public static void main(String[] args) throws Introspector.IntrospectionException {
        // The URL argument is required; with no arguments this throws
        // ArrayIndexOutOfBoundsException before any database is opened.
        String tickdbUrl = args[0];
        DXTickDB tickdb = TickDBFactory.openFromUrl(tickdbUrl, false);
        try {
            ResourceFileCurrencyMetadataProvider provider = new ResourceFileCurrencyMetadataProvider();
            DXTickStream stream = tickdb.getStream(TimebaseCurrencyMetadataProvider.CURRENCY_STREAM_KEY);
            // An existing stream stops the run with IllegalStateException, so a second run never
            // appends a duplicate set of currencies.
            if (stream != null)
                throw new IllegalStateException("Output stream \"" + stream.getKey() + "\" already exist");
            stream = tickdb.createStream(TimebaseCurrencyMetadataProvider.CURRENCY_STREAM_KEY, TimebaseCurrencyMetadataProvider.CURRENCY_STREAM_KEY, null, 1);
            // Fixing the type gives every record the CurrencyMessage layout, which is the type the
            // reader in TimebaseCurrencyMetadataProvider checks for.
            stream.setFixedType(Introspector.introspectSingleClass(CurrencyMessage.class));            
            // One message object serves every currency. Each field is set again before each send,
            // so no value from the previous currency remains.
            CurrencyMessage currencyMessage = new CurrencyMessage();
            currencyMessage.setInstrumentType(InstrumentType.FX);
            // The lambda cannot reassign a local variable, so the count is kept in a mutable
            // holder.
            AtomicInteger  numberOfCurrenciesStored = new AtomicInteger();
            // Try-with-resources closes the loader before the count is printed.
            try (TickLoader loader = stream.createLoader()) {
                provider.forEach(currency -> {
                    currencyMessage.setSymbol(currency.getSymbol());
                    currencyMessage.setCode(currency.getCode());
                    currencyMessage.setCodeAlphanumeric(currency.getCodeAlphanumeric());
                    currencyMessage.setDescription(currency.getDescription());
                    currencyMessage.setLocation(currency.getLocation());
                    currencyMessage.setSign(currency.getSign());
                    currencyMessage.setFractionDigits(currency.getFractionDigits());
                    loader.send(currencyMessage);
                    numberOfCurrenciesStored.incrementAndGet();
                });
            }
            System.out.println("Stored " + numberOfCurrenciesStored.get() + " currencies");
        } finally {
            tickdb.close();
        }
    }    
}
