/*
 * Public-field holder that pairs an old amount and currency with a new amount and currency.
 */
package com.welmevan.unit.converter.unitconverter.api;

public class Root {
    public String new_currency;
    public String old_currency;
    public double old_amount;
    public double new_amount;
}
