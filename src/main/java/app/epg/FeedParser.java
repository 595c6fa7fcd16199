/*
 * Reads an XML file from the app's files directory and turns each matching element into a
 * FeedEntry, collecting them into the list field of an F2_2. loadFeed first reads two integers
 * from private SharedPreferences into static fields, then opens the file and steps a pull parser;
 * each start tag whose name matches a table entry is passed to parseItem, which reads its
 * attributes and child elements up to the matching end tag. The static fields savedValue and
 * valueLimit are shared, so loadFeed sets them before any parseItem call uses them. Parse and I/O
 * errors end parsing quietly, and the entries collected so far are still returned.
 */
package app.epg;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Xml;

import com.google.android.gms.internal.ads.F2_2;
import com.synolix.worldwidemedia.util.OTRApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import obfuscation.StringDecoder3;

public abstract class FeedParser {
	public static SharedPreferences prefs; 
	/**
	 * valueLimit starts at 50 and is replaced only when its preference key exists; savedValue is
	 * re-read on every load.
	 */
	public static int valueLimit = 50, savedValue;
	
	/**
	 * Decoded names indexed by position in sa: 0 is a date pattern, 1 the file name, 2 the
	 * preferences name, 3 to 6 preference keys and defaults, 7 the root tag, 8 the item tag, 9 to
	 * 11 attribute names, and 12 and 13 child tag names.
	 */
	private static String[] lookupTable;
	static {
		String[] sa = {
				"ScKit-595e5c81062be6083231507d21d948377cf41b734b71cc317c3a369c286f74df",
				"ScKit-3290c5ac715dcccdf724d97302d830f4",
				"ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297",
				"ScKit-d58ad8c5e66021929b11b49d54ef6c64",
				"ScKit-3fe95e73f38b41824dd0aee881331feb",
				"ScKit-7e2b3df5bf4c2984f0674f77b629c2aad5b2a65a40515eb4ab9c403335ca1b69",
				"ScKit-a55eb56216f4b197e80183157bd6585b",
				"ScKit-33b4bc918be14470a5fd968843e2aa9a",
				"ScKit-55b2faebd08326d5549f7ed4bd23c7b2",
				"ScKit-0a03ed847e44582b8b7d9a1e085923a0",
				"ScKit-fe98a4c9a3bfd03b10f4b6a9ae1af6a7",
				"ScKit-ad5717423caa2af1c9e9809d35c1d66f",
				"ScKit-db3401a1ec862eabb6dc15cd88d4ea1b",
				"ScKit-d9bbb89f1a697cf872ecdd89293d2077"
				};
		// Same length as sa so indices line up; each slot is filled independently, so decoding
		// order does not matter.
		lookupTable = new String[sa.length];
		
		// decode the table of keys and names used below
		lookupTable[9] = StringDecoder3.decode(sa[9]);
		lookupTable[1] = StringDecoder3.decode(sa[1]);
		lookupTable[0] = StringDecoder3.decode(sa[0]);
		lookupTable[12] = StringDecoder3.decode(sa[12]);
		lookupTable[7] = StringDecoder3.decode(sa[7]);
		lookupTable[8] = StringDecoder3.decode(sa[8]);
		lookupTable[5] = StringDecoder3.decode(sa[5]);
		lookupTable[10] = StringDecoder3.decode(sa[10]);
		lookupTable[6] = StringDecoder3.decode(sa[6]);
		lookupTable[13] = StringDecoder3.decode(sa[13]);
		lookupTable[4] = StringDecoder3.decode(sa[4]);
		lookupTable[11] = StringDecoder3.decode(sa[11]);
		lookupTable[3] = StringDecoder3.decode(sa[3]);
		lookupTable[2] = StringDecoder3.decode(sa[2]);
		
		new SimpleDateFormat(lookupTable[0].toString());
	}
	
    public static F2_2 loadFeed(Context context){
		String fname = (lookupTable[1].toString());
    	prefs = context.getSharedPreferences(lookupTable[2].toString(), Context.MODE_PRIVATE);
        // parseInt throws NumberFormatException for a non-numeric stored string, and nothing here
        // catches it, so it leaves loadFeed.
        savedValue = Integer.parseInt( prefs.getString((lookupTable[3].toString()), (lookupTable[4].toString())));
        // Without the key, valueLimit keeps its current value, which is 50 or whatever an earlier
        // call set.
        if( prefs.contains((lookupTable[5].toString()))){
            valueLimit = Integer.parseInt( prefs.getString((lookupTable[5].toString()), (lookupTable[6].toString())));
        }
    	XmlPullParser parser = Xml.newPullParser();
    	try{
    		// String concatenation adds no separator, so the path is the files directory text
    		// followed directly by the decoded name.
    		File feedFile = new File(String.valueOf(OTRApp.E.getFilesDir()).concat(fname));
			FileInputStream feedStream = new FileInputStream(feedFile);
    		parser.setInput(feedStream, null);
    		if (parser.next() == XmlPullParser.START_TAG && (lookupTable[7].toString()).equals(parser.getName())){
    			//skip further checking
    		}
    	} catch (XmlPullParserException e) {
    		//XML parsing error		
    	} catch (IOException e){
    		//IO error    		
    	}
    	ArrayList e = new ArrayList<>();
    	try{
    		// parseItem advances the parser to the item's end tag, so this loop resumes after each
    		// item, not inside it.
    		while (parser.next() != XmlPullParser.END_DOCUMENT){
    			if (parser.getEventType() != XmlPullParser.START_TAG){
    				continue;
    			}
    			if ((lookupTable[8].toString()).equalsIgnoreCase(parser.getName())){
    				e.add(parseItem(parser));
    			}
    		}
    	} catch (XmlPullParserException ee){
    		//XML parsing error
    	} catch (IOException e2){
    		//IO error
    	}
    	F2_2 feed = new F2_2();
    	feed.a = e;
    	return feed;
    }
	
	
    /**
     * Expects the parser on an item start tag. Attribute names match case-insensitively, and with
     * duplicates the last one wins. Values never found stay null.
     */
    public static FeedEntry parseItem(XmlPullParser parser){
    	FeedEntry entry = null;
    	String childText = null;
		String thirdAttribute = null;
    	String firstAttribute = null;
    	String secondAttribute = null;
    	String shortText = null;
    	try{	
    		for (int i=0; i < parser.getAttributeCount(); ++i){
    			String attrName = parser.getAttributeName(i);
    			String attrValue = parser.getAttributeValue(i);
    			if ((lookupTable[9].toString()).equalsIgnoreCase(attrName)){
    				thirdAttribute = attrValue;
    			}
    			else if ((lookupTable[10].toString()).equalsIgnoreCase(attrName)){
    				firstAttribute = attrValue;
    			}
    			else if ((lookupTable[11].toString()).equalsIgnoreCase(attrName)){
    				secondAttribute = attrValue;
    			}
    		}
    		while (parser.next() != XmlPullParser.END_DOCUMENT){
    			String name = parser.getName();
    			
    			if (parser.getEventType() == XmlPullParser.START_TAG){
    				if ((lookupTable[12].toString()).equalsIgnoreCase(parser.getName())){
    					// nextText moves to the child's end tag, so continue resumes after it.
    					childText = parser.nextText();
    					continue;
    				}
    				if ((lookupTable[13].toString()).equalsIgnoreCase(name)){
    					// Above the limit the description becomes an empty string rather than
    					// null; for example, savedValue 60 with valueLimit 50 gives "". Under the
    					// length check, 101 characters are kept whole and 102 become 100.
    					if (savedValue <= valueLimit){
    						shortText = parser.nextText();
    	    				if(shortText.isEmpty())
    	    					shortText = "";
    	    				else if(shortText.length() > 101) {
    	    					// cut text longer than 101 chars down to 100
    	    					shortText = shortText.substring(0, 100);
    	    				}
    					} else shortText = "";
    				}
    			}
    			else if (parser.getEventType() == XmlPullParser.END_TAG){
    				// Stopping at the first item end tag leaves the parser where loadFeed's loop
    				// expects it.
    				if ((lookupTable[8].toString()).equalsIgnoreCase(parser.getName())){
    					break;
    				}
    			}
    		}
    	} catch (XmlPullParserException exc){
    		//XML parsing error
    	} catch (IOException exc1){
    		//IO error
    	}
    	// Built even after an error, holding whatever was read before it.
    	entry = new FeedEntry();
    	entry.start = firstAttribute;
    	entry.stop = secondAttribute;
    	entry.channelId = thirdAttribute;
    	entry.title = childText;
    	entry.description = shortText;
    	return entry;
    }
}
