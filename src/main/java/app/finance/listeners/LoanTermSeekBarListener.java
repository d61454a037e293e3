package app.finance.listeners;

import android.widget.SeekBar;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.FinanceTools.FinanceCalculatorActivity;

/**
 * Updates the loan term label while the month SeekBar moves.
 */
public class LoanTermSeekBarListener implements  SeekBar.OnSeekBarChangeListener{

    private final FinanceCalculatorActivity activity;

    /**
     * Class constructor.
     * @param activity FinanceCalculatorActivity
     */
    public LoanTermSeekBarListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    /**
     * Changes "Loan Term (month)" text based on progress (value) of SeekBar.
     * @param seekBar SeekBar
     * @param progress int
     * @param fromUser boolean
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress is the number of extra months added to the year count in
        // LoanPaymentClickListener. The label shows the loantermmonth string, a space, then the
        // raw progress.
        activity.loanTermMonthText.setText(activity.getResources().getString(R.string.loantermmonth) +" "+progress);
    }

    /**
     * Called whenever the user starts sliding a seekbar and presses it.
     * @param seekBar SeekBar
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // nothing to do when tracking starts
    }

    /**
     * Called whenever the user stops sliding a seekbar and lets go of it.
     * @param seekBar SeekBar
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // nothing to do when tracking stops
    }
}
