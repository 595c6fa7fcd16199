/*
 * Handles clicks for a HomeFragment, with the behaviour picked by the action code fixed at
 * construction. Codes 0 and 1 hide the soft keyboard and reject an empty input field with an
 * error. Otherwise they hide the main layout, show the empty layout and start a DataLoader on a
 * new thread with the input text, differing only in the two boolean flags given to the loader.
 * Code 2 brings the main layout back and focuses the input field, and any other code finishes the
 * host activity.
 */
package app.channels;

import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import obfuscation.StringDecoder3;
import Validators.TextValidator;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch; any value other than 0, 1 or 2 falls to default and closes the
     * activity.
     */
    public final int action;
    public final HomeFragment fragment;

    public DialogClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Values are read from the static table filled when the class loads; index 2 is passed to
        // getSystemService and the result is cast to InputMethodManager.
        String _debugLogMsg = stringTable[0].toString();
        String _debugLogTag = stringTable[1].toString();
        String _inputMethodService = stringTable[2].toString();
        HomeFragment _fragment = fragment;
        switch (action) {
            default:
                fragment.requireActivity().finish();
                break;
            case 0:
                InputMethodManager imm = (InputMethodManager) _fragment.requireContext().getSystemService(_inputMethodService);
                imm.hideSoftInputFromWindow(_fragment.inputField.getWindowToken(), 0);
                // An empty field ends the click here: the error is set on the field, no loader
                // starts and both layouts keep their visibility.
                if (TextValidator.isEmpty(_fragment.inputField)) {
                    _fragment.inputField.setError(_fragment.requireContext().getString(2132018162));
                    break;
                }
                _fragment.mainLayout.setVisibility(View.GONE);
                _fragment.emptyLayout.setVisibility(View.VISIBLE);
                String inputText = _fragment.inputField.getText().toString();
                Log.d(_debugLogTag, _debugLogMsg);
                // Loading runs off the UI thread; this action passes the flags true,false, while
                // code 1 passes false,true with the same text.
                new Thread(new DataLoader(_fragment, inputText, true, false)).start();
                break;
            case 1:
                InputMethodManager imm2 = (InputMethodManager) _fragment.requireContext().getSystemService(_inputMethodService);
                imm2.hideSoftInputFromWindow(_fragment.inputField.getWindowToken(), 0);
                if (TextValidator.isEmpty(_fragment.inputField)) {
                    _fragment.inputField.setError(_fragment.requireContext().getString(2132018162));
                } else {
                    _fragment.mainLayout.setVisibility(View.GONE);
                    _fragment.emptyLayout.setVisibility(View.VISIBLE);
                    String inputText2 = _fragment.inputField.getText().toString();
                    Log.d(_debugLogTag, _debugLogMsg);
                    new Thread(new DataLoader(_fragment, inputText2, false, true)).start();
                }
                break;
            case 2:
                int cat_pos = HomeFragment.DEFAULT_INDEX;
                // Undoes the layout swap made by codes 0 and 1 and shows the content container
                // again.
                _fragment.mainLayout.setVisibility(View.VISIBLE);
                _fragment.emptyLayout.setVisibility(View.GONE);
                _fragment.contentContainer.setVisibility(View.VISIBLE);
                _fragment.inputField.requestFocus();
                break;
        }
        ;
    }
    /**
     * Holds three entries copied in index order by the static initializer, matching the indices 0
     * to 2 read in onClick.
     */
    private static String[] stringTable;

    static {
        String[] strings = new String[3];
        stringTable = strings;
        String[] values = new String[]{StringDecoder3.decode("ScKit-3b5c30f9fe05ed483a7a03ab3ffadd241b24634e4fdc558bc983b5ee051839236b3dd9d28e8a96a2e388955f3f4a9779"), StringDecoder3.decode("ScKit-b316a92d2eb5fac379d6284f578eb2b2"), StringDecoder3.decode("ScKit-8874599477d6505157f0bef40db5c78e")};
        System.arraycopy(values, 0, strings, 0, values.length);
    }
}
