// Stand-in for the support library's AppCompatActivity, which no registry here serves with its dependencies.
package android.support.v7.app;

/**
 * Plain Activity, unlike the real class, which requires an AppCompat theme.
 */
public class AppCompatActivity extends android.app.Activity {
}
