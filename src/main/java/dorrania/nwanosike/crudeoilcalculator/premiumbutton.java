package dorrania.nwanosike.crudeoilcalculator;

import android.app.Activity;

/**
 * The premium screen that MainActivity's premium button opens. It shows the title of its manifest
 * entry.
 */
public class premiumbutton extends Activity {
}
