// Stand-in for the number-auth SDK's authorisation page: only the members this app calls.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
