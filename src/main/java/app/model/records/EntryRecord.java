package app.model.records;

/**
 * id is a boxed Integer, so it stays null until set.
 */
public class EntryRecord {
    public Integer id;
    public String title;
    public String summary;
    public String detail;
}
