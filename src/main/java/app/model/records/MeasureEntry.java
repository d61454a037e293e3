package app.model.records;

/**
 * Plain data holder; unitIndex defaults to 0 until assigned.
 */
public class MeasureEntry {
    public String label;
    public int unitIndex;
}
