/*
 * Carries one currency as a stream message: the symbol is the inherited InstrumentMessage field,
 * and the other values are mutable fields set one by one before a loader sends the message.
 */
package lansaren.timebase.api.messages.currency;

import lansaren.qsrv.hf.pub.InstrumentMessage;

public class CurrencyMessage extends InstrumentMessage {

    /**
     * Short.MIN_VALUE means not set; the test expects a message sent without setCode to be refused
     * by TimebaseCurrencyMetadataProvider.
     */
    private short        code = Short.MIN_VALUE; // until set
    /**
     * No unset marker here: these default to 0 or null.
     */
    private long         codeAlphanumeric;
    private CharSequence description;
    private CharSequence location;
    private CharSequence sign;
    private int          fractionDigits;

    public short getCode() {
        return code;
    }

    /**
     * Accepts MIN_VALUE too, which then reads as unset.
     */
    public void setCode(short code) {
        this.code = code;
    }

    public long getCodeAlphanumeric() {
        return codeAlphanumeric;
    }

    public void setCodeAlphanumeric(long codeAlphanumeric) {
        this.codeAlphanumeric = codeAlphanumeric;
    }

    public CharSequence getDescription() {
        return description;
    }

    public void setDescription(CharSequence description) {
        this.description = description;
    }

    public CharSequence getLocation() {
        return location;
    }

    public void setLocation(CharSequence location) {
        this.location = location;
    }

    public CharSequence getSign() {
        return sign;
    }

    public void setSign(CharSequence sign) {
        this.sign = sign;
    }

    public int getFractionDigits() {
        return fractionDigits;
    }

    public void setFractionDigits(int fractionDigits) {
        this.fractionDigits = fractionDigits;
    }
}
