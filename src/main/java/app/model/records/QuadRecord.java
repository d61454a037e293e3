/*
 * Plain data holder for four strings, each null until it is assigned.
 */
package app.model.records;

public class QuadRecord {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
