/*
 * Robolectric tests of the authentication API that the library page reaches through the JavaScript
 * bridge. Before each test the library activity starts and the bridge performs the handshake; the
 * authenticationService part of the _initialize messages is kept as the initial state. Helpers ask
 * the API to show the sign-in dialog, fill its fields and press the button, and run the main
 * looper after each step. The tests check three things: the signed-out start state, a sign-in that
 * goes to the page and closes the dialog, and a refused sign-in with an empty field.
 */
package com.cylano.matchdayprog.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cylano.matchdayprog.LibraryActivity;
import com.cylano.matchdayprog.R;
import com.cylano.matchdayprog.library.HtmlLibraryView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationApiTest {

    private LibraryActivity _activity;
    private Bridge _bridge;
    private JSONObject _init;

    @Before
    public void startLibrary() throws Exception {
        _activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        // Wraps the library view, the first child of the content frame, together with the mediator
        // the view registered.
        _bridge = Bridge.library((HtmlLibraryView) ((ViewGroup) _activity.findViewById(android.R.id.content)).getChildAt(0));
        // start() returns the messages of the last _initialize call; only the
        // authenticationService message's "update" object is kept.
        _init = Bridge.withPath(_bridge.start(), "authenticationService").getJSONObject("update");
    }

    private DialogFragment displaySignIn() {
        _bridge.call("authenticationService", "{\"method\": \"displaySignIn\"}");
        // The call posts its work to the main looper, so idling is needed before the fragment can
        // be found.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when no fragment with this tag was added.
        return (DialogFragment) _activity.getFragmentManager().findFragmentByTag("authentication");
    }

    private void signIn(DialogFragment fragment, String userName, String password) {
        View view = fragment.getView();
        ((EditText) view.findViewById(R.id.user_name)).setText(userName);
        ((EditText) view.findViewById(R.id.password)).setText(password);
        // The fields are filled before the click, so the button reads the values that were just
        // set.
        view.findViewById(R.id.sign_in).performClick();
        // Idling runs any work the click posted, such as updating the page or dismissing the
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initIsSignedOut() throws Exception {
        // The signed-out state carries empty strings rather than missing keys, which getString
        // would reject.
        assertFalse(_init.getBoolean("isUserAuthenticated"));
        assertEquals("", _init.getString("userName"));
        assertEquals("", _init.getString("token"));
    }

    @Test
    public void displaySignInShowsTheFragmentAndASignInGoesToThePage() throws Exception {
        DialogFragment fragment = displaySignIn();
        assertNotNull(fragment);
        // The dialog must be visible, not just added, for the user to interact with it.
        assertTrue(fragment.getDialog().isShowing());

        signIn(fragment, "fan", "secret");

        // lastUpdate fails unless the last URL loaded into the WebView was an _update call.
        JSONObject update = _bridge.lastUpdate();
        assertEquals("authenticationService", update.getString("path"));
        assertTrue(update.getJSONObject("update").getBoolean("isUserAuthenticated"));
        assertEquals("fan", update.getJSONObject("update").getString("userName"));
        // The token is generated on sign-in; the test checks only that it is not empty.
        assertFalse(update.getJSONObject("update").getString("token").isEmpty());
        // A successful sign-in removes the fragment from the activity.
        assertFalse(fragment.isAdded());

        // Once signed in, displaySignIn shows nothing.
        assertEquals(null, displaySignIn());
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        DialogFragment fragment = displaySignIn();
        // The URL is recorded before the attempt, so it can show whether anything new was loaded
        // into the page afterwards.
        String before = _bridge.lastUrl();

        signIn(fragment, "fan", "");

        // An unchanged last URL means the refused sign-in sent nothing to the page.
        assertEquals(before, _bridge.lastUrl());
        assertTrue(fragment.isAdded());
        // The dialog stays open and shows the refusal text from the app's resources.
        assertEquals(_activity.getString(R.string.sign_in_refused),
                ((TextView) fragment.getView().findViewById(R.id.message)).getText().toString());
    }
}
