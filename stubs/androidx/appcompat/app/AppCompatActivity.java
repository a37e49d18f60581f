// Stand-in for androidx.appcompat's activity base: a platform activity holding its back dispatcher.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends Activity {
    public final OnBackPressedDispatcher u_3 = new OnBackPressedDispatcher(this);

    @Override
    public void onBackPressed() {
        u_3.b();
    }
}
