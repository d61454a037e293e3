/*
 * Shows a periodic table screen. Tapping an element opens a dialog of HTML-formatted facts about
 * it, and two buttons grow or shrink the container that holds the table. A tap reaches
 * elementsClicked, which maps the tapped view's id to a name and an HTML string kept in two shared
 * fields, then passes both to showElementDialog, which builds and shows an AlertDialog. onCreate
 * must run before any of that: it inflates the layout, sets up the action bar and status bar
 * color, finds the zoom views and attaches two click listeners that share four step sizes and two
 * counters. The action bar's home arrow is routed through onOptionsItemSelected into
 * onBackPressed.
 */
package com.welmevan.unit.converter.unitconverter.SmartTools;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welmevan.unit.converter.calculator.R;

/**
 * All screen state lives in instance fields: the last chosen element's text and the zoom
 * bookkeeping. The click handlers below read and write these fields on the UI thread, where click
 * callbacks are delivered, so they need no locking among themselves.
 */
public class PeriodicTable extends AppCompatActivity {

    /**
     * Title of the element last picked in elementsClicked. The initial single space never reaches
     * the dialog from elementsClicked, because the call there is reached only after a case has
     * assigned a name; the default branch returns first.
     */
    public String elementName = " ";
    /**
     * HTML body for the same element, taken from one case's string literal. It keeps its value
     * after the dialog closes, so a later tap on an unlisted id leaves both fields holding the
     * previous element without showing them again.
     */
    public String elementInfo = " ";
    /**
     * Pixels the next zoom-in adds to the container width. It starts at 200, grows by 200 after
     * each zoom-in and returns to 200 after any zoom-out, so three zoom-ins in a row add 200, 400
     * and 600 pixels, 1200 in total.
     */
    public int zoomInWidthStep = 200;
    /**
     * Pixels the next zoom-in adds to the height, following the same pattern in steps of 100:
     * three zoom-ins in a row add 100, 200 and 300, 600 in total. Any zoom-out puts it back to
     * 100.
     */
    public int zoomInHeightStep = 100;
    /**
     * Pixels the next zoom-out removes from the width. It works like the zoom-in step (200, then
     * 400, then 600 on consecutive presses) and is put back to 200 by every zoom-in.
     */
    public int zoomOutWidthStep =200;
    /**
     * Pixels the next zoom-out removes from the height: 100, 200, then 300 on consecutive presses.
     * Every zoom-in puts it back to 100.
     */
    public int zoomOutHeightStep =100;

    /**
     * Net counter that limits zooming out. The zoom-out listener raises it, the zoom-in listener
     * lowers it, and a zoom-out acts only while the counter is at most 2. From the start value of
     * 0 that allows three zoom-outs in a row. If a zoom-in would push the counter to -3, it is
     * pulled back to -2.
     */
    public int zoomOutCount = 0;
    /**
     * Mirror of zoomOutCount for zooming in. The zoom-in listener raises it, the zoom-out listener
     * lowers it, a zoom-in acts only while it is at most 2, and it is never left below -2.
     */
    public int zoomInCount = 0;

    /**
     * The two zoom controls are found in onCreate as TextViews; only their click listeners are
     * used, so any clickable view type with these ids would do as long as the cast in onCreate
     * still holds.
     */
    public TextView zoomInButton, zoomOutButton;
    /**
     * Container whose width and height the zoom buttons change. Its LayoutParams are cast to
     * LinearLayout.LayoutParams, so it must sit directly inside a LinearLayout, or the first zoom
     * press throws ClassCastException.
     */
    public LinearLayout zoomLayout;

    /**
     * Builds and shows a modal dialog for one element. Both strings are parsed as HTML, so b and
     * br tags are rendered rather than shown, and a literal less-than sign or ampersand in the
     * prose would be read as markup; the texts in elementsClicked contain neither outside their
     * tags. Callers may pass any strings, not only the ones elementsClicked prepares.
     */
    public void showElementDialog(String title, String message) {
        // The activity, not the application, is the builder's context, so the dialog is attached
        // to this screen's window and picks up the activity's theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(PeriodicTable.this);
        // Dialog parameters: icon, title, message, positive button text and listener
        builder.setIcon(R.drawable.elements_icon);
        // The title is wrapped in bold before parsing, so the element name always shows in bold
        // whatever the caller passes. The space after the closing tag becomes part of the parsed
        // title text.
        builder.setTitle(Html.fromHtml("<b>" + title + "</b> "));
        // Parsing keeps each case's layout: every br becomes a line break, so the paired br tags
        // in elementInfo leave a blank line between the symbol, weight, description and usage
        // sections.
        builder.setMessage(Html.fromHtml(message));
        // The button label is read with getText through the builder's context, which is this
        // activity. getText returns a CharSequence, so any styling in that string resource is
        // kept, and the label follows the device language.
        builder.setPositiveButton(builder.getContext().getText(R.string.exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The button only dismisses the dialog. No field changes, so elementName and
                // elementInfo keep their values until the next listed element is tapped.
                dialog.dismiss();
            }
        });
        // create() followed by show() displays the dialog at once. Each call builds a new dialog
        // object and stores it nowhere, so afterwards the dialog can be reached only through its
        // own button.
        builder.create().show();
    }

    /**
     * Adds no behavior of its own. The standard back handling of the superclass therefore applies
     * the same way to the back key and to the arrow routed here.
     */
    @Override
    public void onBackPressed() {
        // The toolbar's home arrow also ends up here.
        super.onBackPressed();
    }

    /**
     * Maps the tapped view's id to an element name and an HTML description, stores both in the
     * fields, then shows the dialog. Its public void signature with one View parameter is the form
     * an android:onClick attribute in a layout calls; nothing in this class registers it as a
     * listener. A view whose id has no case falls into default and gets no dialog.
     */
    public void elementsClicked(View view) {
        // A switch over int resource ids. The case labels must be distinct constants, so two cases
        // with the same id would not compile, and the order of the cases has no effect on which
        // one runs.
        switch (view.getId()) {
            // Each element case follows one pattern. It assigns the display name, then assigns a
            // single string with four bold-labelled sections (symbol, atomic weight, description,
            // where it is used) joined by paired br tags, then breaks.
            case R.id.actinium:
                // Only this string reaches the dialog title, so the case label and the shown name
                // are independent of each other.
                elementName = "Actinium";
                // Adjacent string literals joined with + form a compile-time constant, so each
                // description is stored as one finished string and nothing is concatenated when
                // the user taps.
                elementInfo = "<b>Symbol:</b> Ac" +
                        "<br><br><b>Atomic Weight:</b> [227]" +
                        "<br><br><b><b>Description:</b></b> Actinium is a radioactive element that is long-lived." +
                        "<br><br><b>Where It's Used:</b> Actinium is used in medicine for radio-immunotherapy. It is only found in uranium ore, which makes it very expensive. One ton of uranium is equivalent to 1/10th of a gram of actinium.";
                // Every case ends in break. Without this one, an actinium tap would fall through
                // into the aluminum case, which overwrites both fields, so the dialog would show
                // aluminum instead.
                break;

            // The case label is the resource id exactly as declared. The spelling shown to the
            // user comes only from elementName on the next line, so the two never need to agree.
            case R.id.aluminun:
                elementName = "Aluminum";
                elementInfo = "<b>Symbol:</b> Al" +
                        "<br><br><b>Atomic Weight:</b> 26.9815385" +
                        "<br><br><b>Description:</b> Aluminum is a lightweight non-corroding metal." +
                        "<br><br><b>Where It's Used:</b> Aluminum is a soft and malleable metal that has uses in cans and fouls, utensils, airplane and automotive parts, and other structural applications.";
                break;

            case R.id.americium:
                elementName = "Americium";
                elementInfo = "<b>Symbol:</b> Am" +
                        "<br><br><b>Atomic Weight:</b> [243]" +
                        "<br><br><b>Description:</b> Americium is a radioactive element that is long-lived." +
                        "<br><br><b>Where It's Used:</b>  Americium is used in smoke detectors and is a portable source of gamma rays.";
                break;

            case R.id.antimony:
                elementName = "Antimony";
                elementInfo = "<b>Symbol:</b> Sb" +
                        "<br><br><b>Atomic Weight:</b> 121.760(1)" +
                        "<br><br><b>Description:</b> Antimony is a brittle metalloid." +
                        "<br><br><b>Where It's Used:</b> Antimony is mainly used in batteries, cable sheathing, and other metal products. It can be used to make flame-proof materials and paints. Ancient Egyptians used the element as black eye make-up.";
                break;

            case R.id.argon:
                elementName = "Argon";
                elementInfo = "<b>Symbol:</b> Ar" +
                        "<br><br><b>Atomic Weight:</b> 39.948(1)" +
                        "<br><br><b>Description:</b> Argon is an inert gas." +
                        "<br><br><b>Where It's Used:</b> Argon is used in incandescent and fluorescent bulbs as a protective layer around the filament to keep oxygen from corroding it. It is also used as a protective shield in arc welding and semiconductor crystals.";
                break;

            // The text names other elements (gallium here) as plain words. Cases have no links to
            // one another, so editing one element's text never updates another's.
            case R.id.arsenic:
                elementName = "Arsenic";
                elementInfo = "<b>Symbol:</b> As" +
                        "<br><br><b>Atomic Weight:</b> 74.921595(6)" +
                        "<br><br><b>Description:</b> Arsenic is a brittle metalloid." +
                        "<br><br><b>Where It's Used:</b> This element is used as a doping agent in transistors, primarily with Gallium. Many arsenic compounds are used as insecticides and poisons.";
                break;

            case R.id.astatine:
                elementName = "Astatine";
                elementInfo = "<b>Symbol:</b> At" +
                        "<br><br><b>Atomic Weight:</b> [210]" +
                        "<br><br><b>Description:</b> Astatine is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> Astatine is used as a radioactive tracer and in cancer treatment.";
                break;

            case R.id.barium:
                elementName = "Barium";
                // Some cases, like this one, wrap the Description label in two bold tags while
                // others use one. Only the dialog's HTML rendering reads these strings, so such
                // differences affect no logic.
                elementInfo = "<b>Symbol:</b> Ba" +
                        "<br><br><b>Atomic Weight:</b> 137.327(7)" +
                        "<br><br><b><b>Description:</b></b> Barium is a soft metal that absorbs X-rays." +
                        "<br><br><b>Where It's Used:</b> Barium is used to produce a green glow in pyrotechnics. It is also used as a getter to remove gases from vacuum tubes. Compounds of barium are used as a contrast medium in X-rays.";
                break;

            case R.id.berkelium:
                elementName = "Berkelium";
                elementInfo = "<b>Symbol:</b> Bk" +
                        "<br><br><b>Atomic Weight:</b> [247]" +
                        "<br><br><b>Description:</b> Berkelium is a radioactive element that is long-lived." +
                        "<br><br><b>Where It's Used:</b> Berkelium has no uses due to its rarity.";
                break;

            case R.id.beryllium:
                elementName = "Beryllium";
                elementInfo = "<b>Symbol:</b> Be" +
                        "<br><br><b>Atomic Weight:</b> 9.012183(5)" +
                        "<br><br><b><b>Description:</b></b> Beryllium is a lightweight metal." +
                        "<br><br><b>Where It's Used:</b> This element is most commonly used as an alloying agent for copper. When combined, the resultant metal, beryllium copper, is used for springs and a variety of electrical applications. Due to its lightweight metal properties, it is used structurally in the aerospace industries." ;
                break;

            case R.id.bismuth:
                elementName = "Bismuth";
                elementInfo = "<b>Symbol:</b> Bi" +
                        "<br><br><b>Atomic Weight:</b> 208.98040(1)" +
                        "<br><br><b>Description:</b> Bismuth is a brittle metal with a low melting point." +
                        "<br><br><b>Where It's Used:</b> Bismuth is usually used in fire detectors and fire extinguishment systems due to its low melting point. This has also led to its use in electrical fuses.";
                break;

            case R.id.bohrium:
                elementName = "Bohrium";
                // Bohrium and the other short-lived elements that follow repeat the same
                // description and usage wording, each in its own literal. No shared constant holds
                // that wording, so changing it means editing every one of those cases.
                elementInfo = "<b>Symbol:</b> Bh" +
                        "<br><br><b>Atomic Weight:</b> [270]" +
                        "<br><br><b>Description:</b> Bohrium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.boron:
                elementName = "Boron";
                elementInfo = "<b>Symbol:</b> B" +
                        "<br><br><b>Atomic Weight:</b> 10.81" +
                        "<br><br><b>Description:</b> Boron is a hard black solid." +
                        "<br><br><b>Where It's Used:</b> Boron is used in pyrotechnics. When burned, it gives off a green color in the flame. More common uses are in boric acid and borax. You can find boron in antiseptics, washing chemicals, ceramic glazes, and eye drops.";
                break;

            case R.id.bromine:
                elementName = "Bromine";
                elementInfo = "<b>Symbol:</b> Br" +
                        "<br><br><b>Atomic Weight:</b> 79.904" +
                        "<br><br><b>Description:</b> Bromine is a dark red liquid." +
                        "<br><br><b>Where It's Used:</b> Bromine is used as a flame-retarder in plastics and electronics. It can also be used to purify and disinfect water, leading to its uses in swimming pools and hot tubs.";
                break;

            case R.id.cadmium:
                elementName = "Cadmium";
                elementInfo = "<b>Symbol:</b> Cd" +
                        "<br><br><b>Atomic Weight:</b> 112.414(4)" +
                        "<br><br><b>Description:</b> Cadmium is a non-corroding soft metal that is toxic." +
                        "<br><br><b>Where It's Used:</b> Cadmium is poisonous, so it has few uses. It can be used to prevent corrosion or to absorb neutrons in nuclear reactors. One of its more commercial uses is in rechargeable nickel-cadmium batteries.";
                break;

            case R.id.caesium:
                elementName = "Caesium";
                elementInfo = "<b>Symbol:</b> Cs" +
                        "<br><br><b>Atomic Weight:</b> 132.90545196(6)" +
                        "<br><br><b><b>Description:</b></b> Caesium (Cesium) is a soft metal that is reactive and has the largest stable atoms." +
                        "<br><br><b>Where It's Used:</b> Caesium is used as a getter in vacuum tubes to remove trace gasses. It is also a prime element in atomic clocks as well as being a catalyst to the process of hydrogenation.";
                break;

            case R.id.calcium:
                elementName = "Calcium";
                elementInfo = "<b>Symbol:</b> Ca" +
                        "<br><br><b>Atomic Weight:</b> 40.078(4)" +
                        "<br><br><b><b>Description:</b></b> Calcium is a soft metal." +
                        "<br><br><b>Where It's Used:</b> Calcium is used to prepare thorium and uranium as a reducing agent. It is also used as an alloying agent in aluminum, copper, lead, and magnesium.";
                break;

            case R.id.californium:
                elementName = "Californium";
                elementInfo = "<b>Symbol:</b> Cf" +
                        "<br><br><b>Atomic Weight:</b> [251]" +
                        "<br><br><b>Description:</b> Californium is a radioactive element that is long-lived." +
                        "<br><br><b>Where It's Used:</b> Californium is a strong neutron emitter. It is used in metal detectors for silver and gold. It also can be used to identify oil layers underground and detect metal fatigue in aerospace applications.";
                break;

            case R.id.carbon:
                elementName = "Carbon";
                elementInfo = "<b>Symbol:</b> C" +
                        "<br><br><b>Atomic Weight:</b> 12.011" +
                        "<br><br><b>Description:</b> Carbon can form different lattices like hard diamond or soft graphite." +
                        "<br><br><b>Where It's Used:</b> Carbon is the basis for the world's natural organic fuels such as natural gas, coal, and oil. Graphite, a strong molecular form of carbon is used for pencils, crucibles, and electrodes. Pure diamond is also entirely made out of carbon atoms. Another common application of the element is carbon nanotubes. Throughout all of its forms, Carbon's ability to form incredibly strong lattice elemental structures make it perfect for structural applications.";

                break;

            case R.id.cerium:
                elementName = "Cerium";
                elementInfo = "<b>Symbol:</b> Ce" +
                        "<br><br><b>Atomic Weight:</b> 140.116(1)" +
                        "<br><br><b>Description:</b> Cerium is a soft metal." +
                        "<br><br><b>Where It's Used:</b> Cerium is also used as a component of Misch metal to produce flint for lighters. It can be used as a catalyst to refine oil. Cerium oxide is also used as a component of walls in self-cleaning ovens.";
                break;

            case R.id.chlorine:
                elementName = "Chlorine";
                elementInfo = "<b>Symbol:</b> Cl" +
                        "<br><br><b>Atomic Weight:</b> 35.45" + "<br><br><b>Description:</b> Chlorine is a greenish poison gas." +
                        "<br><br><b>Where It's Used:</b> Chlorine is used in water treatment and as an antiseptic. During the production of papers, plastics, solvents, and textiles, large amounts of chlorine are also used.";

                break;

            case R.id.chromium:
                elementName = "Chromium";
                elementInfo = "<b>Symbol:</b> Cr" +
                        "<br><br><b>Atomic Weight:</b> 51.9961(6)" +
                        "<br><br><b>Description:</b> Chromium is a hard shiny metal." +
                        "<br><br><b>Where It's Used:</b> Chromium is used in stainless steel as well as in the chrome plating process. Various chromium compounds are known for their vivid colors.";
                break;

            case R.id.cobalt:
                elementName = "Cobalt";
                elementInfo = "<b>Symbol:</b> Co" +
                        "<br><br><b>Atomic Weight:</b> 58.933194(4)" +
                        "<br><br><b>Description:</b> Cobalt is a hard metal and is magnetic." +
                        "<br><br><b>Where It's Used:</b> Cobalt is used mostly as a cancer treatment and in radiotherapy.";

                break;

            case R.id.copernicium:
                elementName = "Copernicium";
                elementInfo = "<b>Symbol:</b> Cn" +
                        "<br><br><b>Atomic Weight:</b> [285]" +
                        "<br><br><b>Description:</b> Copernicium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.copper:
                elementName = "Copper";
                elementInfo = "<b>Symbol:</b> Cu" +
                        "<br><br><b>Atomic Weight:</b> 63.546(3)" +
                        "<br><br><b>Description:</b> Copper is a colored metal that conducts heat and electricity well." +
                        "<br><br><b>Where It's Used:</b> Copper is one of the best conductors of electricity, which lends to its use in electronics and motors. The metal is also very thermally conductive, so it is used in radiators, A/C units, and heating systems.";
                break;

            case R.id.curium:
                elementName = "Curium";
                elementInfo = "<b>Symbol:</b> Cm" +
                        "<br><br><b>Atomic Weight:</b> [247]" +
                        "<br><br><b>Description:</b> Curium is a radioactive element that is long-lived." +
                        "<br><br><b>Where It's Used:</b> Curium is mainly used for research, but it could produce more nuclear energy per gram than plutonium.";
                break;

            case R.id.darmstadtium:
                elementName = "Darmstadtium";
                elementInfo = "<b>Symbol:</b> Ds" +
                        "<br><br><b>Atomic Weight:</b> [281]" +
                        "<br><br><b>Description:</b> Darmstadtium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.dubnium:
                elementName = "Dubnium";
                elementInfo = "<b>Symbol:</b> Db" +
                        "<br><br><b>Atomic Weight:</b> [268]" +
                        "<br><br><b>Description:</b> Dubnium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.dysprosium:
                elementName = "Dysprosium";
                elementInfo = "<b>Symbol:</b> Dy" +
                        "<br><br><b>Atomic Weight:</b> 162.500(1)" +
                        "<br><br><b>Description:</b> Dysprosium is a soft metal." +
                        "<br><br><b>Where It's Used:</b> When combined with rare earth elements, Dysprosium is used as a laser material. It can also be used in nuclear reactor rods.";
                break;

            case R.id.einsteinium:
                elementName = "Einsteinium";
                elementInfo = "<b>Symbol:</b> Es" +
                        "<br><br><b>Atomic Weight:</b> [252]" +
                        "<br><br><b>Description:</b> Einsteinium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.erbium:
                elementName = "Erbium";
                elementInfo = "<b>Symbol:</b> Er" +
                        "<br><br><b>Atomic Weight:</b> 167.259(3)" +
                        "<br><br><b>Description:</b> Erbium is a soft metal" +
                        "<br><br><b>Where It's Used:</b> Erbium is a good neutron absorber, leading to its use in nuclear control rods. It can also be used to reduce the hardness of metals along with applications in amps and lasers.";
                break;

            case R.id.europium:
                elementName = "Europium";
                elementInfo = "<b>Symbol:</b> Eu" +
                        "<br><br><b>Atomic Weight:</b> 151.964(1)" +
                        "<br><br><b>Description:</b> Europium is a soft metal." +
                        "<br><br><b>Where It's Used:</b> Europium is a good absorber of neutrons, so it is often used in nuclear reactors. One of its compounds is also used in the production of red phosphorus in television sets.";
                break;

            case R.id.fermium:
                elementName = "Fermium";
                elementInfo = "<b>Symbol:</b> Fm" +
                        "<br><br><b>Atomic Weight:</b> [257]" +
                        "<br><br><b>Description:</b> Fermium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.flerovium:
                elementName = "Flerovium";
                elementInfo = "<b>Symbol:</b> Fl" +
                        "<br><br><b>Atomic Weight:</b> [289]" +
                        "<br><br><b>Description:</b> Flerovium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.fluorine:
                elementName = "Fluorine";
                // The escaped quotes become plain double-quote characters in the Java string. HTML
                // parsing leaves them as text, so they appear as quotes in the dialog.
                elementInfo = "<b>Symbol:</b> F" +
                        "<br><br><b>Atomic Weight:</b> 18.998403163(6)" +
                        "<br><br><b>Description:</b> Fluorine is a yellowish poison gas and the most reactive element." +
                        "<br><br><b>Where It's Used:</b> Fluorine is a common additive to drinking water and is used as a cleaning agent in toothpaste. In pop culture, hydrofluoric acid was used as a dissolving agent in the popular TV show \"Breaking Bad.\" The chemical can dissolve glass and is used mainly as an etching compound.";
                break;

            case R.id.francium:
                elementName = "Francium";
                elementInfo = "<b>Symbol:</b> Fr" +
                        "<br><br><b>Atomic Weight:</b> [223]" +
                        "<br><br><b><b>Description:</b></b> Francium is a radioactive and short-lived element with atoms larger than cesium." +
                        "<br><br><b>Where It's Used:</b> The most stable isotope of francium, francium-223, has a half-life of 22 minutes. Due to its short lifespan, this element has no uses.";
                break;

            case R.id.gadolinium:
                elementName = "Gadolinium";
                elementInfo = "<b>Symbol:</b> Gd" +
                        "<br><br><b>Atomic Weight:</b> 157.25(3)" +
                        "<br><br><b>Description:</b> Gadolinium is a soft metal that is the best neutron absorber and is magnetic." +
                        "<br><br><b>Where It's Used:</b> Gadolinium is often used in applications where microwaves are present. It can also be used in green phosphor television tubes. The element is magnetic, which has led to its use in MRI machines.";
                break;

            case R.id.gallium:
                elementName = "Gallium";
                elementInfo = "<b>Symbol:</b> Ga" +
                        "<br><br><b>Atomic Weight:</b> 69.723(1)" +
                        "<br><br><b>Description:</b> Gallium is a soft metal that has a low melting point." +
                        "<br><br><b>Where It's Used:</b> Since gallium has a low melting point, it is often used in medical thermometers as a substitute for mercury. When combined with arsenic, it is used in semiconductors, lasers, and solar panels. It can also be used in mirror manufacturing.";
                break;

            case R.id.germanium:
                elementName = "Germanium";
                elementInfo = "<b>Symbol:</b> Ge" +
                        "<br><br><b>Atomic Weight:</b> 72.630(8)" +
                        "<br><br><b>Description:</b> Germanium is a brittle metalloid." +
                        "<br><br><b>Where It's Used:</b> Germanium finds its uses in the semiconductor industry. When it is doped with other elements, it makes highly efficient transistors. Continuing on with its electronic uses, it is also implemented in fluorescent lamps.";
                break;

            case R.id.gold:
                elementName = "Gold";
                elementInfo = "<b>Symbol:</b> Au" +
                        "<br><br><b>Atomic Weight:</b> 196.966569(5)" +
                        "<br><br><b>Description:</b> Gold is the most malleable element, and is a dense non-tarnishing colored metal." +
                        "<br><br><b>Where It's Used:</b> Gold is one of the most coveted metals in the world. It can be shaped and sculpted and it does not tarnish.";
                break;

            case R.id.hafnium:
                elementName = "Hafnium";
                elementInfo = "<b>Symbol:</b> Hf" +
                        "<br><br><b>Atomic Weight:</b> 178.49(2)" +
                        "<br><br><b>Description:</b> Hafnium is a non-corroding metal that absorbs neutrons." +
                        "<br><br><b>Where It's Used:</b> Hafnium is a good neutron absorber, so it is used in nuclear control rods in nuclear submarines. Due to its high melting point, it is also used in plasma welding torches. Hafnium oxide is used in microchips.";
                break;

            case R.id.hassium:
                elementName = "Hassium";
                elementInfo = "<b>Symbol:</b> Hs" +
                        "<br><br><b>Atomic Weight:</b> [277]" +
                        "<br><br><b>Description:</b> Hassium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.helium:
                elementName = "Helium";
                elementInfo = "<b>Symbol:</b> He" +
                        "<br><br><b>Atomic Weight:</b> 4.002602(2)" +
                        "<br><br><b>Description:</b> Helium is an inert gas and the second-lightest element." +
                        "<br><br><b>Where It's Used:</b> Helium gas is commonly known to be lighter than air, which leads to its use in weather and party balloons. It is also used as an inert shield for arc welding and to pressurize liquid fuel tanks in rockets. Due to its wide recreational usage, natural sources of Helium are at risk of being completely depleted in the next decade, sparking fears for the scientific community.";


                break;

            case R.id.holmium:
                elementName = "Holmium";
                elementInfo = "<b>Symbol:</b> Ho" +
                        "<br><br><b>Atomic Weight:</b> 164.93033(2)" +
                        "<br><br><b>Description:</b> Holmium is a soft metal." +
                        "<br><br><b>Where It's Used:</b> Holmium is used in the production of magnets as a flux concentrator. It is also used as a yellow or red color in cubic zirconia manufacturing.";

                break;

            case R.id.hydrogen:
                elementName = "Hydrogen";
                // The percent sign in this text is an ordinary character both in Java strings and
                // in HTML, so it needs no escaping, unlike a less-than sign or an ampersand.
                elementInfo = "<b>Symbol:</b> H" +
                        "<br><br><b>Atomic Weight:</b> 1.008" +
                        "<br><br><b> <b>Description:</b> </b> Hydrogen is an explosive gas and also the lightest element." +
                        "<br><br><b>Where It's Used:</b> Hydrogen makes up about 90% of atoms in the entire universe. The chemical is used heavily as both a gas and liquid fuel. Hydrogen was used as a main fuel for the space shuttle program by NASA as well as currently being used heavily by the petroleum and manufacturing industries.";
                break;

            case R.id.indium:
                elementName = "Indium";
                elementInfo = "<b>Symbol:</b> In" +
                        "<br><br><b>Atomic Weight:</b> 114.818(1)" +
                        "<br><br><b>Description:</b> Indium is a soft metal." +
                        "<br><br><b>Where It's Used:</b> Indium is primarily used as a doping agent for germanium in the transistor manufacturing process. It is also used to make highly reflective mirrors and low-melting point alloys.";

                break;

            case R.id.iodine:
                elementName = "Iodine";
                elementInfo = "<b>Symbol:</b> I" +
                        "<br><br><b>Atomic Weight:</b> 126.90447(3)" +
                        "<br><br><b>Description:</b> Iodine is a violet-black solid." +
                        "<br><br><b>Where It's Used:</b> Iodine is used in photographic film and as an antiseptic for wounds. The radioactive isotope iodine-131 is used to treat some thyroid diseases.";

                break;

            case R.id.iridium:
                elementName = "Iridium";
                elementInfo = "<b>Symbol:</b> Ir" +
                        "<br><br><b>Atomic Weight:</b> 192.217(3)" +
                        "<br><br><b>Description:</b> Iridium is a non-corroding hard metal and is also the densest element (same as Os)." +
                        "<br><br><b>Where It's Used:</b> Iridium is mostly used as a hardening agent for platinum. This element is also used in fountain pen tips and compass bearings.";

                break;

            case R.id.iron:
                elementName = "Iron";
                elementInfo = "<b>Symbol:</b> Fe" +
                        "<br><br><b>Atomic Weight:</b> 55.845(2)" +
                        "<br><br><b>Description:</b> Iron is a medium-hard metal and has magnetic properties." +
                        "<br><br><b>Where It's Used:</b> Iron's prime use is in making steel. When steel is combined with chromium, it produces stainless steel which is resistant to corrosion.";

                break;

            case R.id.krypton:
                elementName = "Krypton";
                elementInfo = "<b>Symbol:</b> Kr" +
                        "<br><br><b>Atomic Weight:</b> 83.798(2)" +
                        "<br><br><b>Description:</b> Krypton is an inert gas." +
                        "<br><br><b>Where It's Used:</b> About .0001% of Earth's atmosphere is krypton, which makes obtaining it relatively hard. The element is used for flashes in high-speed photography as well as a conductive gas in fluorescent lights.";

                break;

            case R.id.lanthanum:
                elementName = "Lanthanum";
                elementInfo = "<b>Symbol:</b> La" +
                        "<br><br><b>Atomic Weight:</b> 138.90547(7)" +
                        "<br><br><b><b>Description:</b></b> Lanthanum is a soft metal." +
                        "<br><br><b>Where It's Used:</b> Lanthanum is used along with rare earth elements to make arc lights for movie sets. The metal also makes up about 25% of Misch metal, which is used in flint production for lighters.";

                break;

            case R.id.lawrencium:
                elementName = "Lawrencium";
                elementInfo = "<b>Symbol:</b> Lr" +
                        "<br><br><b>Atomic Weight:</b> [266]" +
                        "<br><br><b>Description:</b> Lawrencium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.lead:
                elementName = "Lead";
                elementInfo = "<b>Symbol:</b> Pb" +
                        "<br><br><b>Atomic Weight:</b> 207.2(1)" +
                        "<br><br><b>Description:</b> Lead is a dense, soft, non-corroding toxic metal." +
                        "<br><br><b>Where It's Used:</b> Lead is used as a coating for wires to protect from corrosion. Most lead is used in lead-acid batteries for automobiles.";

                break;

            case R.id.lithium:
                elementName = "Lithium";
                elementInfo = "<b>Symbol:</b> Li" +
                        "<br><br><b>Atomic Weight:</b> 6.94" +
                        "<br><br><b> <b>Description:</b> </b> Lithium is the lightest metal and is soft and reactive." +
                        "<br><br><b>Where It's Used:</b> Lithium is known most commonly to be used in batteries. It is also used in aluminum alloys, to make cookware more durable, and most surprisingly, as a mood stabilizer for bipolar disorder.";

                break;

            case R.id.livermorium:
                elementName = "Livermorium";
                elementInfo = "<b>Symbol:</b> Lv" +
                        "<br><br><b>Atomic Weight:</b> [293]" +
                        "<br><br><b>Description:</b> Livermorium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.lutetium:
                elementName = "Lutetium";
                elementInfo = "<b>Symbol:</b> Lu" +
                        "<br><br><b>Atomic Weight:</b> 174.9668(1)" +
                        "<br><br><b>Description:</b> Lutetium is a soft metal and is the densest and hardest rare earth metal." +
                        "<br><br><b>Where It's Used:</b> Lutetium is very rare and high in price. When refined, it can be used in the petroleum cracking process. There are few other commercial applications.";

                break;

            case R.id.magnesium:
                elementName = "Magnesium";
                elementInfo = "<b>Symbol:</b> Mg" +
                        "<br><br><b>Atomic Weight:</b> 24.305" +
                        "<br><br><b><b>Description:</b></b> Magnesium is a lightweight metal." +
                        "<br><br><b>Where It's Used:</b> Magnesium finds many of its uses in medicine as Epsom salts, milk of magnesia, chloride, and citrate. Magnesium is also essential to both animal and plant life.";

                break;

            case R.id.manganese:
                elementName = "Manganese";
                elementInfo = "<b>Symbol:</b> Mn" +
                        "<br><br><b>Atomic Weight:</b> 54.938044(3)" +
                        "<br><br><b>Description:</b> Manganese is a hard metal." +
                        "<br><br><b>Where It's Used:</b> Manganese dioxide makes up about .14% of Earth's crust. It is used in glass to remove the green color present from iron compounds.";
                break;

            case R.id.meitnerium:
                elementName = "Meitnerium";
                elementInfo = "<b>Symbol:</b> Mt" +
                        "<br><br><b>Atomic Weight:</b> [278]" +
                        "<br><br><b>Description:</b> Meitnerium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.mendelevium:
                elementName = "Mendelevium";
                elementInfo = "<b>Symbol:</b> Md" +
                        "<br><br><b>Atomic Weight:</b> [258]" +
                        "<br><br><b>Description:</b> Mendelevium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.mercury:
                elementName = "Mercury";
                elementInfo = "<b>Symbol:</b> Hg" +
                        "<br><br><b>Atomic Weight:</b> 200.592(3)" +
                        "<br><br><b>Description:</b> Mercury is a liquid metal and is toxic." +
                        "<br><br><b>Where It's Used:</b> Mercury is used to make thermometers, barometers, and other instruments. It is often used in streetlights and fluorescent lamps.";

                break;

            case R.id.molybdenum:
                elementName = "Molybdenum";
                elementInfo = "<b>Symbol:</b> Mo" +
                        "<br><br><b>Atomic Weight:</b> 95.95(1)" +
                        "<br><br><b>Description:</b> Molybdenum is a high-melting-point metal." +
                        "<br><br><b>Where It's Used:</b> Molybdenum is used in missile and aircraft parts as well as the nuclear power industry. It can be used to refine petroleum, but its main use is as an alloying agent to refine steel.";

                break;

            case R.id.moscovium:
                elementName = "Moscovium";
                elementInfo = "<b>Symbol:</b> Mc" +
                        "<br><br><b>Atomic Weight:</b> [290]" +
                        "<br><br><b>Description:</b> Moscovium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.neodymium:
                elementName = "Neodymium";
                elementInfo = "<b>Symbol:</b> Nd" +
                        "<br><br><b>Atomic Weight:</b> 144.242(3)" +
                        "<br><br><b>Description:</b> Neodymium is a soft metal." +
                        "<br><br><b>Where It's Used:</b> Neodymium is used to make flint for lighters and is a component of specialized welder's goggles. It can also be used to make powerful magnets.";

                break;

            case R.id.neon:
                elementName = "Neon";
                elementInfo = "<b>Symbol:</b> Ne" +
                        "<br><br><b>Atomic Weight:</b> 20.1797(6)" +
                        "<br><br><b>Description:</b> Neon is an inert gas." +
                        "<br><br><b>Where It's Used:</b> Neon is the fourth most abundant element in the entire universe. By far the most prominent use of the element is used in advertising signs. When enticed with electricity, the glass commonly glows, leading to its use in the respective sign industry as well as high-voltage indicators and lasers.";

                break;

            case R.id.neptunium:
                elementName = "Neptunium";
                elementInfo = "<b>Symbol:</b> Np" +
                        "<br><br><b>Atomic Weight:</b> [237]" +
                        "<br><br><b>Description:</b> Neptunium is a radioactive element that is long-lived." +
                        "<br><br><b>Where It's Used:</b> Neptunium does not have any known uses.";

                break;

            case R.id.nickel:
                elementName = "Nickel";
                elementInfo = "<b>Symbol:</b> Ni" +
                        "<br><br><b>Atomic Weight:</b> 58.6934(4)" +
                        "<br><br><b>Description:</b> Nickel is a medium-hard metal and is magnetic." +
                        "<br><br><b>Where It's Used:</b> Nickel is used in stainless steel and other anti-corrosion metal alloys. Other prominent uses include piping and tubing production as well as in the desalination process.";

                break;

            case R.id.nihonium:
                elementName = "Nihonium";
                elementInfo = "<b>Symbol:</b> Nh" +
                        "<br><br><b>Atomic Weight:</b> [286]" +
                        "<br><br><b>Description:</b> Nihonium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.niobium:
                elementName = "Niobium";
                elementInfo = "<b>Symbol:</b> Nb" +
                        "<br><br><b>Atomic Weight:</b> 92.90637(2)" +
                        "<br><br><b>Description:</b> Niobium is a non-corroding metal with a high melting point." +
                        "<br><br><b>Where It's Used:</b> Niobium is used in stainless steel alloys. Alloys produced with Niobium are very strong and are often used in pipelines and jet engines.";

                break;

            case R.id.nitrogen:
                elementName = "Nitrogen";
                elementInfo = "<b>Symbol:</b> N" +
                        "<br><br><b>Atomic Weight:</b> 14.007" +
                        "<br><br><b>Description:</b> Nitrogen is a colorless gas." +
                        "<br><br><b>Where It's Used:</b> 78 percent of Earth's entire atmosphere is made up of nitrogen. The element is significant to the chemical industry as it is a key nutrient in fertilizers and a key component in nitric acid, nylon, and explosive materials. The Haber process is a famous method of reacting nitrogen with hydrogen to create ammonia.";

                break;

            case R.id.nobelium:
                elementName = "Nobelium";
                elementInfo = "<b>Symbol:</b> No" +
                        "<br><br><b>Atomic Weight:</b> [259]" +
                        "<br><br><b>Description:</b> Nobelium is a radioactive element that is short-lived" +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.oganesson:
                elementName = "Oganesson";
                elementInfo = "<b>Symbol:</b> Og" +
                        "<br><br><b>Atomic Weight:</b> [294]" +
                        "<br><br><b>Description:</b> Oganesson is a radioactive element that is short-lived. It is the heaviest element known to man (at the time of writing)." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.osmium:
                elementName = "Osmium";
                elementInfo = "<b>Symbol:</b> Os" +
                        "<br><br><b>Atomic Weight:</b> 190.23(3)" +
                        "<br><br><b>Description:</b> Osmium is a non-corroding high-melting-point hard metal and is the densest element." +
                        "<br><br><b>Where It's Used:</b>  Osmium is mainly used to make hard metal alloys. You can find it in ball point pen tips, record needles, electrical contacts, and other metal components where friction needs to be mitigated.";
                break;

            case R.id.oxygen:
                elementName = "Oxygen";
                elementInfo = "<b>Symbol:</b> O" +
                        "<br><br><b>Atomic Weight:</b> 15.999" +
                        "<br><br><b>Description:</b> Oxygen is a colorless gas." +
                        "<br><br><b>Where It's Used:</b> Oxygen is the most important element to human's survival. Pure oxygen is used to treat breathing problems and make spacecraft livable. Oxygen in industry is mainly used in the manufacturing of steel and other metal alloys.";
                break;

            case R.id.palladium:
                elementName = "Palladium";
                elementInfo = "<b>Symbol:</b> Pd" +
                        "<br><br><b>Atomic Weight:</b> 106.42(1)" +
                        "<br><br><b>Description:</b> Palladium is a non-corroding hard metal that readily absorbs hydrogen." +
                        "<br><br><b>Where It's Used:</b> Palladium is an important element to the catalytic conversion process. It is also used in jewelry and dental fillings.";
                break;

            case R.id.phosphorus:
                elementName = "Phosphorus";
                elementInfo = "<b>Symbol:</b> P" +
                        "<br><br><b>Atomic Weight:</b> 30.973761998(5)" +
                        "<br><br><b>Description:</b> Phosphorus is a glowing white waxy solid." +
                        "<br><br><b>Where It's Used:</b> Phosphorus is the main nutrient for organic life through phosphate compounds. It is used in fertilizers to uphold the biological phosphorus cycle. It is also used in explosive and pyrotechnics.";
                break;

            case R.id.platinum:
                elementName = "Platinum";
                elementInfo = "<b>Symbol:</b> Pt" +
                        "<br><br><b>Atomic Weight:</b> 195.084(9)" +
                        "<br><br><b>Description:</b> Platinum is a non-corroding dense metal." +
                        "<br><br><b>Where It's Used:</b> Platinum has long been used for jewelry and for its corrosion resistant properties. Its main use is in catalytic converters for automobiles.";
                break;

            case R.id.plutonium:
                elementName = "Plutonium";
                elementInfo = "<b>Symbol:</b> Pu" +
                        "<br><br><b>Atomic Weight:</b> [244]" +
                        "<br><br><b>Description:</b> Plutonium is a radioactive element that is long-lived." +
                        "<br><br><b>Where It's Used:</b> Plutonium is used as a nuclear fuel and in nuclear weapons.";
                break;

            case R.id.polonium:
                elementName = "Polonium";
                elementInfo = "<b>Symbol:</b> Po" +
                        "<br><br><b>Atomic Weight:</b> [209]" +
                        "<br><br><b>Description:</b> Polonium is a radioactive element that is long-lived." +
                        "<br><br><b>Where It's Used:</b> Polonium is used as an atomic heat source for short term use. It is also seen in anti-static brushes and in film.";
                break;

            case R.id.potassium:
                elementName = "Potassium";
                elementInfo = "<b>Symbol:</b> K" +
                        "<br><br><b>Atomic Weight:</b> 39.0983" +
                        "<br><br><b><b>Description:</b></b> Potassium is a soft metal and is reactive." +
                        "<br><br><b>Where It's Used:</b> Potassium is mainly used in compounds. It is combined with chlorine to produce potassium chloride which is used in fertilizers. Potassium hydroxide is also used in soaps and cleaners.";
                break;

            case R.id.praseodymium:
                elementName = "Praseodymium";
                elementInfo = "<b>Symbol:</b> Pr" +
                        "<br><br><b>Atomic Weight:</b> 140.90766(2)" +
                        "<br><br><b>Description:</b> Praseodymium is a soft metal." +
                        "<br><br><b>Where It's Used:</b> Praseodymium is used to make yellow glass goggles for welders. Praseodymium is also used in flint lighter products. Its main use, however, is to color glass and enamels.";
                break;

            case R.id.promethium:
                elementName = "Promethium";
                elementInfo = "<b>Symbol:</b> Pm" +
                        "<br><br><b>Atomic Weight:</b> [145]" +
                        "<br><br><b>Description:</b> Promethium is a radioactive element that is long-lived." +
                        "<br><br><b>Where It's Used:</b> Promethium is used mainly for research in radiation. It can be used in nuclear batteries and as a light source for signals. Researchers believe that it could soon be used in portable x-ray machines.";
                break;

            case R.id.protactinium:
                elementName = "Protactinium";
                elementInfo = "<b>Symbol:</b> Pa" +
                        "<br><br><b>Atomic Weight:</b> 231.03588(2)" +
                        "<br><br><b>Description:</b> Protactinium is a radioactive element that is long-lived." +
                        "<br><br><b>Where It's Used:</b> There are currently no uses for protactinium due to its relative rarity.";
                break;

            case R.id.radium:
                elementName = "Radium";
                elementInfo = "<b>Symbol:</b> Ra" +
                        "<br><br><b>Atomic Weight:</b> [226]" +
                        "<br><br><b><b>Description:</b></b> Radium is a radioactive element that is long-lived." +
                        "<br><br><b>Where It's Used:</b> Radium is used as a neutron source and is also used to produce radon. One gram of radium-226 will make .0001 mL of radon each day. The element is 1,000,000 times more active than uranium.";
                break;

            case R.id.radon:
                elementName = "Radon";
                elementInfo = "<b>Symbol:</b> Rn" +
                        "<br><br><b>Atomic Weight:</b> [222]" +
                        "<br><br><b>Description:</b> Radon is a  radioactive gas that is short-lived." +
                        "<br><br><b>Where It's Used:</b> Radon is used to treat cancer. It was often produced in hospitals by pumping radon from radium and then sealing it into tubes.";
                break;

            case R.id.rhenium:
                elementName = "Rhenium";
                elementInfo = "<b>Symbol:</b> Re" +
                        "<br><br><b>Atomic Weight:</b> 186.207(1)" +
                        "<br><br><b>Description:</b> Rhenium is a high-melting-point dense metal." +
                        "<br><br><b>Where It's Used:</b> Rhenium is a common catalyst in the production of high-octane gasoline. It is also used in alloys for jet engines and as filaments for mass spectrographs.";
                break;

            case R.id.rhodium:
                elementName = "Rhodium";
                elementInfo = "<b>Symbol:</b> Rh" +
                        "<br><br><b>Atomic Weight:</b> 102.90550(2)" +
                        "<br><br><b>Description:</b> Rhodium is a non-corroding hard shiny metal." +
                        "<br><br><b>Where It's Used:</b> Rhodium is used to manufacture electrical contacts. This use extends into catalytic converters, but its primary use is as an alloying agent. Alloys of rhodium can be used in furnaces, electrodes, and spark plugs.";
                break;

            case R.id.roentgenium:
                elementName = "Roentgenium";
                elementInfo = "<b>Symbol:</b> Rg" +
                        "<br><br><b>Atomic Weight:</b> [282]" +
                        "<br><br><b>Description:</b> Roentgenium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.rubidium:
                elementName = "Rubidium";
                elementInfo = "<b>Symbol:</b> Rb" +
                        "<br><br><b>Atomic Weight:</b> 85.4678(3)" +
                        "<br><br><b><b>Description:</b></b> Rubidium is a soft metal that is reactive." +
                        "<br><br><b>Where It's Used:</b> Rubidium is used in vacuum tubes to remove trace gases. It also is heavily used in photocells and specialized glasses. It can be ionized easily, so it is often utilized as a propellant in spacecraft.";
                break;

            case R.id.ruthenium:
                elementName = "Ruthenium";
                elementInfo = "<b>Symbol:</b> Ru" +
                        "<br><br><b>Atomic Weight:</b> 101.07(2)" +
                        "<br><br><b>Description:</b> Ruthenium is a hard metal that is non-corrosive." +
                        "<br><br><b>Where It's Used:</b> Ruthenium is used as a catalyst to harden metals. It is also used in electrical contacts and to color glass.";

                break;

            case R.id.rutherfordium:
                elementName = "Rutherfordium";
                elementInfo = "<b>Symbol:</b> Rf" +
                        "<br><br><b>Atomic Weight:</b> [267]" +
                        "<br><br><b>Description:</b> Rutherfordium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.samarium:
                elementName = "Samarium";
                elementInfo = "<b>Symbol:</b> Sm" +
                        "<br><br><b>Atomic Weight:</b> 150.36(2)" +
                        "<br><br><b>Description:</b> Samarium is a soft metal." +
                        "<br><br><b>Where It's Used:</b> Samarium is used as a catalyst for dehydration and dehydrogenation of ethanol fuels. It can also be used to absorb infrared light rays and in the treatment of cancer.";
                break;

            case R.id.scandium:
                elementName = "Scandium";
                elementInfo = "<b>Symbol:</b> Sc" +
                        "<br><br><b>Atomic Weight:</b> 44.955908" +
                        "<br><br><b><b>Description:</b></b> Scandium is a soft lightweight metal." +
                        "<br><br><b>Where It's Used:</b> Used heavily in mercury vapor lamps, Scandium is a key element in stadium lights. Its radioactive isotope is also used as a tracing agent.";
                break;

            case R.id.seaborgium:
                elementName = "Seaborgium";
                elementInfo = "<b>Symbol:</b> Sg" +
                        "<br><br><b>Atomic Weight:</b> [269]" +
                        "<br><br><b>Description:</b> Seaborgium is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.selenium:
                elementName = "Selenium";
                elementInfo = "<b>Symbol:</b> Se" +
                        "<br><br><b>Atomic Weight:</b> 78.971(8)" +
                        "<br><br><b>Description:</b> Selenium is a brittle gray solid." +
                        "<br><br><b>Where It's Used:</b> Primary uses for selenium are in the glass industry. Its properties allow it to decolorize class and make red glass as well. It is used in solar and photocells. In film photography, it is also used as a photographic toner.";
                break;

            case R.id.silicon:
                elementName = "Silicon";
                elementInfo = "<b>Symbol:</b> Si" +
                        "<br><br><b>Atomic Weight:</b> 28.085" +
                        "<br><br><b>Description:</b> Silicon is a hard metalloid." +
                        "<br><br><b>Where It's Used:</b> Silicon is used extensively in the semiconductor industry in solid-state electronics. For such applications, the silicon has to be doped with boron, gallium, phosphorus or arsenic.";

                break;

            case R.id.silver:
                elementName = "Silver";
                elementInfo = "<b>Symbol:</b> Ag" +
                        "<br><br><b>Atomic Weight:</b> 107.8682(2)" +
                        "<br><br><b>Description:</b> Silver is a soft shiny metal that is the best electrical conductor." +
                        "<br><br><b>Where It's Used:</b> Silver is used in jewelry and tableware. It is the best reflector of light known to man, although it does tarnish. It is used in soldering and brazing compounds as well as batteries.";

                break;

            case R.id.sodium:
                elementName = "Sodium";
                elementInfo = "<b>Symbol:</b> Na" +
                        "<br><br><b>Atomic Weight:</b> 22.98976928(2)" +
                        "<br><br><b><b>Description:</b></b> Sodium is a very reactive soft metal." +
                        "<br><br><b>Where It's Used:</b> Sodium is used in streetlights to produce yellow light as well as being a component in many compounds like table salt, soda ash, borax, and baking soda.";

                break;

            // As with the other labels, this id is matched as declared. The name the user sees is
            // the separate literal assigned on the next line.
            case R.id.stronium:
                elementName = "Strontium";
                elementInfo = "<b>Symbol:</b> Sr" +
                        "<br><br><b>Atomic Weight:</b> 87.62(1)" +
                        "<br><br><b><b>Description:</b></b> Strontium is a soft metal." +
                        "<br><br><b>Where It's Used:</b> Strontium is used in pyrotechnics to produce brilliant reds. It can also be used in ferrite magnet production and zinc refining.";

                break;

            case R.id.sulfur:
                elementName = "Sulfur";
                elementInfo = "<b>Symbol:</b> S" +
                        "<br><br><b>Atomic Weight:</b> 32.06" +
                        "<br><br><b>Description:</b> Sulfur is a brittle yellow solid." +
                        "<br><br><b>Where It's Used:</b> Sulfur is used in gunpowder and other pyrotechnics, rubber manufacturing, and as an insecticide, fungicide, and fumigant. It can also be used to treat skin diseases, however, its prime use is in compound separation.";

                break;

            case R.id.tantalum:
                elementName = "Tantalum";
                elementInfo = "<b>Symbol:</b> Ta" +
                        "<br><br><b>Atomic Weight:</b> 180.94788(2)" +
                        "<br><br><b>Description:</b> Tantalum is a high-melting-point non-corroding metal." +
                        "<br><br><b>Where It's Used:</b> Tantalum is used in the electronics industry for capacitors and resistors. It can be used to increase strength in metal alloys as well as increase corrosion resistance. The metal is also used in surgical instruments because it causes no immune response.";

                break;

            case R.id.technetium:
                elementName = "Technetium";
                elementInfo = "<b>Symbol:</b> Tc" +
                        "<br><br><b>Atomic Weight:</b> [98]" +
                        "<br><br><b>Description:</b> Technetium is a radioactive element that is long-lived." +
                        "<br><br><b>Where It's Used:</b> Technetium is a synthesized element that can be used as a radioactive tracer.";
                break;

            case R.id.tellurium:
                elementName = "Tellurium";
                elementInfo = "<b>Symbol:</b> Te" +
                        "<br><br><b>Atomic Weight:</b> 127.60(3)" +
                        "<br><br><b>Description:</b> Tellurium is a brittle metalloid." +
                        "<br><br><b>Where It's Used:</b> Tellurium allows better machinability of copper and stainless steel. It is used as a basic component of cast iron and blasting caps.";

                break;

            case R.id.tennessine:
                elementName = "Tennessine";
                elementInfo = "<b>Symbol:</b> Ts" +
                        "<br><br><b>Atomic Weight:</b> [294]" +
                        "<br><br><b>Description:</b> Tennessine is a radioactive element that is short-lived." +
                        "<br><br><b>Where It's Used:</b> No use outside research.";
                break;

            case R.id.terbium:
                elementName = "Terbium";
                elementInfo = "<b>Symbol:</b> Tb" +
                        "<br><br><b>Atomic Weight:</b> 158.92535(2)" +
                        "<br><br><b>Description:</b> Terbium is a soft metal." +
                        "<br><br><b>Where It's Used:</b> Terbium is used as a stabilizer of high-temperature fuel cells. Its alloys are also used in electronic devices and as magnetic field indicators.";

                break;

            case R.id.thallium:
                elementName = "Thallium";
                elementInfo = "<b>Symbol:</b> Tl" +
                        "<br><br><b>Atomic Weight:</b> 204.38" +
                        "<br><br><b>Description:</b> Thallium is a toxic soft metal." +
                        "<br><br><b>Where It's Used:</b> Thallium is used to form low-melting point glass. It was once used as rat poison, but it is now banned from household use.";

                break;

            case R.id.thorium:
                elementName = "Thorium";
                elementInfo = "<b>Symbol:</b> Th" +
                        "<br><br><b>Atomic Weight:</b> 232.0377(4)" +
                        "<br><br><b>Description:</b> Thorium is a radioactive element that is long-lived." +
                        "<br><br><b>Where It's Used:</b> Thorium is used to coat filaments in incandescent bulbs. It can be used as nuclear fuel through fission.";
                break;

            case R.id.thulium:
                elementName = "Thulium";
                elementInfo = "<b>Symbol:</b> Tm" +
                        "<br><br><b>Atomic Weight:</b> 168.93422(2)" +
                        "<br><br><b>Description:</b> Thulium is a soft metal." +
                        "<br><br><b>Where It's Used:</b> Thulium is the least naturally-occurring element on earth. This soft metal is very expensive and has no commercial applications.";

                break;

            case R.id.tin:
                elementName = "Tin";
                elementInfo = "<b>Symbol:</b> Sn" +
                        "<br><br><b>Atomic Weight:</b> 118.710(7)" +
                        "<br><br><b>Description:</b> Tin is a non-corroding soft metal." +
                        "<br><br><b>Where It's Used:</b> Tin has the ability to be polished to a high degree and is not corrodible. It is mainly used to coat other metals or as an alloy in solder and pewter. Niobium-tin magnets are known for their superconducting abilities.";

                break;

            case R.id.titanium:
                elementName = "Titanium";
                elementInfo = "<b>Symbol:</b> Ti" +
                        "<br><br><b>Atomic Weight:</b> 47.867(1)" +
                        "<br><br><b>Description:</b> Titanium is the strongest lightweight metal and is heat-resistant." +
                        "<br><br><b>Where It's Used:</b> Titanium is an incredibly strong metal used in alloys with aluminum, iron, and other metals. This strong metal is used in the aerospace industry as well as engines. It can maintain its strength in thermal extremes.";

                break;

            case R.id.tungsten:
                elementName = "Tungsten";
                elementInfo = "<b>Symbol:</b> W" +
                        "<br><br><b>Atomic Weight:</b> 183.84(1)" +
                        "<br><br><b>Description:</b> Tungsten is a highest-melting-point dense metal." +
                        "<br><br><b>Where It's Used:</b> Tungsten has the highest melting point of all metals, leading to its use as filaments in incandescent bulbs. It is also used in steels to impart strength.";

                break;

            case R.id.uranium:
                elementName = "Uranium";
                elementInfo = "<b>Symbol:</b> U" +
                        "<br><br><b>Atomic Weight:</b> 238.02891(3)" +
                        "<br><br><b>Description:</b> Uranium is a radioactive element that is long-lived." +
                        "<br><br><b>Where It's Used:</b> Uranium generates heat for nuclear power reactors and produces the material needed for nuclear weapons. It is also used as a colorant for glass.";
                break;

            case R.id.vanadium:
                elementName = "Vanadium";
                elementInfo = "<b>Symbol:</b> V" +
                        "<br><br><b>Atomic Weight:</b> 50.9415(1)" +
                        "<br><br><b>Description:</b> Vanadium is a hard metal." +
                        "<br><br><b>Where It's Used:</b> This element is used in jet engines and aircraft components. All of its uses require it to be combined with another metal or element, such as Vanadium-gallium tape used in magnets.";

                break;

            case R.id.xenon:
                elementName = "Xenon";
                elementInfo = "<b>Symbol:</b> Xe" +
                        "<br><br><b>Atomic Weight:</b> 131.293(6)" +
                        "<br><br><b>Description:</b> Xenon is an inert gas." +
                        "<br><br><b>Where It's Used:</b> Xenon is used in photographic flashes and arc lamps for movie sets. When pressurized into an arc lamp, it can produce UV light. It is also used for radiation detection and in X-ray counters.";

                break;

            case R.id.ytterbium:
                elementName = "Ytterbium";
                elementInfo = "<b>Symbol:</b> Yb" +
                        "<br><br><b>Atomic Weight:</b> 173.045(10)" +
                        "<br><br><b>Description:</b> Ytterbium is a soft metal." +
                        "<br><br><b>Where It's Used:</b> Ytterbium is believed to be useable in grain refinement within steel. Other than this plausible use, no other uses have been found.";
                break;

            case R.id.yttrium:
                elementName = "Yttrium";
                elementInfo = "<b>Symbol:</b> Y" +
                        "<br><br><b>Atomic Weight:</b>  88.90584(2)" +
                        "<br><br><b>Description:</b> Yttrium is a soft metal." +
                        "<br><br><b>Where It's Used:</b> An oxide of yttrium is used to make red phosphorus television tubes. Along with this, it is used to increase the strength in aluminum and magnesium alloys.";

                break;

            case R.id.zinc:
                elementName = "Zinc";
                elementInfo = "<b>Symbol:</b> Zn" +
                        "<br><br><b>Atomic Weight:</b> 65.38(2)" +
                        "<br><br><b>Description:</b> Zinc is a non-corroding metal." +
                        "<br><br><b>Where It's Used:</b> Zinc is used as an alloying agent in brass, nickel, silver and aluminum. Paints, rubbers, cosmetics, batteries, textiles, and inks also have a significant need for the element.";

                break;

            // The last listed element. Any id after this point in the switch reaches only the
            // default branch.
            case R.id.zircronium:
                elementName = "Zirconium";
                elementInfo = "<b>Symbol:</b> Zr" +
                        "<br><br><b>Atomic Weight:</b> 91.224(2)" +
                        "<br><br><b>Description:</b> Zirconium is a non-corroding neutron-resistant metal." +
                        "<br><br><b>Where It's Used:</b> Zirconium is used as an anti-corrosion compound in pumps and valves. It does not absorb neutrons, so it is also widely used in nuclear reactors.";
                break;

            // Returning here, rather than breaking, skips the dialog call. An unlisted id
            // therefore shows nothing and leaves both fields as the last listed tap set them, and
            // the initial single-space strings are never shown through this path.
            default:
                return;
        }

        // Reached only through a break, so the name and text passed here were always assigned
        // together by the same case.
        showElementDialog(elementName, elementInfo);
    }

    /**
     * Runs before any tap can reach elementsClicked or a zoom listener, so everything those read
     * is set up here. savedInstanceState is not read and the zoom fields start from their
     * initializers, so a recreated activity starts again from the layout's own size with fresh
     * counters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run here, and AppCompat prepares its action
        // bar support in it, which the calls below use.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before every findViewById below. Before inflation those
        // lookups return null, and the listener registration would throw NullPointerException.
        setContentView(R.layout.activity_periodic_table);
        // getSupportActionBar returns null when the activity's theme provides no action bar, so
        // these four calls assume a theme that has one. The title comes from a string resource, so
        // it follows the device language.
        getSupportActionBar().setTitle(this.getResources().getString(R.string.periodictable));
        // Zero elevation removes the shadow under the action bar.
        getSupportActionBar().setElevation(0);
        // Together with the next line, this makes the action bar show an up arrow and deliver its
        // clicks as android.R.id.home to onOptionsItemSelected.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Window.setStatusBarColor exists only from API 21. Older devices skip the tint and keep
        // the theme's status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(getColor(R.color.statusbar));
        }

        // These casts require the ids to name a TextView and a LinearLayout in the inflated
        // layout. A missing id gives null, and the setOnClickListener calls below then throw.
        zoomInButton = (TextView) findViewById(R.id.zoomIn);
        zoomOutButton = (TextView) findViewById(R.id.zoomOut);
        zoomLayout = (LinearLayout) findViewById(R.id.zoomLayout);

        // Both zoom listeners are anonymous inner classes that read and write the activity's zoom
        // fields directly, so each press sees the counters and steps that the other button left
        // behind.
        zoomOutButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // With zoomOutCount starting at 0, presses at counts 0, 1 and 2 act. A fourth
                // straight press, at count 3, does nothing at all, not even a toast.
                if(zoomOutCount <=2){
                    // The existing LayoutParams object is changed in place and then set back. The
                    // cast relies on the container's parent being a LinearLayout.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) zoomLayout.getLayoutParams();
                    // The new size comes from getWidth and getHeight, the size from the last
                    // layout pass, not from the previous params; before the first layout pass both
                    // return 0. Example: a 2000 by 1200 pixel container becomes 1800 by 1100, then
                    // 1400 by 900, then 800 by 600 over three zoom-outs.
                    params.width = zoomLayout.getWidth() - zoomOutWidthStep;
                    params.height = zoomLayout.getHeight() - zoomOutHeightStep;
                    // setLayoutParams requests a new layout pass. The next press reads the changed
                    // size once that pass has run.
                    zoomLayout.setLayoutParams(params);

                    // Growing the steps after each use makes every further zoom-out larger than
                    // the last: 200, 400 and 600 pixels of width, and 100, 200 and 300 of height.
                    zoomOutHeightStep += 100;
                    zoomOutWidthStep += 200;

                    // Resetting the zoom-in steps means the next zoom-in after any zoom-out starts
                    // again at 200 by 100, whatever sizes earlier zoom-ins had reached.
                    zoomInHeightStep =100;
                    zoomInWidthStep =  200;

                    // The two counters move in opposite directions, so each holds the net number
                    // of presses toward its own limit.
                    zoomInCount--;
                    zoomOutCount++;

                    // Holds the opposite counter at -2 or above. Example: three zoom-outs from the
                    // start take zoomInCount to -1, -2 and then -3, which is reset to -2, so the
                    // next zoom-in brings it to -1.
                    if(zoomInCount == -3){
                        zoomInCount = -2;
                    }

                    // The toast sits inside the guard, so feedback appears only when a resize was
                    // actually applied.
                    Toast.makeText(getApplicationContext(),"Zoom Out",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Mirrors the zoom-out listener with the roles of the two step pairs and the two counters
        // swapped.
        zoomInButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Same guard as zoom-out: from the start, presses at counts 0, 1 and 2 act, and
                // the fourth straight zoom-in does nothing.
                if(zoomInCount <=2){
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) zoomLayout.getLayoutParams();
                    // Example: a 1000 by 600 pixel container becomes 1200 by 700, then 1600 by
                    // 900, then 2200 by 1200 over three zoom-ins in a row, because the steps grow
                    // between presses.
                    params.width = zoomLayout.getWidth() + zoomInWidthStep;
                    params.height = zoomLayout.getHeight() + zoomInHeightStep;
                    zoomLayout.setLayoutParams(params);

                    // Each consecutive zoom-in grows by 200 more pixels in width and 100 more in
                    // height than the one before.
                    zoomInHeightStep += 100;
                    zoomInWidthStep += 200;

                    // Any zoom-in makes the next zoom-out start again from 200 by 100.
                    zoomOutHeightStep =100;
                    zoomOutWidthStep =  200;

                    // Raising one counter and lowering the other keeps them in step. After three
                    // zoom-ins from the start, zoomInCount is 3 and zoomOutCount would be -3
                    // before the reset below.
                    zoomInCount++;
                    zoomOutCount--;

                    // Holds zoomOutCount at -2 or above. After three zoom-ins it becomes -2, not
                    // -3, so the container can then be zoomed out five times in a row (counts -2,
                    // -1, 0, 1, 2) before the zoom-out guard stops it.
                    if(zoomOutCount == -3){
                        zoomOutCount = -2;
                    }

                    // Shown only after a resize has been applied, like the zoom-out toast.
                    Toast.makeText(getApplicationContext(),"Zoom In",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow is handled exactly like the back key, so both ways out share
        // the same super.onBackPressed() call.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true marks the home click as handled, so it goes no further through menu
            // handling.
            return true;
        }
        // Any other menu item is handed to the superclass unchanged.
        return super.onOptionsItemSelected(item);
    }
}
