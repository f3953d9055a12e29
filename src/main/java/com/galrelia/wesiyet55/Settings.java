/*
 * Shows a preference screen with one list option that decides whether text is reshaped. The chosen
 * list position is stored as an int under DORESHAPE in the wesiyet55 preferences. When the option
 * changes, the new index is saved and WesiyetMain.LoadData is called straight away, so the main
 * list is rebuilt in the new mode.
 */
package com.galrelia.wesiyet55;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.Log;

public class Settings extends PreferenceActivity
{
	private static final String TAG="Settings";
	private ListPreference reshapeOption;
	
	private SharedPreferences cPrefs=null;
	public SharedPreferences.Editor prefEditor=null;
	
	private String SETTINGS_PREFS="wesiyet55";
	private String SETTINGS_SYSTEM_RESHAPE="DORESHAPE";
	
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		Log.i(TAG,"Create Settings");
		
		addPreferencesFromResource(R.layout.settings);
		cPrefs=getSharedPreferences(SETTINGS_PREFS, 0);
		prefEditor=cPrefs.edit();
		
		reshapeOption=(ListPreference)findPreference("ReshpaeOption");
		reshapeOption.setNegativeButtonText(R.string.cancel);
		// The stored position, 0 by default, selects the list entry, so the saved int must stay
		// within the entry count.
		reshapeOption.setValueIndex(cPrefs.getInt(SETTINGS_SYSTEM_RESHAPE, 0));
		reshapeOption.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() 
		{
			public boolean onPreferenceChange(Preference preference, Object newValue)
			{
				int index=reshapeOption.findIndexOfValue(newValue.toString());
				// An unknown value saves nothing, but returning true still lets the preference
				// accept the change.
				if(index!=-1)
				{
					prefEditor.putInt(SETTINGS_SYSTEM_RESHAPE, index);
					prefEditor.commit();
					
					WesiyetMain.LoadData((index==1));
				}
				
				return true;
			}
		});
	}
}
