/*
 * Checks TimebaseCurrencyMetadataProvider on in-memory databases: one test writes the bundled
 * currencies and checks lookups, misses, iteration order and that writing twice fails; the other
 * checks that the constructor refuses a database without the currencies stream or with a message
 * lacking symbol or code.
 */
package lansaren.currency.timebase;

import static org.junit.Assert.*;

import lansaren.currency.xml.ResourceFileCurrencyMetadataProvider;
import lansaren.qsrv.hf.tickdb.pub.TickDBFactory;
import lansaren.timebase.api.messages.currency.Currency;
import lansaren.timebase.api.messages.currency.CurrencyMessage;

import org.junit.Test;

public class TimebaseCurrencyMetadataProviderTest {

    @Test
    public void writtenCurrenciesAreFound() throws Exception {
        String[] args = {"mem:written"};
        ResourceStreamWriter.main(args);
        var provider = new TimebaseCurrencyMetadataProvider(TickDBFactory.openFromUrl(args[0], true));
        for (Currency expected : new ResourceFileCurrencyMetadataProvider()) {
            // The symbol starts at offset 3, behind a prefix, so lookup from a slice of a longer
            // text is exercised.
            Currency found = provider.getCurrency("in " + expected.getSymbol(), 3, 3);
            // Both lookups must return the very same instance.
            assertSame(found, provider.getCurrency(expected.getCode()));
            assertEquals(expected.getCodeAlphanumeric(), found.getCodeAlphanumeric());
            assertEquals(expected.getSign(), found.getSign());
        }
        // A two-character slice is no symbol.
        assertNull(provider.getCurrency("EUR", 0, 2));
        assertNull(provider.getCurrency(3000));
        String codes = "";
        for (Currency currency : provider)
            codes += currency.getCode() + " ";
        // Iteration must yield exactly these codes in this order.
        assertEquals("392 826 840 978 ", codes);
        assertThrows(IllegalStateException.class, () -> ResourceStreamWriter.main(args));
    }

    @Test
    public void refusesMissingStreamSymbolOrCode() {
        var db = TickDBFactory.openFromUrl("mem:refused", false);
        assertThrows(IllegalArgumentException.class, () -> new TimebaseCurrencyMetadataProvider(db));
        CurrencyMessage noSymbol = new CurrencyMessage(), noCode = new CurrencyMessage();
        noSymbol.setCode((short) 840);
        noCode.setSymbol("USD");
        for (CurrencyMessage message : new CurrencyMessage[] {noSymbol, noCode}) {
            // In the stub, createStream replaces the stream on each pass, so each check sees just
            // one message.
            try (var loader = db.createStream("currencies", null, null, 1).createLoader()) {
                loader.send(message);
            }
            assertThrows(IllegalArgumentException.class, () -> new TimebaseCurrencyMetadataProvider(db));
        }
    }
}
