package app.model.units;

/**
 * Plain data holder; unitIndex defaults to 0 and strings to null.
 */
public class UnitDetail {
    public String name;
    public String symbol;
    public String result;
    public String note;
    public int unitIndex;
}
