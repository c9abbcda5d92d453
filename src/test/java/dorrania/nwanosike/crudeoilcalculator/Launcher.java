/*
 * Starts the app's launcher activity under Robolectric and prints to standard output what it
 * shows: its title, the text of each TextView in its content tree, the toasts shown so far and the
 * latest alert dialog. The launch intent comes from the package manager, and its class is loaded
 * by name. setup() runs create, start and resume before anything is printed, so output from the
 * start checks is already there.
 */
package dorrania.nwanosike.crudeoilcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start, with Robolectric as the host: run by the README's start command, not by mvn test. It
 * starts the activity of the manifest's launcher entry, as Android's launcher does, and prints what
 * the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Class.forName throws ClassNotFoundException, and asSubclass throws ClassCastException if
		// the launcher entry is not an Activity; both end start() through its throws clause.
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(main, launch).setup().get();

		System.out.println("== " + activity.getTitle());
		print(activity.findViewById(android.R.id.content));
		// The toast shadow's text is read by reflection on its field named "text".
		for (Toast toast : shadowOf(app).getShownToasts())
			System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(toast), "text"));
		// This is null when no dialog was shown, so the dialog line is printed only when one
		// exists.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null)
			System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
	}

	/**
	 * Walks depth first and prints a TextView before any children it has. Buttons and EditTexts
	 * extend TextView, so they are printed too; other views print nothing.
	 */
	private static void print(View view) {
		if (view instanceof TextView)
			System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
