package app.model.records;

/**
 * position is a boxed Integer, so it stays null until set.
 */
public class EntryRecord {
    public Integer position;
    public String title;
    public String summary;
    public String detail;
}
