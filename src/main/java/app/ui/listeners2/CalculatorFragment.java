/*
 * Adds only two static indices to FavoritesFragment. Being static, they are shared by every
 * instance and hide the parent's fields of the same names.
 */
package app.ui.listeners2;

/**
 * A converter screen: FavoritesFragment's screen with its own comparison picks (read by the
 * comparison adapters when built with selectionFlag true).
 */
public class CalculatorFragment extends FavoritesFragment {

    public static int firstUnitIndex;
    public static int secondUnitIndex;
}
