/*
 * Plain data holder; its ints default to 0 and its label to null.
 */
package app.model.records;

public class DimensionRecord {
    public String label;
    public int unitNamesId;
    public int id;
    public int fromIndex;
    public int scale;
    public int toIndex;
}
