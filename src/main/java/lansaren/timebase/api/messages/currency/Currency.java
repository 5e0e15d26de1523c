/*
 * Read-only currency view: symbol, numeric and packed codes, description, location, sign, fraction
 * digits.
 */
package lansaren.timebase.api.messages.currency;

public interface Currency {

    CharSequence getSymbol();

    short getCode();

    long getCodeAlphanumeric();

    CharSequence getDescription();

    CharSequence getLocation();

    CharSequence getSign();

    int getFractionDigits();
}
