/*
 * Computes a flow rate q from nine numeric fields when a button is pressed, and checks network
 * state at startup and on every connectivity broadcast. onCreate binds the views, attaches the
 * click handler and relaxes StrictMode. It then calls isInternetOn and, if that passes,
 * IsReachable for an HTTP round trip. A failed first check shows a non-cancelable dialog whose
 * Exit button sends the user home, and ConnectivityReceiver shows the same dialog whenever a
 * broadcast reports no connection. The receiver is registered in onCreate and unregistered in
 * onStop, which also finishes the activity.
 */
package dorrania.nwanosike.crudeoilcalculator;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class MainActivity extends Activity {
	Intent intent;
	TextView text36,text37,text38,text39,text40,text41,text42,text43,text44;
	EditText  text45,text46,text47,text48,text49,text50,text51,text52,text53;
	EditText text31;
	Button button,button1,button2;
	boolean flag = false;
	/**
	 * Fixed divisor factor in the q formula, multiplied by fvf and visc in the denominator.
	 */
	final float constant=141.2f;
	/**
	 * Inputs parsed by the click handler and its result q; they keep the last successful click's
	 * values, because a failed parse returns before q is recomputed.
	 */
	float k,h,pe,pwf,fvf,visc,re,rw,s,q;
	/**
	 * Registered in onCreate and unregistered in onStop, so each onCreate is paired with exactly
	 * one unregister.
	 */
	private BroadcastReceiver mConnReceiver = new ConnectivityReceiver();

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		this.registerReceiver(this.mConnReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		
		
		// The value1 extra is shown in text31 only until the first successful calculation
		// overwrites it.
		Intent intent=getIntent();
		String value1=intent.getStringExtra("value1");
		
		
		((TextView)findViewById(R.id.text31)).setText(value1);
		
		text36 = (TextView)findViewById(R.id.text36);
		text37 = (TextView)findViewById(R.id.text37);
		text38 = (TextView)findViewById(R.id.text38);
		text39 = (TextView)findViewById(R.id.text39);
		text40 = (TextView)findViewById(R.id.text40);
		text41 = (TextView)findViewById(R.id.text41);
		text42 = (TextView)findViewById(R.id.text42);
		text43 = (TextView)findViewById(R.id.text43);
		text44 = (TextView)findViewById(R.id.text44);
		text45 = (EditText)findViewById(R.id.text45);
		text46 = (EditText)findViewById(R.id.text46);
		text47 = (EditText)findViewById(R.id.text47);
		text48 = (EditText)findViewById(R.id.text48);
		text49 = (EditText)findViewById(R.id.text49);
		text50 = (EditText)findViewById(R.id.text50);
		text51 = (EditText)findViewById(R.id.text51);
		text52 = (EditText)findViewById(R.id.text52);
		text53 = (EditText)findViewById(R.id.text53);
		text31 = (EditText)findViewById(R.id.text31);
		// The click handler is bound to R.id.button1, not R.id.button.
		button = (Button)findViewById(R.id.button1);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			// Fields text45 to text53 feed k, h, pe, pwf, fvf, visc, re, rw, s in that order. An
			// empty or non-numeric field throws NumberFormatException, which is caught and ends the
			// click with nothing written.
			try {
			k = Float.parseFloat(text45.getText().toString());
			h = Float.parseFloat(text46.getText().toString());
			pe = Float.parseFloat(text47.getText().toString());
			pwf = Float.parseFloat(text48.getText().toString());
			fvf = Float.parseFloat(text49.getText().toString());
			visc = Float.parseFloat(text50.getText().toString());
			re = Float.parseFloat(text51.getText().toString());
			rw = Float.parseFloat(text52.getText().toString());
			s = Float.parseFloat(text53.getText().toString());
			} catch (NumberFormatException e) {
				return;
			}
			// Float division does not throw, so a zero denominator gives Infinity or NaN instead
			// of an error. Example: k=100, h=20, pe=3000, pwf=2000, fvf=1.2, visc=2, re=1000,
			// rw=0.5, s=0 gives numerator 2,000,000, ln(2000)≈7.601, denominator
			// ≈141.2*2.4*7.601≈2575.8, so q≈776.5.
			q = (k*h*(pe - pwf)/ (constant*fvf*visc*((float)Math.log(re/rw)+s)));
			// Prefixes q with a fixed label and replaces whatever text31 held.
			text31.setText("\u146d\u1587O\u15ea.\u1587\u15e9T\u15f4(STB/d)=" +q);				}	
			
		});
		// Lifting the thread policy lets IsReachable perform its HTTP request on the main thread.
		// Android otherwise throws NetworkOnMainThreadException, so this must run before the
		// reachability call below.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		flag = isInternetOn();
		if (flag) {

			Toast.makeText(this, " Network connection is ok ", Toast.LENGTH_LONG).show();
			// Reached only when isInternetOn reports mobile or Wi-Fi as connected or connecting;
			// this then confirms an HTTP 200 from the URL.
			if (IsReachable(getApplicationContext(), "https://www.google.com/"))
				Toast.makeText(this, "Internet Available", Toast.LENGTH_LONG).show();
			else {
				Toast.makeText(this, "Oops! Internet connection failed.", Toast.LENGTH_LONG).show();
				
			}
		} else {

			Toast.makeText(this, "Oops! No internet connection.", Toast.LENGTH_LONG).show();

			AlertDialog.Builder b = new AlertDialog.Builder(this);

			b.setTitle("Oops! Internet not available.");

			b.setMessage("Connect to internet and Restart App");

			b.setCancelable(false);

			// The dialog cannot be dismissed any other way, so Exit is the only way out of it.
			b.setPositiveButton("Exit", new ExitDialogListener());

			AlertDialog dialog = b.create();

			dialog.show();
		}
	}
	
	
	/**
	 * Opens the premiumbutton activity with an explicit intent built from the base context.
	 */
	public void onButtonClick(View v){
		Context context = getBaseContext();
		Intent intentToPremiumActivity = new Intent(context,premiumbutton.class);
		startActivity(intentToPremiumActivity);
		}

	@Override
	protected void onStop()

	{

		super.onStop();

		// finish() after unregistering means that leaving the screen, for example through the Exit
		// dialog's home intent, ends this activity rather than leaving it stopped.
		unregisterReceiver(mConnReceiver);

		finish();

	}

	public static boolean IsReachable(final Context context, final String url)

	{

		ConnectivityManager cM = (ConnectivityManager) context

				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// With no active or connected network, the method returns false without opening any
		// connection.
		NetworkInfo nI = cM.getActiveNetworkInfo();

		if (nI != null && nI.isConnected())

		{

			try

			{

				HttpURLConnection con = (HttpURLConnection) new URL(url)

						.openConnection();

				con.setRequestProperty("User-Agent", "Android Application");

				con.setRequestProperty("Connection", "close");

				// The connect and read timeouts are 10,000 ms each and can hold onCreate that long.
				con.setConnectTimeout(10 * 1000);

				con.setReadTimeout(10 * 1000);

				try

				{

					// A connect failure is only printed here. getResponseCode below then tries the
					// request itself, and if it throws IOException, the outer catch returns false.
					con.connect();

					System.out.println("-----fffff");

				} catch (Exception e)

				{

					System.out.println("-----fffff  " + e);

				}

				try {
					// Only status 200 counts as reachable; a redirect or error status returns
					// false. disconnect runs on both return paths.
					return (con.getResponseCode() == HttpURLConnection.HTTP_OK);
				} finally {
					con.disconnect();
				}

			} catch (IOException e)

			{

				return false;

			}

		} else
			return false;

	}

	// check whether mobile or Wi-Fi is connected or connecting

	public final boolean isInternetOn() {

		// get Connectivity Manager object to check connection

		ConnectivityManager connec = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);

		// Check for network connections. A device without a mobile radio (or without Wi-Fi) has no
		// info for that type, and its state stays null.

		NetworkInfo mobileInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE),
				wifiInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo.State mobile = mobileInfo == null ? null : mobileInfo.getState();
		NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();

		if (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING
				|| wifi == NetworkInfo.State.CONNECTING || wifi == NetworkInfo.State.CONNECTED) {

			return true;

		} else if (mobile == NetworkInfo.State.DISCONNECTED || wifi == NetworkInfo.State.DISCONNECTED) {

			// Both later branches return false, so only CONNECTED or CONNECTING on mobile or Wi-Fi
			// counts as online.
			return false;

		}

		// Reached when neither state matched the earlier tests, for example when both are null or
		// in another state such as suspended.
		return false;

	}

	/**
	 * Launches the home screen instead of finishing directly; the resulting onStop then
	 * unregisters the receiver and finishes the activity.
	 */
	class ExitDialogListener implements DialogInterface.OnClickListener {

		public void onClick(DialogInterface dialog, int which) {
		
			Intent homeIntent = new Intent(Intent.ACTION_MAIN);
			
			homeIntent.addCategory(Intent.CATEGORY_HOME);
			
			homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
			homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			homeIntent
			
			.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			
			startActivity(homeIntent);

		}

	}
	
	

	/**
	 * Reacts to each connectivity broadcast from the filter registered in onCreate, reading the
	 * network info carried in the intent.
	 */
	class ConnectivityReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			NetworkInfo currentNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

			
			
			if (currentNetworkInfo.isConnected()) {

				Toast.makeText(getApplicationContext(), "Internet Available", Toast.LENGTH_LONG).show();

			} else {
				Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();

				// Builds the dialog with the context passed to onReceive, and uses the same
				// non-cancelable Exit-only form as the startup check.
				AlertDialog.Builder b = new AlertDialog.Builder(context);

				b.setTitle("Oops! Internet not available.");

				b.setMessage("Connect to internet and Restart App");

				b.setCancelable(false);

				b.setPositiveButton("Exit", new ReceiverExitDialogListener());

				AlertDialog dialog = b.create();

				dialog.show();

			}

		}

		/**
		 * Mirrors ExitDialogListener; startActivity resolves to the enclosing MainActivity.
		 */
		class ReceiverExitDialogListener implements DialogInterface.OnClickListener {

			public void onClick(DialogInterface dialog, int which) {
				
				Intent homeIntent = new Intent(Intent.ACTION_MAIN);
				
				homeIntent.addCategory(Intent.CATEGORY_HOME);
				
				homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				
				homeIntent
				
				.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				
				startActivity(homeIntent);

			}

		}

	}

}
