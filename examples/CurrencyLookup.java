/*
 * Writes currencies into the in-memory database mem:example with ResourceStreamWriter, opens a
 * TimebaseCurrencyMetadataProvider on that URL, and prints each currency and three lookups.
 */
import lansaren.currency.timebase.*;
import lansaren.qsrv.hf.tickdb.pub.TickDBFactory;
import lansaren.timebase.api.messages.currency.Currency;

public class CurrencyLookup {

    public static void main(String[] args) throws Exception {
        ResourceStreamWriter.main(new String[] {"mem:example"});
        var provider = new TimebaseCurrencyMetadataProvider(TickDBFactory.openFromUrl("mem:example", true));
        provider.forEach(c -> System.out.println(c.getCode() + " " + c.getSymbol() + " " + c.getDescription()));
        print("EUR", provider.getCurrency("EUR", 0, 3));
        print("392", provider.getCurrency(392));
        print("XYZ", provider.getCurrency("XYZ", 0, 3));
    }

    /**
     * A null result, which the provider gives for a key it lacks, prints as unknown.
     */
    static void print(String key, Currency c) {
        System.out.println(key + ": " + (c == null ? "unknown" : c.getDescription()));
    }
}
