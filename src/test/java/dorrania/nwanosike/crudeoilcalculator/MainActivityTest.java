/*
 * Tests MainActivity under Robolectric: the launch and layout, the flow rate calculation, a value
 * handed in by intent, the offline exit dialog, the premium screen, connectivity broadcasts and
 * the reachability checks. Network state is faked through the ConnectivityManager shadow.
 * goOffline must run before an activity is built, because the start check runs during setup().
 * Reachability is tested against a loopback HTTP server on a free port that answers with a chosen
 * status, and against a socket that never answers.
 */
package dorrania.nwanosike.crudeoilcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * LABELS and FIELDS are parallel: index i pairs a label with its input field. FIELDS order
	 * also decides which entry of the inputs array goes into which field.
	 */
	private static final int[] LABELS = { R.id.text36, R.id.text37, R.id.text38, R.id.text39, R.id.text40, R.id.text41, R.id.text42, R.id.text43, R.id.text44 };
	private static final int[] FIELDS = { R.id.text45, R.id.text46, R.id.text47, R.id.text48, R.id.text49, R.id.text50, R.id.text51, R.id.text52, R.id.text53 };

	/**
	 * The result text must start with this prefix, and what follows it is parsed as a double.
	 */
	private static final String RESULT_LABEL = "\u146d\u1587O\u15ea.\u1587\u15e9T\u15f4(STB/d)=";

	private final Application app = RuntimeEnvironment.getApplication();

	private ConnectivityManager connectivity() {
		return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	/**
	 * CONNECTED and CONNECTING keep their own detailed state, and any other state maps to
	 * DISCONNECTED. The info is built with subtype 0 and marked available.
	 */
	private static NetworkInfo network(int type, NetworkInfo.State state) {
		NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED
				: state == NetworkInfo.State.CONNECTING ? NetworkInfo.DetailedState.CONNECTING : NetworkInfo.DetailedState.DISCONNECTED;
		return ShadowNetworkInfo.newInstance(detailed, type, 0, true, state);
	}

	/**
	 * The active network becomes null, and mobile and Wi-Fi are both set to disconnected, so both
	 * the active-network check and the per-type checks see no connection.
	 */
	private void goOffline() {
		shadowOf(connectivity()).setActiveNetworkInfo(null);
		shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED));
		shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED));
	}

	/** Checks the undismissable dialog and that its Exit opens the home screen. */
	private void assertExitDialogOpensHome(MainActivity activity) {
		// If no dialog was shown, this is null and the next line fails with a
		// NullPointerException.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Oops! Internet not available.", shadowOf(dialog).getTitle().toString());
		assertEquals("Connect to internet and Restart App", shadowOf(dialog).getMessage().toString());
		assertFalse(((ShadowDialog) shadowOf(dialog)).isCancelable());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The Exit click is handled through the main looper. Idling it records the started
		// activity before getNextStartedActivity reads it.
		shadowOf(Looper.getMainLooper()).idle();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		// The flags must match exactly, so any extra flag fails the test.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, home.getFlags());
	}

	@Test
	public void launcherStartsMainScreenAndChecksNetwork() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		for (int i = 0; i < 9; i++) {
			assertTrue(((TextView) activity.findViewById(LABELS[i])).getText().length() > 0);
			assertNotNull((EditText) activity.findViewById(FIELDS[i]));
		}
		assertEquals(activity.getString(R.string.calculate), activity.button.getText().toString());
		assertEquals("", activity.text31.getText().toString());
		assertNotNull(activity.findViewById(R.id.button2));
		// setup() must have registered a receiver for connectivity changes.
		assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
		// www.google.com points at this machine, which refuses the connection.
		assertEquals(2, ShadowToast.shownToastCount());
		// Two toasts are expected: the network check passes first, and then the attempt to reach
		// the host fails and its toast is the latest one.
		assertTrue(ShadowToast.showedToast(" Network connection is ok "));
		assertEquals("Oops! Internet connection failed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void calculateWritesRadialInflowRate() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		String[] inputs = { "100", "20", "3000", "2000", "1.2", "1.0", "1000", "0.5", "0" };
		for (int i = 0; i < 9; i++)
			((EditText) activity.findViewById(FIELDS[i])).setText(inputs[i]);
		activity.button.performClick();

		String result = activity.text31.getText().toString();
		assertTrue(result.startsWith(RESULT_LABEL));
		// Worked example: 100·20·1000 = 2,000,000; ln(1000/0.5) = ln 2000 ≈ 7.601;
		// 141.2·1.2·1.0·7.601 ≈ 1287.9; 2,000,000 / 1287.9 ≈ 1552.9.
		double expected = 100 * 20 * (3000 - 2000) / (141.2 * 1.2 * 1.0 * (Math.log(1000 / 0.5) + 0));
		assertEquals(expected, Double.parseDouble(result.substring(RESULT_LABEL.length())), 0.01);

		// An empty or non-numeric field ends the click, without a crash, before anything is written.
		activity.text31.setText("");
		// text53 is the last field. It is tried empty and then "-", and neither may write to
		// text31.
		activity.text53.setText("");
		activity.button.performClick();
		activity.text53.setText("-");
		activity.button.performClick();
		assertEquals("", activity.text31.getText().toString());
	}

	@Test
	public void showsValueHandedIn() {
		Intent intent = new Intent(app, MainActivity.class).putExtra("value1", "1552.9 STB/d");
		// The "value1" extra is shown unchanged in text31 once setup() finishes.
		assertEquals("1552.9 STB/d", Robolectric.buildActivity(MainActivity.class, intent).setup().get().text31.getText().toString());
	}

	@Test
	public void offlineStartShowsDialogWhoseExitOpensHome() {
		goOffline();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		// Offline, only one toast appears, because no reachability attempt is made.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("Oops! No internet connection.", ShadowToast.getTextOfLatestToast());
		assertExitDialogOpensHome(activity);

		// After pause and stop, the activity must be finishing and its connectivity receiver gone.
		controller.pause().stop();
		assertTrue(activity.isFinishing());
		assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
	}

	@Test
	public void premiumButtonOpensPremiumScreen() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.button2).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(premiumbutton.class.getName(), started.getComponent().getClassName());

		premiumbutton premium = Robolectric.buildActivity(premiumbutton.class, started).setup().get();
		assertFalse(premium.isFinishing());
		// The premium screen's title comes from its manifest entry, which must be the premium
		// string.
		assertEquals(activity.getString(R.string.premium), premium.getTitle().toString());
	}

	@Test
	public void networkChangeWhileOpen() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

		// The same intent is reused; each putExtra replaces the network info sent before.
		change.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED));
		app.sendBroadcast(change);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Internet Available", ShadowToast.getTextOfLatestToast());
		// A connected broadcast must not open the exit dialog.
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

		change.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED));
		app.sendBroadcast(change);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
		assertExitDialogOpensHome(activity);
	}

	private boolean reachable(int status) throws Exception {
		// Port 0 takes a free port. A length of -1 in sendResponseHeaders sends the status with no
		// body.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(status, -1);
			exchange.close();
		});
		server.start();
		try {
			return MainActivity.IsReachable(app, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
		} finally {
			// Stopping in finally frees the port even if IsReachable throws.
			server.stop(0);
		}
	}

	@Test
	public void publicNetworkChecks() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Only a 200 counts as reachable; a 404 does not.
		assertTrue(reachable(200));
		assertFalse(reachable(404));

		// A server that takes the connection and never answers is given up after the read timeout,
		// not when it finally drops the connection 30 s later.
		ScheduledExecutorService closer = Executors.newSingleThreadScheduledExecutor();
		// The socket never accepts a connection, so the client connects and then waits for a
		// response that never comes. The scheduled close ends the wait at 30 s if no timeout fires
		// first.
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			closer.schedule(() -> { silent.close(); return null; }, 30, TimeUnit.SECONDS);
			long start = System.nanoTime();
			assertFalse(MainActivity.IsReachable(app, "http://127.0.0.1:" + silent.getLocalPort() + "/"));
			// This passes only if IsReachable gave up well before the 30 s close.
			assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(20));
		} finally {
			// shutdownNow cancels the pending close, which is no longer needed once
			// try-with-resources has closed the socket.
			closer.shutdownNow();
		}

		goOffline();
		// With the faked connection down, IsReachable returns false even though a loopback server
		// is answering 200.
		assertFalse(reachable(200));
		assertFalse(activity.isInternetOn());
		// A Wi-Fi network that is still connecting counts as online for isInternetOn.
		shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTING));
		assertTrue(activity.isInternetOn());

		// A Wi-Fi-only device has no mobile network info; it starts, online while Wi-Fi connects.
		shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isInternetOn());
	}
}
