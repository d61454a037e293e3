/*
 * Drives the main screen under Robolectric to check favourite conversion pairs end to end. The
 * home fragment's menu star saves or removes the pair it shows, storage is read back through a
 * fresh FavouritesDatabase, and the favourites page lists the saved pairs, opens one in its own
 * converter and deletes one after a confirming long press. Pages are switched through the static
 * MainScreenActivity.pager and the star is read from the static MainScreenActivity.menu, so each
 * test depends on the activity that start() has just built.
 */
package app.ui.listeners2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import currency.database.FavouritesDatabase;

/** The menu star on the home converter, and the favourites page (page 5) of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * Both fields are rebuilt before every test by start(); home is the first fragment in the
     * activity's fragment manager, and the cast fails if another fragment comes first.
     */
    MainScreenActivity activity;
    AdvancedCalculatorFragment home;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainScreenActivity.class);
        home = (AdvancedCalculatorFragment) activity.getFragmentManager().getFragments().get(0);
    }

    /** Opens Length on the home page with meter → foot and taps the star. */
    void saveMeterToFoot() {
        home.openCategory("Length", 0, 47);
        shadowOf(activity).clickMenuItem(R.id.action_favorite);
    }

    /**
     * Making page 5 current lets the pager create the favourites fragment before the search. The
     * exact class comparison skips subclasses, and null comes back when no such fragment is
     * attached, so a caller then fails with a NullPointerException rather than an assertion.
     */
    FavoritesFragment favouritesPage() {
        MainScreenActivity.pager.setCurrentItem(5);
        for (android.app.Fragment page : activity.getFragmentManager().getFragments()) {
            if (page.getClass() == FavoritesFragment.class) {
                return (FavoritesFragment) page;
            }
        }
        return null;
    }

    @Test
    public void starAddsAndRemovesTheOpenPair() {
        // The star starts hidden because no category is open yet; opening meter to foot shows it.
        assertEquals(false, MainScreenActivity.menu.findItem(R.id.action_favorite).isVisible());
        saveMeterToFoot();
        assertEquals(true, MainScreenActivity.menu.findItem(R.id.action_favorite).isVisible());
        // A fresh FavouritesDatabase on the same context reads what the star stored, so the count
        // checks storage rather than the page's list.
        FavouritesDatabase db = new FavouritesDatabase(activity);
        assertEquals(1, db.getAllFavourites().size());
        assertEquals(R.drawable.star_on, shadowOf(MainScreenActivity.menu.findItem(R.id.action_favorite).getIcon()).getCreatedFromResId());
        // A second tap on the same pair removes it, taking the count back to 0 and the icon to
        // star_off.
        shadowOf(activity).clickMenuItem(R.id.action_favorite);
        assertEquals(0, db.getAllFavourites().size());
        assertEquals(R.drawable.star_off, shadowOf(MainScreenActivity.menu.findItem(R.id.action_favorite).getIcon()).getCreatedFromResId());
        // Leaving the home page hides the star again.
        MainScreenActivity.pager.setCurrentItem(2);
        assertEquals(false, MainScreenActivity.menu.findItem(R.id.action_favorite).isVisible());
    }

    @Test
    public void savedPairOpensInTheFavouritesConverter() {
        // This runs before anything is saved, so the favourites list starts empty.
        assertEquals(0, ((ListView) favouritesPage().getView().findViewById(R.id.favourites_list)).getCount());
        // Page 0 is made current again so the star tap in saveMeterToFoot acts on the home
        // converter rather than the favourites page.
        MainScreenActivity.pager.setCurrentItem(0);
        saveMeterToFoot();
        FavoritesFragment page = favouritesPage();
        View root = page.getView();
        ListView list = root.findViewById(R.id.favourites_list);
        assertEquals(1, list.getAdapter().getCount());
        // The row is built straight from the adapter, so no layout pass is needed; the same view
        // is then handed to performItemClick.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Length", ((TextView) row.findViewById(R.id.category)).getText().toString());
        assertEquals("Foot", ((TextView) row.findViewById(R.id.itomtow_fav)).getText().toString());
        list.performItemClick(row, 0, 0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.calculate_screen).getVisibility());
        assertEquals("Meter", page.unitOneName.getText().toString());
        // Key 2 enters 2 meters, and 2 / 0.3048 = 6.5616797..., shown as 6.56167979 feet.
        root.findViewById(R.id.key_2).performClick();
        assertEquals("6.56167979", page.inputTwoText.getText().toString());
        root.findViewById(R.id.swap_button).performClick();
        assertEquals("Foot", page.unitOneName.getText().toString());
        root.findViewById(R.id.comparison_button).performClick();
        page.comparisonInput.setText("1");
        assertEquals("1.0E-18", page.comparisonResultText.getText().toString());
        // Tapping the rows already picked keeps them checked.
        ShadowLooper.idleMainLooper();
        // getChildAt only returns rows that have been laid out, which is why the looper is idled
        // first; each row index also serves as the position and id passed to performItemClick.
        for (int[] pick : new int[][]{{R.id.first_comparison_list, 0}, {R.id.second_comparison_list, 1}}) {
            ListView comparison = root.findViewById(pick[0]);
            comparison.performItemClick(comparison.getChildAt(pick[1]), pick[1], pick[1]);
            assertTrue(((RadioButton) comparison.getChildAt(pick[1]).findViewById(R.id.radio_button_comparison)).isChecked());
        }
        // A comparison opened before in a smaller category no longer listens to the input.
        page.openCategory("Temperature", 0, 1);
        // Temperature's comparison is opened and left before Length's; typing 2 afterwards must
        // still give a Length result, so the earlier comparison's input handling has to be
        // detached.
        root.findViewById(R.id.comparison_button).performClick();
        page.openCategory("Length", 0, 1);
        root.findViewById(R.id.comparison_button).performClick();
        ConverterTest.click(page.firstComparisonList, 47);
        page.comparisonInput.setText("2");
        // 6.096e-19 = 2 × 3.048e-19; the 1e-28 delta only allows for rounding in the last digits
        // of the printed double.
        assertEquals(6.096e-19, Double.parseDouble(page.comparisonResultText.getText().toString()), 1e-28);
    }

    @Test
    public void longPressDeletesAfterYesOnly() {
        saveMeterToFoot();
        ListView list = favouritesPage().getView().findViewById(R.id.favourites_list);
        View row = list.getAdapter().getView(0, null, list);
        // The long-click listener is called directly with the adapter-built row, position 0 and id
        // 0.
        list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // No closes the dialog; idling the looper runs any posted work, so a removal would already
        // show in both counts.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, new FavouritesDatabase(activity).getAllFavourites().size());

        list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
        // Yes on a second dialog removes the favourite from both the adapter and the database.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, new FavouritesDatabase(activity).getAllFavourites().size());
    }
}
