// Stand-in for androidx.appcompat's AppCompatActivity.
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;

/**
 * This stub has no getSupportActionBar(), unlike androidx.
 */
public class AppCompatActivity extends ComponentActivity {
}
