/*
 * Builds the three lists shown by ParentalControlActivity on a background thread and binds them to
 * its list views once built. The mode field picks the list: 1 fills itemsFirst from loadTypeThree
 * for channelList, 2 fills itemsSecond from loadTypeFour for pageList, and 0 fills itemsThird from
 * loadTypeTwo for groupList. When Config.variant matches and the stored level is set to something
 * other than the two known values, a record is kept only if hasRecord returns matchValue. A
 * finished mode 1 task starts mode 2, and mode 2 starts mode 0, and only mode 0 hides the progress
 * bar.
 */
package app.channels;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

import com.synolix.worldwidemedia.ParentalControlActivity;
import com.synolix.worldwidemedia.R;
import com.synolix.worldwidemedia.util.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import app.db.DatabaseHelper2;
import app.db.ScKitDbHelper;
import app.dispatch.ItemClickHandler;
import model.ContactRecord;
import obfuscation.StringDecoder3;
import app.text.UrlBuilder;

public final class ParentalListTask extends AsyncTask {
	public final void buildList() {
		
		// Each call reads the static table by position into named locals, so the reassignment of
		// parentalMode further down lasts only for that call.
		String secondHeaderId = decodedStrings[0].toString();
		String headerExtra = decodedStrings[1].toString();
		String firstHeaderId = decodedStrings[2].toString();
		String matchValue = decodedStrings[3].toString();
		String TAG_GEN_COL_1 = decodedStrings[4].toString();
		String TAG_GEN_COL_2 = decodedStrings[5].toString();
		String TAG_GEN_COL_3 = decodedStrings[6].toString();
		String otherMode = decodedStrings[7].toString();
		String levelPrefKey = decodedStrings[8].toString();
		String parentalMode = decodedStrings[9].toString();
		String restrictedMode = decodedStrings[10].toString();
		String configMatch = decodedStrings[11].toString();
		String prefsName = decodedStrings[12].toString();
		String typeFourFilter = decodedStrings[13].toString();
		String typeThreeFilter = decodedStrings[14].toString();
		String typeTwoFilter = decodedStrings[15].toString();
		
		// The default label sits between case 1 and case 0, but Java still sends 0 to case 0.
		// Default covers mode 2 and any other value, and each branch ends without falling into the
		// next.
		switch (mode) {
			case 1:
				// The field holds an empty list while the rows are built and gets the finished
				// list only after the loop.
				activity.itemsFirst = new ArrayList<>();
				activity.itemsFirst.clear();
				Context context = activity.self;
				ArrayList<Map<String, Object>> myList = new ArrayList<Map<String, Object>>();
				List<ContactRecord> contactTypeThreeList = new ArrayList<>();
				ScKitDbHelper dbHelper1 = new ScKitDbHelper(context, 1);
				DatabaseHelper2 db = new DatabaseHelper2(context);
				ScKitDbHelper dbuni = new ScKitDbHelper(context, 0);
				SharedPreferences prefs = context.getSharedPreferences(
						prefsName, Context.MODE_PRIVATE);
				contactTypeThreeList = db.loadTypeThree();
				// Filter the list when the stored level is none of the known values
				if(Config.variant.equals(configMatch)){
					// A level that has not been stored is read as empty, so it is not
					// restricted. Reassigning parentalMode
					// only changes this call's local copy.
					if(!prefs.getString(levelPrefKey, "").equals(parentalMode)){
						if(!prefs.getString(levelPrefKey, "").equals("")) {
							if(!prefs.getString(levelPrefKey, null).equals(otherMode)) {
								parentalMode = restrictedMode;
							}
						}
					}
				}
				// Example: with 5 records and the restricted level, only the 2 whose hasRecord
				// result equals matchValue become rows. With any other level all 5 become rows.
				for (int i = 0; i < contactTypeThreeList.size(); i++) {
					if(parentalMode.equals(restrictedMode)) {
						// The lookup result is compared as a string, so a record is kept only on
						// an exact match with matchValue.
						String count = dbuni.hasRecord(contactTypeThreeList.get(i).name, typeThreeFilter);
						if(count.equals(matchValue)) {
							Map<String, Object> item = new HashMap<>();
							item.put(TAG_GEN_COL_1, contactTypeThreeList.get(i).id);
							item.put(TAG_GEN_COL_2, contactTypeThreeList.get(i).name);
							item.put(TAG_GEN_COL_3, contactTypeThreeList.get(i).detail);
							myList.add(item);
						}
					}else {
						Map<String, Object> item = new HashMap<>();
						item.put(TAG_GEN_COL_1, contactTypeThreeList.get(i).id);
						item.put(TAG_GEN_COL_2, contactTypeThreeList.get(i).name);
						item.put(TAG_GEN_COL_3, contactTypeThreeList.get(i).detail);
						myList.add(item);
					}
				}
				activity.itemsFirst = myList;
				activity.jsonFirst = null;
				// The JSON array is built from the same rows just stored, so the list and its JSON
				// copy hold the same entries.
				activity.jsonFirst = new JSONArray(activity.itemsFirst);
				break;
			default:
				activity.itemsSecond = new ArrayList<>();
				activity.itemsSecond.clear();
				Context context2 = activity.self;
				ArrayList<Map<String, Object>> myArrList = new ArrayList<Map<String, Object>>();
				List<ContactRecord> contactTypeFourList = new ArrayList<>();
				DatabaseHelper2 db2 = new DatabaseHelper2(context2);
				ScKitDbHelper dbHelper2 = new ScKitDbHelper(context2, 1);
				ScKitDbHelper dbuni2 = new ScKitDbHelper(context2, 0);
				SharedPreferences prefs2 = context2.getSharedPreferences(
						prefsName, Context.MODE_PRIVATE);
				contactTypeFourList = db2.loadTypeFour();
				String parentalNow;
				// Same test as in mode 1, written as one condition. Short-circuiting means the
				// null-default read runs only after the empty check has shown that a value is
				// stored.
				if (Config.variant.equals(configMatch)
						&& !prefs2.getString(levelPrefKey, "").equals(parentalMode)
						&& !prefs2.getString(levelPrefKey, "").equals("")
						&& !prefs2.getString(levelPrefKey, null).equals(otherMode)) {
					parentalNow = restrictedMode;
				} else {
					parentalNow = parentalMode;
				}
				// Header rows are added inside the loop at index 0, so an empty record list
				// produces no rows at all, not even headers.
				for (int i = 0; i < contactTypeFourList.size(); i++) {
					if (i == 0) {
						HashMap<String, Object> item = new HashMap<>();
						item.put(TAG_GEN_COL_1, firstHeaderId);
						item.put(TAG_GEN_COL_2, context2.getString(R.string.parental_off));
						item.put(TAG_GEN_COL_3, headerExtra);
						myArrList.add(item);
						// The "on" header is offered only when the level was not switched to
						// restricted. Example: 3 records and not restricted give off, on and 3
						// records, so 5 rows. Restricted with 1 match gives off and that match, so
						// 2 rows.
						if(parentalNow.equals(parentalMode)) {
							HashMap<String, Object> item2 = new HashMap<>();
							item2.put(TAG_GEN_COL_1, secondHeaderId);
							item2.put(TAG_GEN_COL_2, context2.getString(R.string.parental_on));
							item2.put(TAG_GEN_COL_3, headerExtra);
							myArrList.add(item2);
						}
					}
					if(parentalNow.equals(restrictedMode)){
						String count = dbuni2.hasRecord(contactTypeFourList.get(i).name, typeFourFilter);
						if(count.equals(matchValue)) {
							Map<String, Object> item = new HashMap<>();
							item.put(TAG_GEN_COL_1, contactTypeFourList.get(i).id);
							item.put(TAG_GEN_COL_2, contactTypeFourList.get(i).name);
							item.put(TAG_GEN_COL_3, contactTypeFourList.get(i).detail);
							myArrList.add(item);
						}
					}else{
						Map<String, Object> item = new HashMap<>();
						item.put(TAG_GEN_COL_1, contactTypeFourList.get(i).id);
						item.put(TAG_GEN_COL_2, contactTypeFourList.get(i).name);
						item.put(TAG_GEN_COL_3, contactTypeFourList.get(i).detail);
						myArrList.add(item);
					}
				}
				activity.itemsSecond = myArrList;
				activity.jsonSecond = null;
				activity.jsonSecond = new JSONArray(activity.itemsSecond);
				break;
			case 0:
				(activity.itemsThird = new ArrayList<>()).clear();
				Context context3 = activity.self;
				DatabaseHelper2 db3 = new DatabaseHelper2(context3);
				ScKitDbHelper dbHelper3 = new ScKitDbHelper(context3, 1);
				ScKitDbHelper dbuni3 = new ScKitDbHelper(context3, 0);
				SharedPreferences prefs3 = context3.getSharedPreferences(prefsName,
						Context.MODE_PRIVATE);
				// Same level test as mode 1, again changing only the local parentalMode.
				if(Config.variant.equals(configMatch)) {
					if (!prefs3.getString(levelPrefKey, "").equals(parentalMode)) {
						if (!prefs3.getString(levelPrefKey, "").equals("")) {
							if (!prefs3.getString(levelPrefKey, null).equals(otherMode)) {
								parentalMode = restrictedMode;
							}
						}
					}
				}
				ArrayList<ContactRecord> contactList = new ArrayList<ContactRecord>();
				contactList.clear();
				contactList = db3.loadTypeTwo();
				ArrayList<Map<String, Object>> strArr = new ArrayList<Map<String, Object>>();
				for (int i = 0; i < contactList.size(); i++) {
					// Unlike mode 2, both the off and on headers are always added here, but still
					// only when at least one record exists.
					if(i == 0) {
						HashMap<String, Object> item = new HashMap<>();
						item.put(TAG_GEN_COL_1, firstHeaderId);
						item.put(TAG_GEN_COL_2, context3.getString(R.string.parental_off));
						item.put(TAG_GEN_COL_3, headerExtra);
						strArr.add(item);
						HashMap<String, Object> item2 = new HashMap<>();
						item2.put(TAG_GEN_COL_1, secondHeaderId);
						item2.put(TAG_GEN_COL_2, context3.getString(R.string.parental_on));
						item2.put(TAG_GEN_COL_3, headerExtra);
						strArr.add(item2);
					}

					if(parentalMode.equals(restrictedMode)){
						String count2 = dbuni3.hasRecord(contactList.get(i).name,
								(typeTwoFilter));
						if(count2.equals(matchValue)) {
							Map<String, Object> item = new HashMap<>();
							item.put(TAG_GEN_COL_1, contactList.get(i).id);
							item.put(TAG_GEN_COL_2, contactList.get(i).name);
							item.put(TAG_GEN_COL_3, contactList.get(i).detail);
							strArr.add(item);
						}
					}else{
						Map<String, Object> item = new HashMap<>();
						item.put(TAG_GEN_COL_1, contactList.get(i).id);
						item.put(TAG_GEN_COL_2, contactList.get(i).name);
						item.put(TAG_GEN_COL_3, contactList.get(i).detail);
						strArr.add(item);
					}
				}
				activity.itemsThird = strArr;
				activity.jsonThird = null;
				activity.jsonThird = new JSONArray(activity.itemsThird);
		}
	}

	/**
	 * Activity whose fields receive the built lists and whose views are bound in showResults.
	 */
	public final ParentalControlActivity activity;
	/**
	 * Selects mode 0, the last step of the chain started from mode 1.
	 */
	public ParentalListTask(ParentalControlActivity activity){
		this.activity = activity;
		mode=0;
	}

	public int mode;
	/**
	 * Selects mode 2. A call with a literal null second argument resolves here, because UrlBuilder
	 * is more specific than Object.
	 */
	public ParentalListTask(ParentalControlActivity activity, UrlBuilder builder) {
		this.activity = activity;
		mode=2;
	}

	
	/**
	 * Selects mode 1. Reaching it with null needs a cast to Object; an uncast null picks the
	 * UrlBuilder overload instead.
	 */
	public ParentalListTask(ParentalControlActivity activity, Object infoPager) {
		this.activity = activity;
		mode=1;
	}

	/**
	 * Sets the mode directly. Values other than 0 and 1 take the default branches, the same path
	 * as mode 2.
	 */
	public ParentalListTask(ParentalControlActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	/**
	 * Runs on the UI thread after the background work, binding the list built for this mode and,
	 * for modes 1 and 2, starting the task for the next list.
	 */
	public final void showResults(Void result) {
		ParentalControlActivity act = activity;
		switch (mode) {
			case 1:
				super.onPostExecute(result);
				// Load the next list once this one is shown
				new ParentalListTask(act, null).execute(new Void[0]);
				// The next task's execute runs its onPreExecute right away. Its background work
				// fills itemsSecond, not itemsFirst, which is read here.
				RowAdapter adapter = new RowAdapter(3,
						act.self, act.itemsFirst);
				act.channelList.setAdapter(adapter);
				act.channelList.requestFocus();
				act.channelList
						.setOnItemClickListener(new ItemClickHandler(this, 18));
				break;
			default:
				super.onPostExecute(result);
				// Mode 2 chains to mode 0, so one mode 1 run ends up filling all three lists.
				new ParentalListTask(act).execute(new Void[0]);
				adapter = new RowAdapter(4,
						act.self, act.itemsSecond);
				act.pageList.setAdapter(adapter);
				act.pageList
						.setOnItemClickListener(new ItemClickHandler(this, 19));
				break;
			case 0:
				super.onPostExecute(result);
				// Each started task shows the progress bar again, so it stays visible until this
				// last step hides it.
				act.progressBar.setVisibility(View.INVISIBLE);
				adapter = new RowAdapter(2,
						act.self, act.itemsThird);
				act.groupList.setAdapter(adapter);
				act.groupList
						.setOnItemClickListener(new ItemClickHandler(this, 17));
				break;
		}
	}

	@Override
	public final Object doInBackground(Object[] params) {
		switch (mode) {
			case 1:
				buildList();
				break;
			case 2:
				buildList();
				break;
			default:
				buildList();
				break;
		}
		return null;
	}

	@Override
	public final void onPostExecute(Object result) {
		switch(mode){
			case 1: showResults((Void)result);
				break;
			case 2: showResults((Void)result);
				break;
			default: showResults((Void)result);
		}
	}

	@Override
	public final void onPreExecute() {
		ParentalControlActivity act = activity;
		switch (mode) {
			case 1:
				super.onPreExecute();
				act.progressBar.setVisibility(View.VISIBLE);
				break;
			case 2:
				super.onPreExecute();
				act.progressBar.setVisibility(View.VISIBLE);
				break;
			default:
				super.onPreExecute();
				act.progressBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Resolved once when the class is initialised. buildList reads entries 0 to 15 into named
	 * locals by position, so reordering entries changes which value each local receives.
	 */
	private static String[] decodedStrings = {
			StringDecoder3.decode("ScKit-f471732a1691c73f0d4ac297f647a2c7"),
			StringDecoder3.decode("ScKit-3fe95e73f38b41824dd0aee881331feb"),
			StringDecoder3.decode("ScKit-1682a657632fd00f329f60e1a7281234"),
			StringDecoder3.decode("ScKit-993e73569a9353f59a97940b24098f40"),
			StringDecoder3.decode("ScKit-335097c758b46a42d3da22b27d435c6b"),
			StringDecoder3.decode("ScKit-eee5beac00055094a15254418b90b177"),
			StringDecoder3.decode("ScKit-09082498c5bfcf0d8e2eecc6038a5a7d"),
			StringDecoder3.decode("ScKit-c6fb695450f457d237233d2a4945d4f4"),
			StringDecoder3.decode("ScKit-55cc83cb455cc8a56fc112d6c72b730f"),
			StringDecoder3.decode("ScKit-e58d55f2de72957c9b9819b730727f33"),
			StringDecoder3.decode("ScKit-a89fac9b4396a9524b0f20b8ba5a3b75"),
			StringDecoder3.decode("ScKit-8f0043f7363cfebb6871a86b067f02ac"),
			StringDecoder3.decode("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297"),
			StringDecoder3.decode("ScKit-3dd4de32ab74b8dff8a4d503003f603c"),
			StringDecoder3.decode("ScKit-a870728cbe57919db4b875ccb5b300cf"),
			StringDecoder3.decode("ScKit-57718675d186ba37e0988954040b405a")
	};}
