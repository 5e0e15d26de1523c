/*
 * Finds currencies by a symbol within a text slice or by numeric code, null on a miss, and lists
 * them by iteration or stream.
 */
package lansaren.currency.api;

import lansaren.timebase.api.messages.currency.Currency;

import java.util.stream.Stream;

import javax.annotation.Nullable;

public interface CurrencyMetadataProvider extends Iterable<Currency> {

    @Nullable
    Currency getCurrency(CharSequence currency, int offset, int length);

    @Nullable
    Currency getCurrency(int currencyCode);

    Stream<Currency> stream();
}
