// Stand-in for the support library's AppCompatActivity: the support library is served only as AARs,
// which Maven cannot put on a class path, so a plain Activity takes its place.
package android.support.v7.app;

public class AppCompatActivity extends android.app.Activity {
}
