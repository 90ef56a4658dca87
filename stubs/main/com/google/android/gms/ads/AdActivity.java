// Stand-in for the Google Mobile Ads SDK, which is not served: a plain ad screen, closed with Back.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
