/*
 * Holds one currency's seven values, fixed at construction, and returns each field as stored;
 * ResourceFileCurrencyMetadataProvider builds one per currency element it reads.
 */
package lansaren.currency.util;

import lansaren.timebase.api.messages.currency.Currency;

public class CurrencyBean implements Currency {

    private final String symbol;
    private final short  code;
    /**
     * Taken as given: the constructor never checks that it matches symbol; the XML provider
     * derives it with ThreeLetterToObjectMapQuick.pack.
     */
    private final long   codeAlphanumeric;
    private final String description;
    private final String location;
    private final String sign;
    private final int    fractionDigits;

    /**
     * No null or range checks; code is a short, so a numeric code must lie within -32768 to 32767.
     */
    public CurrencyBean(String symbol, short code, long codeAlphanumeric, String description, String location, String sign, int fractionDigits) {
        this.symbol = symbol;
        this.code = code;
        this.codeAlphanumeric = codeAlphanumeric;
        this.description = description;
        this.location = location;
        this.sign = sign;
        this.fractionDigits = fractionDigits;
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    @Override
    public short getCode() {
        return code;
    }

    @Override
    public long getCodeAlphanumeric() {
        return codeAlphanumeric;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public String getSign() {
        return sign;
    }

    @Override
    public int getFractionDigits() {
        return fractionDigits;
    }
}
