/*
 * Shows a sign-in dialog whose button passes the typed user name and password to the injected
 * EntitlementService. A true result dismisses the dialog, and a false result leaves it open with a
 * refusal message.
 */
package com.cylano.matchdayprog.auth;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cylano.matchdayprog.MainApplication;
import com.cylano.matchdayprog.R;
import com.cylano.matchdayprog.entitlement.EntitlementService;

import javax.inject.Inject;

/**
 * Asks for the user name and password and signs in with them. A sign-in that succeeds closes the
 * dialog; a refused one keeps it open with a message.
 */
public class AuthenticationFragment extends DialogFragment {

    @Inject EntitlementService _entitlementService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, so _entitlementService is set before onCreateView installs
        // the click handler that uses it.
        MainApplication.getApplication().getApplicationGraph().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.authentication, container, false);
        view.findViewById(R.id.sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                // Both fields are read when the button is clicked, so the latest text is used, and
                // an empty field is passed on as an empty string.
                String userName = ((EditText) view.findViewById(R.id.user_name)).getText().toString();
                String password = ((EditText) view.findViewById(R.id.password)).getText().toString();
                if (_entitlementService.signIn(userName, password)) {
                    dismiss();
                } else {
                    ((TextView) view.findViewById(R.id.message)).setText(R.string.sign_in_refused);
                }
            }
        });
        return view;
    }
}
