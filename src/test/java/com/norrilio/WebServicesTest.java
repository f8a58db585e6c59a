/*
 * Runs registration on the Profile screen and the Contact Us form against real HTTP servers, with
 * each test choosing the app's server through the webservices.host system property. A child JVM
 * runs stubs/WebServices.java once for the whole class, so what it keeps in memory carries from
 * test to test. Tests that must not reach it point the property at port 1, and one test starts its
 * own in-process server. Requests run in the app's background tasks, so results are read by
 * waiting for the n-th toast through TestApp.
 */
package com.norrilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import fragments.FragmentContact;

/** Register and Contact Us against the web-service stand-in in stubs/, started as the README does. */
@RunWith(RobolectricTestRunner.class)
public class WebServicesTest {
	/**
	 * The child process, kept so it can be destroyed after the last test.
	 */
	static Process standIn;
	static String host;

	@BeforeClass
	public static void startStandIn() throws Exception {
		// Port 0 lets the server pick a free port, and the java launcher runs the single source
		// file directly.
		standIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/WebServices.java", "0")
				.redirectErrorStream(true).start();
		// Blocks until the server's first output line, which it prints only after start(), so no
		// test runs before it listens.
		String line = new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine();
		host = "http://127.0.0.1:" + line.substring(line.lastIndexOf(' ') + 1);
	}

	@AfterClass
	public static void stopStandIn() {
		standIn.destroy();
		// Clearing the property keeps later test classes from sending to a stopped server.
		System.clearProperty("webservices.host");
	}

	/**
	 * Fills name and e-mail and taps Go; any request runs in the background, so callers wait on a
	 * toast before checking results.
	 */
	private Profile register(String name, String email) {
		Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
		((EditText) profile.findViewById(R.id.et_name)).setText(name);
		((EditText) profile.findViewById(R.id.et_email)).setText(email);
		profile.findViewById(R.id.btn_go).performClick();
		return profile;
	}

	@Test
	public void registrationEndsOnTheDashboard() throws Exception {
		// The server answers "1" when both name and e-mail are given.
		System.setProperty("webservices.host", host);
		Profile profile = register("Ann Lee", "ann@mail.example");
		assertEquals("Your details submitted successfully.", TestApp.toast(1));
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// A successful registration stores "logged" under the key "logged" in the default
		// preferences.
		assertEquals("logged", prefs.getString("logged", ""));
		Intent next = Shadows.shadowOf(profile).getNextStartedActivity();
		assertEquals(DashBoard.class.getName(), next.getComponent().getClassName());
		DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class, next).setup().get();
		assertFalse(dashBoard.isFinishing());
		assertEquals("New", ((TextView) dashBoard.findViewById(R.id.tv_new)).getText().toString());
	}

	@Test
	public void noAnswerMeansNoConnection() throws Exception {
		// Nothing is expected to listen on port 1, so the request fails.
		System.setProperty("webservices.host", "http://127.0.0.1:1");
		Profile profile = register("Ann Lee", "ann@mail.example");
		assertEquals("Please check internet Connection.", TestApp.toast(1));
		assertNull(Shadows.shadowOf(profile).getNextStartedActivity());
	}

	@Test
	public void emptyOrInvalidRegistrationSendsNothing() throws Exception {
		// Port 1 again: a request that slipped past validation would end in the connection toast,
		// not the one asserted.
		System.setProperty("webservices.host", "http://127.0.0.1:1");
		register("", "ann@mail.example");
		assertEquals("Please fill up all the information.", TestApp.toast(1));
		// This e-mail has no dot after the @, which the e-mail rule rejects, as the next test
		// checks.
		Profile profile = register("Ann Lee", "ann@mailexample");
		assertEquals("Please fill up all the information.", TestApp.toast(2));
		EditText email = (EditText) profile.findViewById(R.id.et_email);
		// An invalid e-mail is cleared and given an error, while the toast is the same as for an
		// empty field.
		assertEquals("", email.getText().toString());
		assertEquals("Email-ID Not valid.", email.getError().toString());
		assertNull(Shadows.shadowOf(profile).getNextStartedActivity());
	}

	@Test
	public void emailRuleTakesDashesAndNeedsADot() {
		// Each screen has its own pattern, read here from fresh instances without running any
		// activity or fragment lifecycle.
		for (Pattern rule : new Pattern[] { new Profile().EMAIL_ADDRESS_PATTERN, new FragmentContact().EMAIL_ADDRESS_PATTERN }) {
			assertTrue(rule.matcher("jean-luc@mail.example").matches());
			assertFalse(rule.matcher("user@mailexample").matches());
			assertFalse(rule.matcher("a(b)@mail.example").matches());
		}
	}

	/** Fills the contact form with Ann Lee's request, from the given mobile number and e-mail. */
	static void fillContact(FragmentContact contact, String mobile, String email) {
		((EditText) contact.getView().findViewById(R.id.et_name)).setText("Ann Lee");
		((EditText) contact.getView().findViewById(R.id.et_mobile)).setText(mobile);
		((EditText) contact.getView().findViewById(R.id.et_message)).setText("Please call me back.");
		((EditText) contact.getView().findViewById(R.id.et_email)).setText(email);
	}

	@Test
	public void contactChecksItsFieldsBeforeSending() throws Exception {
		System.setProperty("webservices.host", "http://127.0.0.1:1");
		FragmentContact contact = (FragmentContact) TestApp.screen(TestApp.registeredDashBoard(), R.id.btn_contact_us);
		fillContact(contact, "98765-43210", "ann@mail.example");
		contact.getView().findViewById(R.id.btn_send).performClick();
		// A dash in the number is rejected before anything is sent.
		assertEquals("Please enter Valid mobile number.", TestApp.toast(1));
		((EditText) contact.getView().findViewById(R.id.et_mobile)).setText("9876543210");
		((EditText) contact.getView().findViewById(R.id.et_message)).setText(" ");
		contact.getView().findViewById(R.id.btn_send).performClick();
		// A message of a single space counts as empty.
		assertEquals("Please fill up all the information.", TestApp.toast(2));
		// No third toast: neither tap had reached the send step when this count is taken.
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void contactReplyWithoutItsDataMeansNoConnection() throws Exception {
		// Loopback only, on a free port; the context "/" answers every path with JSON that has no
		// post.data.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = "{\"error\":\"unknown action\"}".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			System.setProperty("webservices.host", "http://127.0.0.1:" + server.getAddress().getPort());
			FragmentContact contact = (FragmentContact) TestApp.screen(TestApp.registeredDashBoard(), R.id.btn_contact_us);
			fillContact(contact, "9876543210", "ann@mail.example");
			contact.getView().findViewById(R.id.btn_send).performClick();
			// Sending shows a first toast of its own, as the last test shows, so the failure
			// message is the second.
			assertEquals("Please check internet Connection.", TestApp.toast(2));
		} finally {
			// Stopped in finally, so the port is released even when an assertion fails.
			server.stop(0);
		}
	}

	@Test
	public void contactRequestIsAcceptedOnceForAnEmail() throws Exception {
		// Uses the shared server, whose support list lasts for the whole class; no other test here
		// sends this e-mail.
		System.setProperty("webservices.host", host);
		FragmentContact contact = (FragmentContact) TestApp.screen(TestApp.registeredDashBoard(), R.id.btn_contact_us);
		EditText email = (EditText) contact.getView().findViewById(R.id.et_email);
		for (int attempt = 1; attempt <= 2; attempt++) {
			// A leading plus is accepted in the mobile number.
			fillContact(contact, "+9876543210", "support-ann@mail.example");
			contact.getView().findViewById(R.id.btn_send).performClick();
			// Each attempt shows two toasts, so attempt 1 gives toasts 1 and 2 and attempt 2 gives
			// 3 and 4; the first of each pair is this acknowledgement.
			assertEquals("Out team conact you soon.", TestApp.toast(2 * attempt - 1));
			// Waits for the reply toast; on the second attempt the server answers "0" because it
			// already holds this e-mail.
			TestApp.toast(2 * attempt);
		}
		assertEquals("your E-mail is already register.", ShadowToast.getTextOfLatestToast());
		// The duplicate also sets an error on the e-mail field.
		assertEquals("Email is already register.", email.getError().toString());
	}
}
