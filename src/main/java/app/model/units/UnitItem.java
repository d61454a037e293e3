/*
 * Plain data holder with four strings whose compareTo returns 0, so any two items compare equal.
 */
package app.model.units;

public class UnitItem implements Comparable {

    public String category;
    public String unitName;
    public String unitSymbol;
    public String group;

    @Override
    public int compareTo(Object another) {
        return 0;
    }
}
