package app.model.records;

/**
 * All int fields default to 0; nothing checks their range.
 */
public class DimensionRecord {
    public String label;
    public int width;
    public int height;
    public int depth;
    public int scale;
    public int offset;
}
