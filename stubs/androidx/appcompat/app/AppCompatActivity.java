// Stand-in for androidx.appcompat's AppCompatActivity, which cannot be built here (Debian's aapt
// cannot compile appcompat's resources). It is a plain Activity: MainActivity calls only
// onCreate and setContentView, which Activity has.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
