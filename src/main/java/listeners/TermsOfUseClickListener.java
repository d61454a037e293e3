/*
 * Click listener that opens the terms_url string with an ACTION_VIEW intent, built the same way as
 * PrivacyPolicyClickListener. Changing the link needs only the string resource.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.Upgrade_to_pro;

/**
 * Upgrade to Pro's terms of use link: opens the terms page.
 */
public class TermsOfUseClickListener implements View.OnClickListener {
    public final Upgrade_to_pro activity;

    public TermsOfUseClickListener(Upgrade_to_pro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.terms_url))));
    }
}
