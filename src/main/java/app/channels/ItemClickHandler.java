/*
 * Routes list-item clicks for several screens, with the branch fixed at construction by `kind`.
 * Kind 0 maps main sidebar entries to fragments or activities. Kind 1 switches the playing channel
 * in the stream/EPG screen. Kind 2 opens the dialog for one record. Any other value builds the
 * settings-menu dialogs. `owner` is cast to the screen type that matches `kind`, so the two must
 * be passed consistently or the first click throws ClassCastException. All keys and comparison
 * values come from one static string table filled when the class loads. Follow-up button clicks
 * are handed to listener classes built from the owner, the dialog and a numeric action code.
 */
package app.channels;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;


import com.google.android.gms.internal.measurement.L0_2;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.synolix.worldwidemedia.BackupActivity;
import com.synolix.worldwidemedia.LanguagePickerActivity;
import com.synolix.worldwidemedia.ORPlayerMainActivity;
import com.synolix.worldwidemedia.OtherSettingsActivity;
import com.synolix.worldwidemedia.PlayStreamEPGActivity;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.RecordsActivity;
import com.synolix.worldwidemedia.SettingsMenuActivity;
import com.synolix.worldwidemedia.UsersHistoryActivity;
import com.synolix.worldwidemedia.encryption.Encrypt;
import com.synolix.worldwidemedia.epg.EPGActivityXMLTV;
import com.synolix.worldwidemedia.services.OTRServices;
import com.synolix.worldwidemedia.speedtest.SpeedTestActivity;
import com.synolix.worldwidemedia.util.Config;
import com.synolix.worldwidemedia.util.Methods;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

import actions.ItemClickAction;
import compat.PermissionCompat;
import permissions.PermissionHelper;
import scanner.ScanLauncher;
import obfuscation.StringDecoder;
import channels.ChannelListFragment;
import channels.SearchFragment;
import listeners.SettingsDialogClickListener;

/**
 * One instance serves one list; apart from its two final fields it holds no per-click state, so
 * all effects of a click land on `owner` or on shared preferences.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    /**
     * Shared lookup table indexed by fixed position; indices used here run up to 115, so inserting
     * or removing an entry in the encoded array shifts every later lookup in all branches.
     */
    private static String[] strings;
    /**
     * Values 0, 1 and 2 have their own branches; every other value falls to the settings-menu
     * branch.
     */
    public final int kind;
    /**
     * Cast per kind: ORPlayerMainActivity for 0, EpgLoadTask for 1, RecordsActivity for 2,
     * SettingsMenuActivity otherwise.
     */
    public final Object owner;

    // The string table is stored encoded and decoded once when the class loads.
    static {
        // Order matters: each position becomes the same index in `strings`, which the click
        // branches address directly.
        String[] encoded = {"ScKit-808c8852b9c05dc690ad67a61af3c55d", "ScKit-2ac0eed60078b773ddf520381dac1705",
                "ScKit-7f72115a77981f3cc59058e1038f77e1", "ScKit-4a8cdf5815187d060500068d2eab3519",
                "ScKit-ce42f8dd02e30241c51561850b3a559b", "ScKit-dddcdbf9dfd372f1f6bceb0bb6cc08e0",
                "ScKit-c2c5df82cea75a56897a8f6ca198e046", "ScKit-192d0c7ade93debc7e36cf8d8aba07eb",
                "ScKit-d8d709c4e2870417d26d8ac3eced710a", "ScKit-7020d33f68da9c8e28289abfde100165",
                "ScKit-1ab12c3c20eb234bedad6b1c68085eb8", "ScKit-21dd9a61191785691a83a845a4be97c7",
                "ScKit-be6ccb4fa18d30d724af08ea336672f5", "ScKit-875d0f33455257a37b1d1cedb739d817",
                "ScKit-1cdf5fe763c573f251b7aab78b69ffc57cf41b734b71cc317c3a369c286f74df",
                "ScKit-5f958d8cdb78474451eda6e028919dcf", "ScKit-4af27a950389959186f2cd7070e43597",
                "ScKit-1798431462646c390614c970d592050b", "ScKit-b5f88139d1756ed521d4b0de134b9346",
                "ScKit-6dee857c85860a5775d24c2671f9dfb7", "ScKit-610b3da0a6bd92226fdabb8ede09abb7",
                "ScKit-d584feccd55fee4e61159101c5f34ffd",
                "ScKit-688ef2a8512417294001c710bc4ed0cfc3c0224d35c1e1a986f48084f8c40a2c",
                "ScKit-b3e4d2c6d70cf1ad5ccf5553c861769af8aa06bacff29ffceb6d66f033f6a8f4",
                "ScKit-b8dff86ccd04412b2c9cbd297ad390b3",
                "ScKit-778e1809af7b276d56ad853ae7e584c07ca861c216ebdd57849d3a6de94c346a",
                "ScKit-13883ba92e0b1cb2494aeaf73a25dd00", "ScKit-e9a44b8858b123ec12c93df5fe293687",
                "ScKit-009e949f8f9e06d6273651aefc89fdf1", "ScKit-7d3588bc711fbca7d1b13c3e7e56e1db",
                "ScKit-450e8711ac36d7899ef48de727550e14", "ScKit-2c31c444776c3589a01360f55b1344be",
                "ScKit-bf9da429247e9e0e6e06476a901ffe67",
                "ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34",
                "ScKit-8f0043f7363cfebb6871a86b067f02ac", "ScKit-7aa37109fe4fd9776b247ae4753d58ef",
                "ScKit-157f1f8f122e7fe5f880ad7c0236e7fd", "ScKit-50e5490152f3ce0023931ae5cb823729",
                "ScKit-ced55b61576fe130ff971ccf003dd731", "ScKit-00151c536236e29983e5e5406843f602",
                "ScKit-49984ea82a5601d57239050d30ef5fd8", "ScKit-a41f9322bc2c9d46f8c1772466b7dbd4",
                "ScKit-785a2dda7aab839fcc4434b81d46baf0", "ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e",
                "ScKit-3fe95e73f38b41824dd0aee881331feb", "ScKit-4c6e02b9c614d000efe0e790aaa22470",
                "ScKit-f688ff8214a7b34ac574f5263c60ff40", "ScKit-80af61d1471bb33b0e78d5f9dd60d1e8",
                "ScKit-df261e944032eeb6a717b3d0828321af", "ScKit-0404a5c85515e5dc9ccef639ffdd728a",
                "ScKit-59f5397cd7b6fb0e916123ec84aeea5e", "ScKit-993e73569a9353f59a97940b24098f40",
                "ScKit-fb7acdd0559e3144a936e77910876324eec8c90e7fc9b6d60e1460b632b64688",
                "ScKit-1110f7a072fc6a06c3ea7abc36075233", "ScKit-e378ba6ca86b33cccff16996273418f0",
                "ScKit-ccc24a6b77301faca236bf3ee5af17de", "ScKit-0881f405188f45e64d80bf6de74f264c",
                "ScKit-d3ffe3be4ec9cf566ed82e38fa59f504",
                "ScKit-c7399a8856a8e93d61af33015d4f4b27932932f6778beea6ef738027818f576a",
                "ScKit-480b8ea16b134822ae75230bfb556b74", "ScKit-1b185f8f3a5455e22364ace4c39ab282",
                "ScKit-273a7a27d428da5ee0311af192bd8e8ffb51a16e5a63d3cb7e4194075168c7b8",
                "ScKit-a874d19e56b53be396d7091b5b25b4cfea1b8a738721caab71c0f7af1892502c",
                "ScKit-96ab121495095f927938843fe73828e1", "ScKit-8a3257f336edb273f7ac254f7b8982c6",
                "ScKit-02aaa75e9d1adf4405c147e221114e6e", "ScKit-02c0f5181608f43e8d8746bc0fced40b",
                "ScKit-5372613aa25e7871f047a2169d56dfb7", "ScKit-f5542dfd392b53b8701606674c6d5f57",
                "ScKit-711d53908705aa169e62492a8cb62aaa", "ScKit-b316a92d2eb5fac379d6284f578eb2b2",
                "ScKit-365a3c1659f5634445b994a1f653999d54539b81fc2c4faf60e6281303e95bc2",
                "ScKit-81f5a2a1a771d6b2e8fc8c322bc50eb7394539c85d18ef1fc09084c42a08e538",
                "ScKit-b9e90fd03e02650f342f8c269f7a28fa", "ScKit-ac8dbb94bf3b506e3d8145e8e492369b",
                "ScKit-ac89ec97f5f84722218c1babc91f1252", "ScKit-aff0c6bb30af6ec25ae2253d7a9c5363",
                "ScKit-5c5190055d64b26216a82b700a51b4e2", "ScKit-4af6afc70ddca76afc1200bd7e3ceb17",
                "ScKit-c6f73f9d044bba0e06b77483dbf1f081", "ScKit-54a201a3b37d17fdacb77edfbde1b957",
                "ScKit-02f680781c0a172b065c4ce8f8ca78ab85b7dc75b2dc51af36d61635781fb211",
                "ScKit-bbc002489e649419f6e6fe87af7ab128", "ScKit-b384d6ed94c8aa1f30388ae621be3af1",
                "ScKit-2f0fb8544746f7fb07130f2e26c91372", "ScKit-a6734e898f06888d8ca9ca59929be807",
                "ScKit-a917f0db426842b1257c60749cb93de1",
                "ScKit-fcc1f7305eb46e1fafe0a784a530720ebe6358e80c695dca10ace4351a9195c8",
                "ScKit-07d317ad092c996601deaa0dbe1e434c644e58b8beea227da54fae9e67f264c7",
                "ScKit-87bd50c53d4d48efd7ba21fc3b564dc6", "ScKit-6ab1a449240337deaf625c5c82d83dbd",
                "ScKit-d7f4a3c605d31a8af4ac27ba3592f5b9", "ScKit-4170bd6d15cd4c8aea510e76404fe5f4",
                "ScKit-5239cb2a2581f144885f3740205085fd",
                "ScKit-9884c5bdc103f1be901c43ab4a5d77efa8a2487c86fca9b53163ed42f1ba045d",
                "ScKit-d482851cce9a1d12c199e6d709487b07", "ScKit-48161f087da2e4a27895392ce6d3626e",
                "ScKit-9eaaeb4c78937fda4b78b31b0e0f6f6e", "ScKit-8927d11a96fe1d0f8c4d59fc28a6390e",
                "ScKit-584e40223c8d1be902fde5b8bb1c7e5c",
                "ScKit-2df17e8badc7a22623e8a688750ea1c4f41bbf1324e6f7e378d092d3c3e6fa29",
                "ScKit-d21796bacbbf0a1264690e7d823158f2b18e052d095795425ade424d594dc6b588321606a57d1d97880a718b19802bad",
                "ScKit-d917413a64cace0730f4cc7eae8ea91e", "ScKit-2da80d7c542975e32a53d1d157bcf56b",
                "ScKit-c398629bd3e37d8529a1c7726e84e0d6", "ScKit-3ed484869808be81bd9f0a9cc25d5e6e",
                "ScKit-87e0bac620d07c7f9f9a03128d366d5a", "ScKit-9244ba44fdc0cece49c1163935349d51",
                "ScKit-96e52108f42f07405c50cd2ad4fc130c", "ScKit-8f2965360f1baed473f9171d106c013d",
                "ScKit-38dc85fd756a6aebabc21917ab2a3c85", "ScKit-2c541f59922efe28b70db379c174305f",
                "ScKit-db3401a1ec862eabb6dc15cd88d4ea1b", "ScKit-e48fdcc4f27054b18e1f3494dd4cfcaa",
                "ScKit-c27b2bcc51d7245d02ad20ca8ce42455", "ScKit-f1709f79496f60af2cd5cd1ae6df5bbd"};
        // Filled into a local array and published only after the loop, so `strings` is never seen
        // half-decoded; if any decode throws, class initialization fails and the class becomes
        // unusable.
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            decoded[n] = StringDecoder.decode(encoded[n]);
        }
        strings = decoded;
    }

    /**
     * Takes the owner first and the kind second, and checks neither; the pairing is only tested
     * when a click casts `owner`.
     */
    public ItemClickHandler(Object fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    /**
     * Only the clicked position `i` is used; the row view and row id are ignored, so all lookups
     * index parallel arrays or JSON arrays held by the owner.
     */
    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Only assigned and read in the my-IP branch, where it holds the formatted last address
        // part.
        String string;
        switch (this.kind) {
            case 0:
                handleMenuItem(i);
                return;
            case 1:
                selectChannel(i);
                return;
            case 2: {
                // The record's details come from the owner's `jsonRecords` array, indexed by the
                // clicked position.
                final RecordsActivity fragment = (RecordsActivity) this.owner;
                ListView listview = RecordsActivity.recordsList;
                // `str` and `str2` are the two type values recognized at 190; `str3` is the key of
                // that type field; `string2` is the key read twice below.
                final String str = strings[107];
                final String str2 = strings[108];
                final String str3 = strings[109];
                final String string2 = strings[110];
                try {
                    // The same key feeds both the first dialog argument and `recordId`, so the two
                    // always match for a given click.
                    final String string3 = fragment.jsonRecords.getJSONObject(i).getString(string2);
                    // `string4` is treated as a filesystem path: it is passed to showDialog as is
                    // and also turned into a file URI at 187.
                    final String string4 = fragment.jsonRecords.getJSONObject(i).getString(strings[111]);
                    fragment.recordId = fragment.jsonRecords.getJSONObject(i).getString(string2);
                    fragment.sectionTitle = fragment.jsonRecords.getJSONObject(i).getString(strings[112]);
                    // replaceAll treats the table entry as a regular expression and deletes every
                    // match from the title.
                    fragment.sectionTitle = fragment.sectionTitle.replaceAll(strings[113], "");
                    fragment.sectionKey = Uri.fromFile(new File(string4)).toString();
                    fragment.recordTitle = fragment.jsonRecords.getJSONObject(i).getString(strings[114]);
                    // Holds the list position as text, e.g. a click on the fourth row stores "3".
                    fragment.recordUrl = String.valueOf(i);
                    // The type field is compared with `str2` first, then `str`; any other value,
                    // including an unexpected one, passes strings[115] as the third showDialog
                    // argument.
                    if (fragment.jsonRecords.getJSONObject(i).getString(str3).equals(str2)) {
                        fragment.showDialog(string3, string4, str2);
                    } else if (fragment.jsonRecords.getJSONObject(i).getString(str3).equals(str)) {
                        fragment.showDialog(string3, string4, str);
                    } else {
                        fragment.showDialog(string3, string4, strings[115]);
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                // Each menu branch below compares the clicked label with either a table entry or a
                // string resource; the chain stops at the first equal label, and an unmatched
                // label does nothing.
                SettingsMenuActivity fragment2 = (SettingsMenuActivity) this.owner;
                Context context = fragment2.activity;
                if (fragment2.menuLabels[i].equals(strings[35])) {
                    // Each dialog branch follows the same steps: inflate a layout, create an
                    // AlertDialog, build a ColorDrawable from a colour string in the table, and
                    // pass window, drawable, dialog, view and an id to L0_2.setUpDialog, whose
                    // return value is cast to the first view used.
                    final View inflate = LayoutInflater.from(context).inflate(R.layout.signal_and_info, (ViewGroup) null);
                    final AlertDialog create = new AlertDialog.Builder(context).create();
                    Window window = create.getWindow();
                    int parseColor = Color.parseColor(strings[36]);
                    TextView textView5 = (TextView) L0_2.setUpDialog(window, new ColorDrawable(parseColor), create, inflate, 2131428640);
                    TextView textView = (TextView) inflate.findViewById(R.id.txtSignalMsg);
                    TextView textView4 = (TextView) inflate.findViewById(2131428701);
                    final TextView textView3 = (TextView) inflate.findViewById(2131428661);
                    TextView textView10 = (TextView) inflate.findViewById(2131428693);
                    TextView textView9 = (TextView) inflate.findViewById(2131428752);
                    TextView textView2 = (TextView) inflate.findViewById(2131428641);
                    TextView textView6 = (TextView) inflate.findViewById(2131428780);
                    TextView textView7 = (TextView) inflate.findViewById(2131428702);
                    TextView textView8 = (TextView) inflate.findViewById(2131428662);
                    TextView textView11 = (TextView) inflate.findViewById(2131428694);
                    TextView textView12 = (TextView) inflate.findViewById(2131428753);
                    // These preference reads use a null default and then call toUpperCase, so the
                    // keys must already be stored or the dialog fails with NullPointerException
                    // before it is shown.
                    textView5.setText(fragment2.preferences.getString(strings[37], null).toUpperCase());
                    // Shows only the last 12 characters of the upper-cased device id after a table
                    // prefix. For example, "abcdef0123456789" becomes "EF0123456789". An id
                    // shorter than 12 characters makes substring throw.
                    String upperCase = Config.deviceId.toUpperCase();
                    String str4 = strings[38];
                    String substring = upperCase.substring(upperCase.length() - 12);
                    textView4.setText(str4 + substring);
                    textView3.setText(fragment2.preferences.getString(strings[39], null).toUpperCase());
                    textView10.setText(fragment2.preferences.getString(strings[40], null));
                    textView9.setText(fragment2.preferences.getString(strings[41], null));
                    try {
                        // Builds the version text as versionName, a table string, the literal 1001
                        // and another table string; if the package is not found, the text view
                        // keeps its layout default.
                        textView.setText(fragment2.getPackageManager().getPackageInfo(fragment2.getPackageName(), 0).versionName + strings[42] + 1001 + strings[43]);
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    Button button = (Button) inflate.findViewById(2131427653);
                    button.setText(context.getString(2132018073));
                    // The close button uses action code 6 and the second button uses code 7; both
                    // listeners receive the dialog so they can act on it.
                    button.setOnClickListener(new SettingsDialogClickListener(fragment2, create, 6));
                    ((Button) inflate.findViewById(2131427629)).setOnClickListener(new SettingsDialogClickListener(fragment2, create, 7));
                    create.show();
                } else if (fragment2.menuLabels[i].equals(context.getString(R.string.account_info))) {
                    final View inflate2 = LayoutInflater.from(context).inflate(R.layout.account_info, (ViewGroup) null);
                    final AlertDialog create2 = new AlertDialog.Builder(context).create();
                    Window window2 = create2.getWindow();
                    int parseColor2 = Color.parseColor(strings[36]);
                    TextView textView11 = (TextView) L0_2.setUpDialog(window2, new ColorDrawable(parseColor2), create2, inflate2, R.id.vStatus);
                    TextView textView12 = (TextView) inflate2.findViewById(R.id.vStatus1);
                    TextView textView13 = (TextView) inflate2.findViewById(R.id.vMaxConn2);
                    TextView textView14 = (TextView) inflate2.findViewById(2131428709);
                    TextView textView15 = (TextView) inflate2.findViewById(2131428693);
                    TextView textView16 = (TextView) inflate2.findViewById(2131428752);
                    TextView textView17 = (TextView) inflate2.findViewById(2131428777);
                    // The account name from `sessionInfo` goes through Encrypt.encrypt before
                    // display, and may be replaced at 280 by a stored value.
                    textView11.setText(Encrypt.encrypt(fragment2.sessionInfo.accountName).toUpperCase());
                    // An empty stored status shows the not-connected resource instead of blank
                    // text; a missing key still throws, as for the signal dialog.
                    if (fragment2.preferences.getString(strings[45], null).toUpperCase().equals("")) {
                        textView12.setText(R.string.not_connected);
                    } else {
                        textView12.setText(fragment2.preferences.getString(strings[45], null).toUpperCase());
                    }
                    // strings[44] serves as a sentinel for "no limit" here and at 263; the buffer
                    // branch parses it with Integer.parseInt, so it must be integer text.
                    if (fragment2.preferences.getString(strings[46], null).toUpperCase().equals(strings[44])) {
                        textView13.setText(R.string.unlimited);
                    } else {
                        textView13.setText(fragment2.preferences.getString(strings[46], null).toUpperCase());
                    }
                    if (fragment2.preferences.getString(strings[47], null).toUpperCase().equals(strings[44])) {
                        textView14.setText(R.string.vNeverExpire);
                    } else {
                        textView14.setText(fragment2.preferences.getString(strings[47], null).toUpperCase());
                    }
                    // Three outcomes: the trial resource when the stored value equals strings[49];
                    // a formatted date when a second setting equals strings[51]; otherwise fixed
                    // text from strings[53].
                    if (fragment2.preferences.getString(strings[48], null).toUpperCase().equals(strings[49])) {
                        textView15.setText(R.string.trial);
                    } else if (fragment2.preferences.getString(strings[50], null).equals(strings[51])) {
                        String string5 = fragment2.preferences.getString(strings[48], null);
                        SharedPreferences sharedPreferences = Methods.preferences;
                        // The stored value is read as seconds and multiplied by 1000 for
                        // DateFormat, which takes milliseconds, e.g. "60" becomes 60000.
                        // Non-numeric text throws NumberFormatException.
                        textView15.setText(String.valueOf(DateFormat.format(strings[52], Long.parseLong(string5) * 1000)));
                    } else {
                        textView15.setText(strings[53]);
                    }
                    textView16.setText(fragment2.preferences.getString(strings[54], null).toUpperCase());
                    // The contains check comes first so the null-default read cannot throw here;
                    // when the flag matches, both the label and the name view are overwritten.
                    if (fragment2.preferences.contains(strings[55]) && fragment2.preferences.getString(strings[55], null).equals(strings[56])) {
                        textView17.setText(strings[57]);
                        textView11.setText(Encrypt.encrypt(fragment2.preferences.getString(strings[58], null)));
                    }
                    Button button2 = (Button) inflate2.findViewById(2131427653);
                    Button button3 = (Button) inflate2.findViewById(2131427652);
                    // The second button is set GONE, so it is not clickable when the dialog opens
                    // even though a listener is attached.
                    button3.setVisibility(View.GONE);
                    button2.setText(context.getString(2132018073));
                    button2.setOnClickListener(new SettingsDialogClickListener(fragment2, create2, 12));
                    button3.setOnClickListener(new ItemClickAction(fragment2, 26));
                    create2.show();
                } else if (fragment2.menuLabels[i].equals(fragment2.getString(R.string.video_quality))) {
                    final View inflate3 = LayoutInflater.from(context).inflate(R.layout.menu_settings_video_quality, (ViewGroup) null);
                    final AlertDialog create3 = new AlertDialog.Builder(context).create();
                    Window window3 = create3.getWindow();
                    int parseColor3 = Color.parseColor(strings[36]);
                    final RadioGroup radioGroup = (RadioGroup) L0_2.setUpDialog(window3, new ColorDrawable(parseColor3), create3, inflate3, R.id.radioIPTV);
                    final RadioGroup radioGroup2 = (RadioGroup) inflate3.findViewById(R.id.radioVOD);
                    final RadioGroup radioGroup3 = (RadioGroup) inflate3.findViewById(R.id.radioSeries);
                    final RadioGroup radioGroup4 = (RadioGroup) inflate3.findViewById(R.id.radioCatchUp);
                    final RadioGroup radioGroup5 = (RadioGroup) inflate3.findViewById(R.id.radioExoLibrary);
                    final RadioButton radioButton = (RadioButton) inflate3.findViewById(R.id.IPTV_ExoPlayer22);
                    final RadioButton radioButton2 = (RadioButton) inflate3.findViewById(R.id.IPTV_ExoPlayer22legacy);
                    final RadioButton radioButton3 = (RadioButton) inflate3.findViewById(R.id.VOD_ExoPlayer22);
                    final RadioButton radioButton4 = (RadioButton) inflate3.findViewById(R.id.VOD_ExoPlayer22legacy);
                    final RadioButton radioButton5 = (RadioButton) inflate3.findViewById(R.id.Series_ExoPlayer22);
                    final RadioButton radioButton6 = (RadioButton) inflate3.findViewById(R.id.Series_ExoPlayer22legacy);
                    final RadioButton radioButton7 = (RadioButton) inflate3.findViewById(R.id.CatchUp_ExoPlayer22);
                    final RadioButton radioButton8 = (RadioButton) inflate3.findViewById(R.id.CatchUp_ExoPlayer22legacy);
                    final RadioButton radioButton9 = (RadioButton) inflate3.findViewById(R.id.exo222);
                    final RadioButton radioButton10 = (RadioButton) inflate3.findViewById(R.id.exo220);
                    // For each group, a stored value equal to strings[20] checks the first button
                    // and any other stored value checks the second. With no stored value, IPTV,
                    // VOD and the library group default to the first button, while Series and
                    // CatchUp default to the second.
                    if (fragment2.preferences.contains(strings[59])) {
                        if (fragment2.preferences.getString(strings[59], null).equals(strings[20])) {
                            radioButton.setChecked(true);
                        } else {
                            radioButton2.setChecked(true);
                        }
                    } else {
                        radioButton.setChecked(true);
                    }
                    if (fragment2.preferences.contains(strings[60])) {
                        if (fragment2.preferences.getString(strings[60], null).equals(strings[20])) {
                            radioButton3.setChecked(true);
                        } else {
                            radioButton4.setChecked(true);
                        }
                    } else {
                        radioButton3.setChecked(true);
                    }
                    if (fragment2.preferences.contains(strings[61])) {
                        if (fragment2.preferences.getString(strings[61], null).equals(strings[20])) {
                            radioButton5.setChecked(true);
                        } else {
                            radioButton6.setChecked(true);
                        }
                    } else {
                        radioButton6.setChecked(true);
                    }
                    if (fragment2.preferences.contains(strings[62])) {
                        if (fragment2.preferences.getString(strings[62], null).equals(strings[20])) {
                            radioButton7.setChecked(true);
                        } else {
                            radioButton8.setChecked(true);
                        }
                    } else {
                        radioButton8.setChecked(true);
                    }
                    if (fragment2.preferences.contains(strings[63])) {
                        if (fragment2.preferences.getString(strings[63], null).equals(strings[20])) {
                            radioButton9.setChecked(true);
                        } else {
                            radioButton10.setChecked(true);
                        }
                    } else {
                        radioButton9.setChecked(true);
                    }
                    // Listener indices 0 to 4 follow the group order IPTV, VOD, Series, CatchUp,
                    // library; each also gets the inflated view.
                    radioGroup.setOnCheckedChangeListener(new SettingsRadioListener(fragment2, inflate3, 0));
                    radioGroup2.setOnCheckedChangeListener(new SettingsRadioListener(fragment2, inflate3, 1));
                    radioGroup3.setOnCheckedChangeListener(new SettingsRadioListener(fragment2, inflate3, 2));
                    radioGroup4.setOnCheckedChangeListener(new SettingsRadioListener(fragment2, inflate3, 3));
                    radioGroup5.setOnCheckedChangeListener(new SettingsRadioListener(fragment2, inflate3, 4));
                    Button button4 = (Button) inflate3.findViewById(2131427612);
                    button4.setText(2132018126);
                    // Action code 0 closes out this dialog through the shared settings listener.
                    button4.setOnClickListener(new SettingsDialogClickListener(fragment2, create3, 0));
                    create3.show();
                } else if (fragment2.menuLabels[i].equals(fragment2.getString(R.string.settings))) {
                    final View inflate4 = LayoutInflater.from(context).inflate(R.layout.menu_settings, (ViewGroup) null);
                    final AlertDialog create4 = new AlertDialog.Builder(context).create();
                    Window window4 = create4.getWindow();
                    int parseColor4 = Color.parseColor(strings[36]);
                    // This status view shows restream on or off from the preference under
                    // strings[28]; the same preference is appended to built stream URLs in
                    // selectChannel.
                    final TextView textView17 = (TextView) L0_2.setUpDialog(window4, new ColorDrawable(parseColor4), create4, inflate4, 2131428732);
                    TextView textView18 = (TextView) inflate4.findViewById(2131428765);
                    StringBuilder sb = new StringBuilder();
                    sb.append(context.getString(2132018164));
                    sb.append(strings[64]);
                    textView18.setText(sb.toString());
                    String string6 = fragment2.preferences.getString(strings[28], null);
                    String str5 = strings[65];
                    // Only an exact match with strings[65] shows "off"; any other stored value
                    // shows "on", and a missing key throws from equals on null.
                    if (string6.equals(str5)) {
                        textView17.setText(context.getString(R.string.restream_off));
                    } else {
                        textView17.setText(context.getString(R.string.restream_on));
                    }
                    Button button5 = (Button) inflate4.findViewById(2131427626);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(context.getString(2132018164));
                    // `str5` is reused as a scratch variable for each button's suffix; its earlier
                    // value mattered only for the comparison at 376.
                    str5 = strings[66];
                    sb2.append(str5);
                    button5.setText(sb2.toString());
                    // Both choice buttons get the same dialog and status view, with choice indices
                    // 0 and 1.
                    button5.setOnClickListener(new PrefChoiceClickListener(fragment2, create4, textView17, 0));
                    Button button6 = (Button) inflate4.findViewById(2131427625);
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(context.getString(2132018164));
                    str5 = strings[67];
                    sb3.append(str5);
                    button6.setText(sb3.toString());
                    button6.setOnClickListener(new PrefChoiceClickListener(fragment2, create4, textView17, 1));
                    Button button7 = (Button) inflate4.findViewById(R.id.vViewHistory);
                    button7.setText(context.getString(2132018067));
                    button7.setOnClickListener(new SettingsDialogClickListener(fragment2, create4, 1));
                    create4.show();
                } else if (fragment2.menuLabels[i].equals(strings[68])) {
                    View inflate5 = LayoutInflater.from(context).inflate(R.layout.menu_logout, (ViewGroup) null);
                    final AlertDialog create5 = new AlertDialog.Builder(context).create();
                    Window window5 = create5.getWindow();
                    // The logout, password, player and buffer dialogs use the colour in
                    // strings[69] rather than strings[36].
                    int parseColor5 = Color.parseColor(strings[69]);
                    TextView textView19 = (TextView) L0_2.setUpDialog(window5, new ColorDrawable(parseColor5), create5, inflate5, R.id.txtLogout);
                    textView19.setText(R.string.message_logout);
                    Button button8 = (Button) inflate5.findViewById(2131427653);
                    // Each button text is set twice; the later calls at 410 and 411 win, so the
                    // buttons read logout and cancel.
                    button8.setText(context.getString(2132018204));
                    Button button9 = (Button) inflate5.findViewById(R.id.vRefreshDB);
                    button9.setText(context.getString(2132018067));
                    button8.setText(R.string.logout);
                    button9.setText(R.string.cancel);
                    // Action 10 confirms and action 11 cancels.
                    button8.setOnClickListener(new SettingsDialogClickListener(fragment2, create5, 10));
                    button9.setOnClickListener(new SettingsDialogClickListener(fragment2, create5, 11));
                    create5.show();
                } else if (fragment2.menuLabels[i].equals(context.getString(R.string.genre_option))) {
                    // The 5-character random value is generated only when none is stored, so every
                    // later opening shows the same value; commit after apply forces a synchronous
                    // write.
                    if (!fragment2.preferences.contains(strings[71])) {
                        final String generateRandomString = Methods.generateRandomString(5);
                        final SharedPreferences.Editor edit = fragment2.preferences.edit();
                        edit.putString(strings[71], generateRandomString);
                        edit.apply();
                        edit.commit();
                        Log.d(strings[70], strings[72] + generateRandomString);
                    }
                    View inflate6 = LayoutInflater.from(context).inflate(R.layout.menu_alert_dialog, (ViewGroup) null);
                    final AlertDialog create6 = new AlertDialog.Builder(context).create();
                    Window window6 = create6.getWindow();
                    int parseColor6 = Color.parseColor(strings[69]);
                    // The input field goes into a static field of SettingsMenuActivity and is
                    // overwritten each time this dialog opens, replacing any earlier dialog's
                    // field.
                    SettingsMenuActivity.inputField = (EditText) L0_2.setUpDialog(window6, new ColorDrawable(parseColor6), create6, inflate6, R.id.edit_txt_msg);
                    ((TextView) inflate6.findViewById(R.id.txtMsgTitle)).setText(fragment2.getString(R.string.password) + fragment2.preferences.getString(strings[71], null));
                    ((Button) inflate6.findViewById(R.id.vSendMessage)).setOnClickListener(new SettingsDialogClickListener(fragment2, create6, 4));
                    create6.show();
                } else if (fragment2.menuLabels[i].equals(context.getString(R.string.default_multimedia_player))) {
                    View inflate7 = LayoutInflater.from(context).inflate(R.layout.menu_default_player, (ViewGroup) null);
                    final AlertDialog create7 = new AlertDialog.Builder(context).create();
                    Window window7 = create7.getWindow();
                    int parseColor7 = Color.parseColor(strings[69]);
                    // The first button is hidden after its text is set, so only the two buttons
                    // with actions 2 and 3 are usable.
                    Button button10 = (Button) L0_2.setUpDialog(window7, new ColorDrawable(parseColor7), create7, inflate7, R.id.vMinInfo2);
                    button10.setText(context.getString(R.string.preferred_player));
                    button10.setVisibility(View.GONE);
                    Button button11 = (Button) inflate7.findViewById(R.id.vCurrentInfo2);
                    button11.setText(context.getString(R.string.ijk_player));
                    button11.setOnClickListener(new SettingsDialogClickListener(fragment2, create7, 2));
                    Button button12 = (Button) inflate7.findViewById(R.id.vDefVersion2);
                    button12.setText(context.getString(2132018067));
                    button12.setOnClickListener(new SettingsDialogClickListener(fragment2, create7, 3));
                    create7.show();
                } else if (fragment2.menuLabels[i].equals(context.getString(R.string.buffer_size))) {
                    // Both stored values must be integer text or parseInt throws. Without a stored
                    // value both fields start from strings[44]; with a value but no limit, only
                    // the limit uses that fallback.
                    if (fragment2.preferences.contains(strings[73])) {
                        fragment2.progressValue = Integer.parseInt(fragment2.preferences.getString(strings[73], null));
                        if (fragment2.preferences.contains(strings[74])) {
                            fragment2.progressLimit = Integer.parseInt(fragment2.preferences.getString(strings[74], null));
                        } else {
                            fragment2.progressLimit = Integer.parseInt(strings[44]);
                        }
                    } else {
                        fragment2.progressValue = Integer.parseInt(strings[44]);
                        fragment2.progressLimit = Integer.parseInt(strings[44]);
                    }
                    View inflate8 = LayoutInflater.from(context).inflate(R.layout.menu_buffer_size, (ViewGroup) null);
                    final AlertDialog create8 = new AlertDialog.Builder(context).create();
                    Window window8 = create8.getWindow();
                    int parseColor8 = Color.parseColor(strings[69]);
                    final TextView textView20 = (TextView) L0_2.setUpDialog(window8, new ColorDrawable(parseColor8), create8, inflate8, 2131428765);
                    // Values are cast to int and the limit shown through Math.abs, so a limit of
                    // -5 displays as 5. For example, value 3 and limit -5 show "3", strings[75],
                    // "5", strings[76].
                    textView20.setText(((int) fragment2.progressValue) + strings[75] + Math.abs((int) fragment2.progressLimit) + strings[76]);
                    ((Button) inflate8.findViewById(R.id.vMinInfo)).setOnClickListener(new SettingsValueListener(fragment2, textView20, 0));
                    ((Button) inflate8.findViewById(R.id.vMinInfo3)).setOnClickListener(new SettingsValueListener(fragment2, textView20, 1));
                    ((Button) inflate8.findViewById(R.id.vDefDDL)).setOnClickListener(new SettingsValueListener(fragment2, textView20, 2));
                    ((Button) inflate8.findViewById(R.id.vDefVersion3)).setOnClickListener(new SettingsDialogClickListener(fragment2, create8, 5));
                    create8.show();
                } else if (fragment2.menuLabels[i].equals(context.getString(R.string.speedtest))) {
                    fragment2.startActivity(new Intent(fragment2, SpeedTestActivity.class));
                } else if (fragment2.menuLabels[i].equals(context.getString(R.string.cast_menu))) {
                    fragment2.startActivity(new Intent(fragment2, BackupActivity.class));
                } else if (fragment2.menuLabels[i].equals(context.getString(R.string.my_ip))) {
                    // The IP dialog title comes from strings[77]; the message is a resource, a
                    // table separator and the formatted last address part.
                    String str10 = strings[77];
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(fragment2.getString(2132018217));
                    sb4.append(strings[78]);
                    SharedPreferences sharedPreferences2 = Methods.preferences;
                    String ipAddr;
                    // The labeled block lets the inner loop leave both loops at once and skip the
                    // reset at 498, so `ipAddr` keeps the first matching non-loopback address.
                    search:
                    {
                        try {
                            Iterator iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
                            while (iterator.hasNext()) {
                                for (InetAddress address : Collections.list(((NetworkInterface) iterator.next()).getInetAddresses())) {
                                    if (!address.isLoopbackAddress()) {
                                        ipAddr = address.getHostAddress();
                                        // stop at the first address without a ':' (IPv4)
                                        if (ipAddr.indexOf(':') < 1) {
                                            break search;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                        // Reached only when no interface yields a match or enumeration throws; an
                        // empty string triggers the Wi-Fi fallback below.
                        ipAddr = "";
                    }
                    // Falls back to the Wi-Fi address when the scan found nothing or found the
                    // value in strings[79].
                    if (ipAddr.equals("") || ipAddr.equals(strings[79])) {
                        // Reset to null before the lookup, so a failed conversion leaves `ipAddr`
                        // null rather than empty.
                        ipAddr = null;
                        try {
                            int wifiIp = ((WifiManager) context.getSystemService(strings[80])).getConnectionInfo().getIpAddress();
                            // WifiManager reports the IPv4 address as a little-endian int, so it
                            // is written in that order to get the bytes in dotted order. For
                            // example, 0x0101A8C0 gives bytes C0 A8 01 01, which is 192.168.1.1.
                            ipAddr = InetAddress.getByAddress(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(wifiIp).array()).getHostAddress();
                        } catch (UnknownHostException e) {
                        }
                    }
                    Log.d(strings[70], strings[81] + ipAddr);
                    // split takes strings[82] as a regular expression; the last-part formatting
                    // runs only when there are more than three pieces.
                    String[] split = ipAddr.split(strings[82]);
                    if (split.length > 3) {
                        String str11 = split[3];
                        // The fourth piece gets a different table prefix by length: 1, 2 or 3
                        // characters. Other lengths stay as they are.
                        if (str11.length() == 1) {
                            str11 = strings[83] + str11;
                        } else if (str11.length() == 2) {
                            str11 = strings[84] + str11;
                        } else if (str11.length() == 3) {
                            str11 = strings[85] + str11;
                        }
                        // `str12` only feeds the log line at 522; the dialog shows the upper-cased
                        // `str11`.
                        String str12 = str11.replaceAll(strings[86], "");
                        string = str11.toUpperCase();
                        Log.d(strings[70], strings[87] + str11);
                        Log.d(strings[70], strings[88] + str12);
                    } else {
                        string = "";
                    }
                    fragment2.showMessageDialog(sb4.append(string).toString(), str10);
                } else if (fragment2.menuLabels[i].equals(strings[89])) {
                    fragment2.startActivity(new Intent(fragment2, LanguagePickerActivity.class));
                } else if (fragment2.menuLabels[i].equals(context.getString(R.string.connection_status))) {
                    StringBuilder sb5 = new StringBuilder();
                    // Joins the preference under strings[90] with the separator strings[91], then
                    // passes the builder to L0_2.appendPreference with key strings[92]; the result
                    // becomes the message under title strings[77].
                    sb5.append(fragment2.preferences.getString(strings[90], null));
                    sb5.append(strings[91]);
                    fragment2.showMessageDialog(L0_2.appendPreference(fragment2.preferences, strings[92], null, sb5), strings[77]);
                } else if (fragment2.menuLabels[i].equals(context.getString(R.string.other_settings))) {
                    fragment2.startActivity(new Intent(fragment2, OtherSettingsActivity.class));
                } else if (fragment2.menuLabels[i].equals(context.getString(R.string.vReportDBLabel))) {
                    fragment2.showMessageDialog(fragment2.getString(R.string.vReportDB), strings[93]);
                } else if (fragment2.menuLabels[i].equals(context.getString(R.string.set_default_app))) {
                    String str12 = strings[94];
                    // A nonzero result means not granted (PERMISSION_GRANTED is 0); then only the
                    // request with code 1 is made and no scan starts in this click.
                    if (PermissionCompat.checkPermission(context, str12) != 0) {
                        PermissionHelper.requestPermissions(fragment2, new String[]{str12}, 1);
                    } else {
                        // Inlines a scan launch: the format list, extras map, capture class and
                        // launching activity all come from the ScanLauncher object.
                        ScanLauncher scanLauncher = new ScanLauncher(fragment2);
                        scanLauncher.desiredFormats = (List) Arrays.asList(new String[]{strings[95]});
                        HashMap extras = scanLauncher.moreExtras;
                        extras.put(strings[96], strings[97]);
                        // Each extra's Java type decides the putExtra overload below: the Integer
                        // becomes an int extra, the Booleans become boolean extras, and the string
                        // value falls through to the toString case.
                        extras.put(strings[98], 0);
                        extras.put(strings[99], Boolean.TRUE);
                        extras.put(strings[100], Boolean.TRUE);
                        // Without a preset capture class, CaptureActivity from the barcode library
                        // is used.
                        if (scanLauncher.captureActivity == null) {
                            scanLauncher.captureActivity = CaptureActivity.class;
                        }
                        Class captureActivity = scanLauncher.captureActivity;
                        Activity launchingActivity = scanLauncher.activity;
                        Intent intent = new Intent(launchingActivity, captureActivity);
                        intent.setAction(strings[101]);
                        if (scanLauncher.desiredFormats != null) {
                            // formats are passed as one comma-separated extra
                            StringBuilder formats = new StringBuilder();
                            // For example, ["A", "B"] becomes "A,B"; the single format here
                            // produces no comma.
                            for (String format : (List<String>) scanLauncher.desiredFormats) {
                                if (formats.length() > 0) {
                                    formats.append(',');
                                }
                                formats.append(format);
                            }
                            intent.putExtra(strings[102], formats.toString());
                        }
                        // CLEAR_TOP, so an existing capture screen in
                        // the task is reused rather than stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // NEW_DOCUMENT asks the system to open the capture screen as its own
                        // document in recents.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
                            String key = (String) entry.getKey();
                            Object value = entry.getValue();
                            if (value instanceof Integer) {
                                intent.putExtra(key, (Integer) value);
                            } else if (value instanceof Long) {
                                intent.putExtra(key, (Long) value);
                            } else if (value instanceof Boolean) {
                                intent.putExtra(key, (Boolean) value);
                            } else if (value instanceof Double) {
                                intent.putExtra(key, (Double) value);
                            } else if (value instanceof Float) {
                                intent.putExtra(key, (Float) value);
                            } else if (value instanceof Bundle) {
                                intent.putExtra(key, (Bundle) value);
                            } else if (value instanceof int[]) {
                                intent.putExtra(key, (int[]) value);
                            } else if (value instanceof long[]) {
                                intent.putExtra(key, (long[]) value);
                            } else if (value instanceof boolean[]) {
                                intent.putExtra(key, (boolean[]) value);
                            } else if (value instanceof double[]) {
                                intent.putExtra(key, (double[]) value);
                            } else if (value instanceof float[]) {
                                intent.putExtra(key, (float[]) value);
                            } else if (value instanceof String[]) {
                                intent.putExtra(key, (String[]) value);
                            } else {
                                // Any type without a matching branch, including String, is stored
                                // by its toString value.
                                intent.putExtra(key, value.toString());
                            }
                        }
                        // The result returns to the launching activity under the launcher's
                        // request code, not to this listener.
                        launchingActivity.startActivityForResult(intent, scanLauncher.requestCode);
                    }
                } else if (fragment2.menuLabels[i].equals(context.getString(R.string.app_to_app))) {
                    // The service is stopped before the confirmation is shown, so cancelling at
                    // 611 does not restart it within this code.
                    Methods.stopServiceIfRunning(context, OTRServices.class);
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(fragment2);
                    builder2.setTitle(strings[103]);
                    builder2.setMessage(strings[104]);
                    // Positive and negative answers share one listener class, told apart by index
                    // 0 and 1.
                    builder2.setPositiveButton(strings[105], new LogoutClickListener(fragment2, 0));
                    builder2.setNegativeButton(strings[106], new LogoutClickListener(fragment2, 1));
                    builder2.create().show();
                }
                return;
            }
        }
    }

    /**
     * Compares the clicked title with strings[0] to strings[13] in order; the first match wins and
     * an unmatched title does nothing. Fragment branches swap R.id.fragment_container, and
     * activity branches start with CLEAR_TOP so an existing copy higher in the stack is brought
     * forward.
     */
    private final void handleMenuItem(int i) {
        ORPlayerMainActivity activity = (ORPlayerMainActivity) this.owner;
        if (activity.itemTitles[i].equals(strings[0])) {
            // `listReady` is set only on this path, before the playlist fragment is attached.
            ORPlayerMainActivity.listReady = true;
            activity.collapseSidebar();
            // Each click starts a new transaction because a committed one cannot be reused; the
            // field on the activity always holds the latest one.
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            PlaylistFragment playlistFragment = new PlaylistFragment();
            activity.fragmentTransaction.replace(R.id.fragment_container, playlistFragment);
            activity.fragmentTransaction.commit();
        } else if (activity.itemTitles[i].equals(strings[1])) {
            activity.collapseSidebar();
            // The three channel-list branches differ only in the value written under strings[2]
            // (strings[3], [8] or [10]). The write comes before the fragment is created and
            // committed.
            com.bumptech.glide.d_2.getInstance().putString(strings[2], strings[3]);
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            ChannelListFragment browseFragment = new ChannelListFragment();
            activity.fragmentTransaction.replace(R.id.fragment_container, browseFragment);
            activity.fragmentTransaction.commit();
        } else if (activity.itemTitles[i].equals(strings[4])) {
            activity.collapseSidebar();
            Intent intent = new Intent(activity, EPGActivityXMLTV.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else if (activity.itemTitles[i].equals(strings[5])) {
            activity.collapseSidebar();
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            SearchFragment vodFragment = new SearchFragment();
            activity.fragmentTransaction.replace(R.id.fragment_container, vodFragment);
            activity.fragmentTransaction.commit();
        } else if (activity.itemTitles[i].equals(strings[6])) {
            activity.collapseSidebar();
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            MediaListFragment mediaListFragment = new MediaListFragment();
            activity.fragmentTransaction.replace(R.id.fragment_container, mediaListFragment);
            activity.fragmentTransaction.commit();
        } else if (activity.itemTitles[i].equals(strings[7])) {
            activity.collapseSidebar();
            com.bumptech.glide.d_2.getInstance().putString(strings[2], strings[8]);
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            ChannelListFragment browseFragment2 = new ChannelListFragment();
            activity.fragmentTransaction.replace(R.id.fragment_container, browseFragment2);
            activity.fragmentTransaction.commit();
        } else if (activity.itemTitles[i].equals(strings[9])) {
            activity.collapseSidebar();
            com.bumptech.glide.d_2.getInstance().putString(strings[2], strings[10]);
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            ChannelListFragment browseFragment3 = new ChannelListFragment();
            activity.fragmentTransaction.replace(R.id.fragment_container, browseFragment3);
            activity.fragmentTransaction.commit();
        } else if (activity.itemTitles[i].equals(strings[11])) {
            activity.collapseSidebar();
            Intent intent2 = new Intent(activity, UsersHistoryActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent2);
        } else if (activity.itemTitles[i].equals(strings[12])) {
            activity.collapseSidebar();
            Intent intent3 = new Intent(activity, SettingsMenuActivity.class);
            intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent3);
        } else if (activity.itemTitles[i].equals(strings[13])) {
            // The exit entry is the only one that leaves the sidebar expanded.
            activity.showExitDialog();
        }
    }

    /**
     * Updates the stream/EPG screen for the clicked channel: it builds or reads the stream URL,
     * restarts playback only when the URL changed, updates titles, then loads episodes or requests
     * ads depending on stored modes.
     */
    private final void selectChannel(int i) {
        EpgLoadTask task = (EpgLoadTask) this.owner;
        String str = strings[14];
        String str2 = strings[15];
        String str3 = strings[16];
        String str4 = strings[17];
        String str5 = strings[18];
        String str6 = strings[19];
        String str7 = strings[20];
        String str8 = strings[21];
        PlayStreamEPGActivity fragment = task.activity;
        // Both stored values default to empty text and are URL-encoded with the charset in
        // strings[18]; if that charset is unsupported, the raw values are kept.
        String p = L0_2.decryptStored(strings[22], "");
        String p2 = L0_2.decryptStored(strings[23], "");
        try {
            p = URLEncoder.encode(p, str5);
            p2 = URLEncoder.encode(p2, str5);
        } catch (UnsupportedEncodingException unused) {
        }
        try {
            // Clicking the already selected row toggles the side panel but still runs the rest;
            // the unchanged URL test at 713 then skips a restart.
            if (fragment.selectedIndex2 == i) {
                fragment.toggleSidePanel();
            }
            // The previous URL is saved first so the change test at 713 can compare old and new
            // after the field is overwritten.
            String str9 = fragment.streamUrl;
            fragment.categoryName = fragment.channelsJson.getJSONObject(i).getString(strings[24]);
            if (fragment.channelsJson.getJSONObject(i).getString(str4).equals("")) {
                // With no URL in the channel entry, one is built from an encrypted stored base,
                // strings[26], the two encoded values separated by strings[16], the category name,
                // strings[27] and the preference under strings[28]. A missing preference is
                // appended as the text "null".
                fragment.streamUrl = Encrypt.encrypt(com.bumptech.glide.d_2.getInstance().getString(strings[25], "")) + strings[26] + p + str3 + p2 + str3 + fragment.categoryName + strings[27] + fragment.prefs.getString(strings[28], null);
            } else {
                fragment.streamUrl = fragment.channelsJson.getJSONObject(i).getString(str4);
            }
            fragment.channelName = fragment.channelsJson.getJSONObject(i).getString(str2);
            fragment.selectedIndex2 = i;
            fragment.currentSeason = fragment.channelsJson.getJSONObject(i).getString(strings[29]);
            if (!str9.equals(fragment.streamUrl)) {
                // The player setting under strings[14] defaults to strings[20], which calls
                // playStream; strings[30] calls startPlayback; any other value starts nothing
                // although the URL has changed.
                if (com.bumptech.glide.d_2.getInstance().getString(str, str7).equals(str7)) {
                    fragment.playStream(fragment.streamUrl);
                } else if (com.bumptech.glide.d_2.getInstance().getString(str, str7).equals(strings[30])) {
                    fragment.startPlayback(fragment.streamUrl);
                }
            }
            fragment.titleView.setText(fragment.channelName);
            fragment.subtitleView.setText(fragment.channelName);
            // Indexed by `channelIndex`, not by the clicked position, so this id follows the
            // current category rather than the clicked row.
            fragment.channelId2 = fragment.categoryIds[fragment.channelIndex];
            // The mode under strings[19] defaults to strings[21]; that value or strings[31] loads
            // episodes only while the int under strings[33] is 0, and strings[32] stores the
            // program name and requests ads.
            if (com.bumptech.glide.d_2.getInstance().getString(str6, str8).equals(str8) || com.bumptech.glide.d_2.getInstance().getString(str6, str8).equals(strings[31])) {
                if (com.bumptech.glide.d_2.getInstance().getInt(strings[33]) == 0) {
                    fragment.populateEpisodes(fragment.channelRepo.findCategoryId(fragment.categoryName), strings[34]);
                }
            } else if (com.bumptech.glide.d_2.getInstance().getString(str6, str8).equals(strings[32])) {
                fragment.currentProgram = fragment.channelsJson.getJSONObject(i).getString(str2);
                fragment.requestAds();
            }
        } catch (JSONException unused2) {
        }
    }
}
