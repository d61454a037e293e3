package app.model.records;

/**
 * Plain data holder; strings default to null and id to 0.
 */
public class TripleRecord {
    public String date;
    public String title;
    public String content;
    public int id;
}
