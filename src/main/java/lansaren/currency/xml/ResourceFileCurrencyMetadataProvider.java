/*
 * Reads the currencies.xml resource, found relative to this class's package, once in the
 * constructor, turning each currency element into a CurrencyBean in document order, then iterates
 * that fixed list. A missing resource, malformed XML, a non-numeric code or fractionDigits, or a
 * symbol not exactly three characters long all surface as IllegalStateException.
 */
package lansaren.currency.xml;

import lansaren.currency.util.CurrencyBean;
import lansaren.currency.util.ThreeLetterToObjectMapQuick;
import lansaren.timebase.api.messages.currency.Currency;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The currencies of the bundled currencies.xml, in its order.
 */
public class ResourceFileCurrencyMetadataProvider implements Iterable<Currency> {

    private final List<Currency> currencies = new ArrayList<>();

    public ResourceFileCurrencyMetadataProvider() {
        try (InputStream in = getClass().getResourceAsStream("currencies.xml")) {
            // Matches currency elements at any depth of the document.
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("currency");
            for (int i = 0; i < nodes.getLength(); i++) {
                Element e = (Element) nodes.item(i);
                String symbol = e.getAttribute("symbol");
                // codeAlphanumeric is computed from symbol, not read from the file: USD gives 0x55
                // << 32 | 0x53 << 16 | 0x44.
                currencies.add(new CurrencyBean(symbol, Short.parseShort(e.getAttribute("code")),
                    ThreeLetterToObjectMapQuick.pack(symbol, 0, symbol.length()), e.getAttribute("description"),
                    e.getAttribute("location"), e.getAttribute("sign"), Integer.parseInt(e.getAttribute("fractionDigits"))));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Can't read currencies.xml", e);
        }
    }

    @Override
    public Iterator<Currency> iterator() {
        return currencies.iterator();
    }
}
