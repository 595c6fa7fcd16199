/*
 * Shows a player settings screen: it restores each saved choice from a private SharedPreferences
 * file into its radio buttons and attaches a SettingsClickListener to each of six action buttons.
 * onCreate does everything in a fixed order. It inflates the layout, opens the preferences file,
 * looks up the views, and picks one of two panels from an intent extra. It then checks the button
 * that matches each stored value. Every preference key, and every value compared against, comes
 * from the static settingStrings array by position, so changing an index changes which preference
 * or value is used.
 */
package com.synolix.worldwidemedia;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import obfuscation.StringDecoder;

import app.channels.SettingsClickListener;

/**
 * Keeps a public field for each restored radio button, each action button and both panels. It also
 * has string fields that are copied from settingStrings when an instance is built.
 */
public class PlayerSettingsActivity
  extends Activity
{
  // Encoded setting keys and values, decoded once when the class loads
  private static String[] settingStrings = new String[] { StringDecoder.decode("ScKit-30a3b86ab6f2fb52445421beed4f792a"), StringDecoder.decode("ScKit-7d4691e954d0654b6cfc35b6a7985106"), StringDecoder.decode("ScKit-993e73569a9353f59a97940b24098f40"), StringDecoder.decode("ScKit-d5cb8920386243e751adeee63f4b3b40"), StringDecoder.decode("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297"), StringDecoder.decode("ScKit-06355b0bb9edf2d138f86d9983dca92f"), StringDecoder.decode("ScKit-610b3da0a6bd92226fdabb8ede09abb7"), StringDecoder.decode("ScKit-3b5c30f9fe05ed483a7a03ab3ffadd2418a9f00dee63f67f13b9322a1751b06659f914674340158700c51c97abe473dc"), StringDecoder.decode("ScKit-a2179140ec7699741555ceee8a4480e07cf41b734b71cc317c3a369c286f74df"), StringDecoder.decode("ScKit-b316a92d2eb5fac379d6284f578eb2b2"), StringDecoder.decode("ScKit-3fe95e73f38b41824dd0aee881331feb"), StringDecoder.decode("ScKit-f1f0fd3515e559fca03137d3c4685be9"), StringDecoder.decode("ScKit-431f48421d1318118c8e4dc08dd3141a"), StringDecoder.decode("ScKit-d7a25d36add4fae0854f4a44c8b2767d"), StringDecoder.decode("ScKit-106a3d3e4a207a83346f04d99ff7192b"), StringDecoder.decode("ScKit-5defb7ac73bedf054319a0908beca1147cf41b734b71cc317c3a369c286f74df"), StringDecoder.decode("ScKit-a69ac2ad9225b2ed60c1fe8ec113f4a8"), StringDecoder.decode("ScKit-29fcf6444216f1c30f1e804885129413"), StringDecoder.decode("ScKit-3ef126e6d6b0bf8173355923b30b9f7d"), StringDecoder.decode("ScKit-4aebc17c0072f04ad3e810484e7947f1"), StringDecoder.decode("ScKit-e05f40aef4049761db628661d3bb271e"), StringDecoder.decode("ScKit-b666f49abd3340bd5de77406e59a11e07cf41b734b71cc317c3a369c286f74df"), StringDecoder.decode("ScKit-dbd85cd93c303fb340a7c2533ce4a83b"), StringDecoder.decode("ScKit-d9467c0aea2bea0ea277e2d045ed7d21"), StringDecoder.decode("ScKit-18db97672fa7614b7576ae0e7ecce6da"), StringDecoder.decode("ScKit-73b56f4aa8b6b5cd3508a5f1b0dc67c0"), StringDecoder.decode("ScKit-1e4f5a358c1a19f52377684ffd8156127cf41b734b71cc317c3a369c286f74df"), StringDecoder.decode("ScKit-f8aa3712eefa6728fc23dddbef49afed522f8d74fb3a4940c9ca10abc938d761"), StringDecoder.decode("ScKit-8f0043f7363cfebb6871a86b067f02ac"), StringDecoder.decode("ScKit-f8aa3712eefa6728fc23dddbef49afedf5c00782be64451bb83191482e3b5bfd"), StringDecoder.decode("ScKit-58298b8a2c3b028d79f6fcf16f703cf2"), StringDecoder.decode("ScKit-2441cb88d33c782d3cf6911cd580ea81"), StringDecoder.decode("ScKit-6890e80002ef605f7d4ebe382907b2aa"), StringDecoder.decode("ScKit-130e7bdd7725a8796a8bb2326c7e544f"), StringDecoder.decode("ScKit-ca3d3b083eb1d9ba2f1e93345dfffa3c"), StringDecoder.decode("ScKit-75b8235f845f4a67e7e2db13c61a57b0") };
  /**
   * Refers to the activity itself; onCreate uses it as the Context when opening the preferences
   * file.
   */
  public final PlayerSettingsActivity activity = this;
  /**
   * The six buttons are wired in onCreate in field-name order, first getting listener index 0
   * through sixth getting index 5, even though the declarations here are not in that order.
   */
  public Button firstButton;
  public Button fourthButton;
  public Button secondButton;
  public Button sixthButton;
  public Button fifthButton;
  public Button thirdButton;
  public RadioButton style3Button;
  public RadioButton style4Button;
  public RadioButton choice0Button;
  public RadioButton mode5Button;
  public RadioButton quality1Button;
  public RadioButton mode1Button;
  public String extraBlankSetting = "";
  public RadioButton quality2Button;
  public RadioButton mode3Button;
  /**
   * Stays null until onCreate assigns it, which happens before any restore block reads from it.
   */
  public SharedPreferences prefs;
  /**
   * These instance strings can read settingStrings because the static array is filled at class
   * load, before any instance exists. Several share an entry: disabledValue, defaultSetting and
   * fallbackSetting all take entry 2, and defaultValue and initialValue both take entry 0.
   */
  public String offValue = settingStrings[3].toString();
  public LinearLayout primaryPanel;
  public LinearLayout secondaryPanel;
  public RadioButton quality0Button;
  public RadioButton defaultButton;
  public RadioButton alternateButton;
  public String disabledValue = settingStrings[2].toString();
  public String defaultSetting = settingStrings[2].toString();
  public String alternateValue = settingStrings[1].toString();
  public String defaultValue = settingStrings[0].toString();
  public RadioButton choice1Button;
  public RadioButton speedAButton;
  public RadioButton speedBButton;
  public RadioButton mode0Button;
  public RadioButton mode2Button;
  public String fallbackSetting = settingStrings[2].toString();
  public RadioButton tier0Button;
  public RadioButton sourceAButton;
  public RadioButton style1Button;
  public RadioButton quality3Button;
  public RadioButton quality4Button;
  public RadioButton style0Button;
  public RadioButton tier1Button;
  public RadioButton sourceBButton;
  public RadioButton tier2Button;
  public RadioButton tierSecondary0Button;
  public RadioButton tierSecondary1Button;
  public RadioButton tierSecondary2Button;
  public RadioButton tierSecondary3Button;
  public RadioButton tierSecondary4Button;
  public RadioButton choice2Button;
  public RadioButton choice3Button;
  public RadioButton choice4Button;
  public RadioButton tier3Button;
  public RadioButton tier4Button;
  public String blankSetting = "";
  public RadioButton mode4Button;
  public RadioButton style2Button;
  public String initialValue = settingStrings[0].toString();
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The layout has to be inflated first, because every findViewById call below searches this
    // content view and would find nothing before it.
    setContentView(2131624008);
    // Only this app's own process reads and writes the file.
    this.prefs = this.activity.getSharedPreferences(settingStrings[4].toString(), Context.MODE_PRIVATE);
    // The nine RadioGroup containers are looked up here, but the restore code below sets each
    // button directly with setChecked instead of going through these groups.
    RadioGroup firstGroup = (RadioGroup)findViewById(2131428352);
    RadioGroup secondGroup = (RadioGroup)findViewById(2131428359);
    RadioGroup thirdGroup = (RadioGroup)findViewById(2131428355);
    RadioGroup fourthGroup = (RadioGroup)findViewById(2131428357);
    RadioGroup fifthGroup = (RadioGroup)findViewById(2131428353);
    RadioGroup sixthGroup = (RadioGroup)findViewById(2131428360);
    RadioGroup seventhGroup = (RadioGroup)findViewById(2131428356);
    RadioGroup eighthGroup = (RadioGroup)findViewById(2131428358);
    RadioGroup ninthGroup = (RadioGroup)findViewById(2131428354);
    // Each button field must be bound before the restore blocks run, since those blocks call
    // setChecked on the fields directly.
    this.mode0Button = ((RadioButton)findViewById(2131428339));
    this.mode1Button = ((RadioButton)findViewById(2131428340));
    this.mode2Button = ((RadioButton)findViewById(2131428343));
    this.mode3Button = ((RadioButton)findViewById(2131428345));
    this.mode4Button = ((RadioButton)findViewById(2131428347));
    this.mode5Button = ((RadioButton)findViewById(2131428348));
    this.choice0Button = ((RadioButton)findViewById(2131428390));
    this.choice2Button = ((RadioButton)findViewById(2131428394));
    this.choice1Button = ((RadioButton)findViewById(2131428395));
    this.choice3Button = ((RadioButton)findViewById(2131428392));
    this.choice4Button = ((RadioButton)findViewById(2131428397));
    this.defaultButton = ((RadioButton)findViewById(2131428371));
    this.alternateButton = ((RadioButton)findViewById(2131428369));
    this.tier0Button = ((RadioButton)findViewById(2131428379));
    this.tier1Button = ((RadioButton)findViewById(2131428381));
    this.tier2Button = ((RadioButton)findViewById(2131428383));
    this.tier3Button = ((RadioButton)findViewById(2131428385));
    this.tier4Button = ((RadioButton)findViewById(2131428377));
    this.style0Button = ((RadioButton)findViewById(2131428342));
    this.style1Button = ((RadioButton)findViewById(2131428341));
    this.style2Button = ((RadioButton)findViewById(2131428344));
    this.style3Button = ((RadioButton)findViewById(2131428346));
    this.style4Button = ((RadioButton)findViewById(2131428349));
    this.quality0Button = ((RadioButton)findViewById(2131428391));
    this.quality1Button = ((RadioButton)findViewById(2131428388));
    this.quality2Button = ((RadioButton)findViewById(2131428389));
    this.quality3Button = ((RadioButton)findViewById(2131428396));
    this.quality4Button = ((RadioButton)findViewById(2131428393));
    this.sourceAButton = ((RadioButton)findViewById(2131428372));
    this.sourceBButton = ((RadioButton)findViewById(2131428370));
    this.tierSecondary0Button = ((RadioButton)findViewById(2131428380));
    this.tierSecondary1Button = ((RadioButton)findViewById(2131428382));
    this.tierSecondary2Button = ((RadioButton)findViewById(2131428384));
    this.tierSecondary3Button = ((RadioButton)findViewById(2131428386));
    this.tierSecondary4Button = ((RadioButton)findViewById(2131428378));
    this.speedAButton = ((RadioButton)findViewById(2131428362));
    this.speedBButton = ((RadioButton)findViewById(2131428361));
    this.firstButton = ((Button)findViewById(2131427630));
    this.secondButton = ((Button)findViewById(2131427631));
    this.sixthButton = ((Button)findViewById(2131427634));
    this.fifthButton = ((Button)findViewById(2131427525));
    this.thirdButton = ((Button)findViewById(2131427524));
    this.fourthButton = ((Button)findViewById(2131427633));
    // Only one of these two panels is made visible, as decided just below.
    this.primaryPanel = ((LinearLayout)findViewById(2131428052));
    this.secondaryPanel = ((LinearLayout)findViewById(2131428097));
    // The launching intent has to carry this extra. Exactly one panel is made visible: the primary
    // one on a match, the secondary one for any other value.
    if (getIntent().getStringExtra(settingStrings[5].toString()).equals(settingStrings[6].toString())) {
      this.primaryPanel.setVisibility(View.VISIBLE);
    } else {
      this.secondaryPanel.setVisibility(View.VISIBLE);
    }
    String modeKey = settingStrings[8].toString();
    // If the key is absent, getString returns null, and string concatenation writes it into the
    // log as the text null.
    Log.d(settingStrings[9].toString(), settingStrings[7].toString() + this.prefs.getString(modeKey, null));
    // firstValue is shared: the mode, choice and quality groups all compare against it for their
    // first button.
    String firstValue = settingStrings[10].toString();
    
    // Restore the saved selection of each setting group
    if (this.prefs.contains(modeKey)) {
      String mode = this.prefs.getString(modeKey, null);
      if (mode.equals(firstValue)) {
        this.mode0Button.setChecked(true);
      } else if (mode.equals(settingStrings[1].toString())) {
        this.mode1Button.setChecked(true);
      } else if (mode.equals(settingStrings[14].toString())) {
        this.mode2Button.setChecked(true);
      } else if (mode.equals(settingStrings[13].toString())) {
        this.mode3Button.setChecked(true);
      } else if (mode.equals(settingStrings[12].toString())) {
        this.mode4Button.setChecked(true);
      } else {
        this.mode5Button.setChecked(true);
      }
    }
    
    String styleKey = settingStrings[15].toString();
    if (this.prefs.contains(styleKey)) {
      // Five style values are compared, from entry 20 down to entry 16. A stored value matching
      // none of them leaves every style button as it was.
      String style = this.prefs.getString(styleKey, settingStrings[3].toString());
      if (style.equals(settingStrings[20].toString())) {
        this.style0Button.setChecked(true);
      } else if (style.equals(settingStrings[19].toString())) {
        this.style1Button.setChecked(true);
      } else if (style.equals(settingStrings[18].toString())) {
        this.style2Button.setChecked(true);
      } else if (style.equals(settingStrings[17].toString())) {
        this.style3Button.setChecked(true);
      } else if (style.equals(settingStrings[16].toString())) {
        this.style4Button.setChecked(true);
      }
    }
    
    String choiceKey = settingStrings[21].toString();
    boolean hasChoice = this.prefs.contains(choiceKey);
    // These four values are reused by the quality block. Choice and quality therefore accept the
    // same five strings, including firstValue, and map them to their buttons in the same order.
    String choice4Value = settingStrings[22].toString();
    String choice2Value = settingStrings[23].toString();
    String choice1Value = settingStrings[24].toString();
    String choice3Value = settingStrings[25].toString();
    if (hasChoice) {
      String choice = this.prefs.getString(choiceKey, choice3Value);
      if (choice.equals(firstValue)) {
        this.choice0Button.setChecked(true);
      } else if (choice.equals(choice1Value)) {
        this.choice1Button.setChecked(true);
      } else if (choice.equals(choice2Value)) {
        this.choice2Button.setChecked(true);
      } else if (choice.equals(choice3Value)) {
        this.choice3Button.setChecked(true);
      } else if (choice.equals(choice4Value)) {
        this.choice4Button.setChecked(true);
      }
    }
    
    String qualityKey = settingStrings[26].toString();
    if (this.prefs.contains(qualityKey)) {
      // This uses the same mapping as choice. For example, a stored choice2Value checks
      // quality2Button, and a value outside the five checks nothing.
      String quality = this.prefs.getString(qualityKey, choice3Value);
      if (quality.equals(firstValue)) {
        this.quality0Button.setChecked(true);
      } else if (quality.equals(choice1Value)) {
        this.quality1Button.setChecked(true);
      } else if (quality.equals(choice2Value)) {
        this.quality2Button.setChecked(true);
      } else if (quality.equals(choice3Value)) {
        this.quality3Button.setChecked(true);
      } else if (quality.equals(choice4Value)) {
        this.quality4Button.setChecked(true);
      }
    }
    
    String defaultKey = settingStrings[27].toString();
    boolean hasDefault = this.prefs.contains(defaultKey);
    // The two-valued groups (default, source and speed) all compare against this same pair:
    // primaryValue from entry 2 and secondaryValue from entry 28.
    String secondaryValue = settingStrings[28].toString();
    String primaryValue = settingStrings[2].toString();
    if (hasDefault) {
      // getString is called again in each branch, and both reads return the same stored value. The
      // result is defaultButton for primaryValue, alternateButton for secondaryValue, and no
      // change for anything else.
      if (this.prefs.getString(defaultKey, primaryValue).equals(primaryValue)) {
        this.defaultButton.setChecked(true);
      } else if (this.prefs.getString(defaultKey, primaryValue).equals(secondaryValue)) {
        this.alternateButton.setChecked(true);
      }
    }
    
    String sourceKey = settingStrings[29].toString();
    if (this.prefs.contains(sourceKey)) {
      String source = this.prefs.getString(sourceKey, primaryValue);
      // The test is written inverted, but the outcome matches the default group: secondaryValue
      // checks sourceBButton, primaryValue checks sourceAButton, and any other value checks
      // neither.
      if (!source.equals(secondaryValue)) {
        if (source.equals(primaryValue)) {
          this.sourceAButton.setChecked(true);
        }
      } else {
        this.sourceBButton.setChecked(true);
      }
    }
    
    String tierKey = settingStrings[30].toString();
    if (this.prefs.contains(tierKey)) {
      // Entry 0 serves as the getString fallback and is also one of the five tier values; it is
      // matched fourth.
      String tierDefault = settingStrings[0].toString();
      String tier = this.prefs.getString(tierKey, tierDefault);
      if (tier.equals(settingStrings[34].toString())) {
        // Each tier match checks a pair of buttons, one in the tier set and one in the
        // tierSecondary set, so both sets show the same saved tier. For example, a stored value
        // equal to entry 33 checks tier1Button and tierSecondary1Button.
        this.tier0Button.setChecked(true);
        this.tierSecondary0Button.setChecked(true);
      } else if (tier.equals(settingStrings[33].toString())) {
        this.tier1Button.setChecked(true);
        this.tierSecondary1Button.setChecked(true);
      } else if (tier.equals(settingStrings[32].toString())) {
        this.tier2Button.setChecked(true);
        this.tierSecondary2Button.setChecked(true);
      } else if (tier.equals(tierDefault)) {
        this.tier3Button.setChecked(true);
        this.tierSecondary3Button.setChecked(true);
      } else if (tier.equals(settingStrings[31].toString())) {
        this.tier4Button.setChecked(true);
        this.tierSecondary4Button.setChecked(true);
      }
    }
    
    String speedKey = settingStrings[35].toString();
    if (this.prefs.contains(speedKey)) {
      // Speed uses the same two-value mapping as the default group: speedAButton for primaryValue,
      // speedBButton for secondaryValue, and nothing for any other stored string.
      if (this.prefs.getString(speedKey, primaryValue).equals(primaryValue)) {
        this.speedAButton.setChecked(true);
      } else if (this.prefs.getString(speedKey, primaryValue).equals(secondaryValue)) {
        this.speedBButton.setChecked(true);
      }
    }
    
    // Each action button gets its own SettingsClickListener, built from this activity and an index
    // from 0 to 5. The index is the only argument that differs among the six listeners.
    this.firstButton.setOnClickListener(new SettingsClickListener(this, 0));
    this.secondButton.setOnClickListener(new SettingsClickListener(this, 1));
    this.thirdButton.setOnClickListener(new SettingsClickListener(this, 2));
    this.fourthButton.setOnClickListener(new SettingsClickListener(this, 3));
    this.fifthButton.setOnClickListener(new SettingsClickListener(this, 4));
    this.sixthButton.setOnClickListener(new SettingsClickListener(this, 5));
  }
}
