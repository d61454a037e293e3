/*
 * Plain data holder for a single string, null until it is assigned.
 */
package app.model.records;

public class TextRecord {
    public String text;
}
