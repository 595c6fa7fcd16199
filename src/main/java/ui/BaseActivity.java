package ui;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.I_2;

/**
 * The activity base of the screens that host fragments: an androidx FragmentActivity whose
 * fragment controller is reached as fragmentHost.
 */
public class BaseActivity extends FragmentActivity {
    public final FragmentHost fragmentHost = new FragmentHost();

    /** Hands out the activity's fragment manager. */
    public final class FragmentHost {
        public I_2 getSupportFragmentManager() {
            return new I_2(BaseActivity.this.getSupportFragmentManager());
        }
    }
}
