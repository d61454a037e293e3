package app.model.units;

/**
 * Plain data holder; rank defaults to 0 and strings to null.
 */
public class UnitDetail {
    public String name;
    public String symbol;
    public String formula;
    public String note;
    public int rank;
}
