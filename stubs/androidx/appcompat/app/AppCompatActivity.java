// Stand-in for androidx.appcompat, which only Google's Maven serves: the platform Activity does the work.
package androidx.appcompat.app;

import android.annotation.NonNull;
import android.app.Activity;
import android.view.View;

/**
 * Unlike AppCompat, this never demands a Theme.AppCompat theme.
 */
public class AppCompatActivity extends Activity {
    @Override
    @NonNull
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
