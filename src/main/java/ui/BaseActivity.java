package ui;

import androidx.fragment.app.FragmentActivity;

/** The activity base of the screens that host fragments: an androidx FragmentActivity. */
public class BaseActivity extends FragmentActivity {
}
