package app.model.records;

/**
 * Plain data holder; strings default to null and rank to 0.
 */
public class TripleRecord {
    public String first;
    public String second;
    public String third;
    public int rank;
}
