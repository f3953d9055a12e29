/*
 * Main screen: shows a splash image, then after 1.5 seconds replaces it with a list of 56 captions
 * from a string array. The reshaping mode is static and shared. onCreate reads doReshape from
 * preferences, GetReshaped applies it to any string, and LoadData rebuilds the list with it;
 * Settings calls LoadData when the option changes. Tapping a row opens NameView with the row
 * position. The options menu opens Settings, closes the activity or shows an about dialog.
 */
package com.galrelia.wesiyet55;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galrelia.util.UyghurReshaper;

public class WesiyetMain extends Activity 
{	
	/**
	 * One shared reshaper instance serves every GetReshaped call.
	 */
	public static final UyghurReshaper UyReshaper=new UyghurReshaper("مىھرىبان");
	private LinearLayout mainView;
	private ImageView frontSplash;
	private ImageView imagelistback;
	private Handler aqHandler;
	
	private String SETTINGS_PREFS="wesiyet55";
	private String SETTINGS_SYSTEM_RESHAPE="DORESHAPE";
	
	/**
	 * Static so that LoadData calls from Settings and the static GetReshaped use the same mode; it
	 * is true only when the stored index is 1.
	 */
	public static boolean doReshape;
	
	public static String[] wesiyetcap;
	private static ListView namelist;
	private static NamesAdapter nameadapter;
	
	private SharedPreferences commonPrefs;
	
	/**
	 * Runs once on the main thread 1500 ms after onCreate; it must set namelist and wesiyetcap
	 * before calling LoadData, which reads both.
	 */
	private Runnable Splash=new Runnable()
	{
		public void run()  
		{
			frontSplash.setVisibility(View.GONE);
			
			mainView.setBackgroundResource(R.drawable.bg2);
			
			namelist=(ListView)findViewById(R.id.listnames);
			namelist.setVerticalScrollBarEnabled(false);
			namelist.setHorizontalScrollBarEnabled(false);

			wesiyetcap=getResources().getStringArray(R.array.wesiyetler);
			LoadData(doReshape);

			namelist.setCacheColorHint(Color.TRANSPARENT);
			namelist.setDividerHeight(0);

			// Start and end alpha are both 0.6 with zero duration, and fillAfter holds that state,
			// so the list layout stays at 60% opacity.
			AlphaAnimation alpha=new AlphaAnimation(0.6f,0.6f);
		     alpha.setDuration(0);
		     alpha.setFillAfter(true);
		     LinearLayout layout=(LinearLayout)findViewById(R.id.namelistmainlayout);
		     layout.startAnimation(alpha);
			     
		     namelist.setOnItemClickListener(new AdapterView.OnItemClickListener()
		     {
				public void onItemClick(AdapterView<?> arg0, View arg1,int index, long arg3) 
				{
					Intent namesIntent=new Intent(WesiyetMain.this, NameView.class);
			        namesIntent.putExtra("index", index);
			        startActivity(namesIntent);
				}
		    });
		}
	};
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        mainView=(LinearLayout)findViewById(R.id.mainView);
        
        commonPrefs=getSharedPreferences(SETTINGS_PREFS, 0);
        
        int reshapeset=commonPrefs.getInt(SETTINGS_SYSTEM_RESHAPE, 0);
		doReshape=(reshapeset==1);
        
		frontSplash=(ImageView)findViewById(R.id.splashimage);
		// The adapter is created here but is attached to the list only in LoadData.
		nameadapter=new NamesAdapter(this);
		
		aqHandler=new Handler();
		aqHandler.postDelayed(Splash, 1500);
 
    }

    /**
     * Needs onCreate and Splash to have run first, so that nameadapter, namelist and wesiyetcap
     * are set. Positions 0 to 55 give 56 rows, so the array needs at least 56 entries. Each
     * caption goes through GetReshaped with the flag just stored, and setting the adapter again
     * redraws the list.
     */
    static void LoadData(boolean reshape)
    {
    	doReshape=reshape;
    	nameadapter.clear();

    	for(int i=0;i<=55;i=i+1)
			nameadapter.addItem(new NamesRowText(i, GetReshaped(wesiyetcap[i]), i));
    	
		namelist.setAdapter(nameadapter);

    }
    
    public boolean onCreateOptionsMenu(Menu menu) 
    {
    	MenuInflater inflater=getMenuInflater();
        inflater.inflate(R.menu.options_menu, menu);
        
        for(int index=0;index<menu.size();index++)
		{
			// Titles come from the menu resource without reshaping, so each one is reshaped in
			// place when the mode is on.
			menu.getItem(index).setTitle(GetReshaped((String) menu.getItem(index).getTitle()));
		}
        
        return super.onCreateOptionsMenu(menu);
    }
    
    public static final String GetReshaped(String UnReshaped)
	{
		if(doReshape) return UyReshaper.reshapeIt(UnReshaped);
		else return UnReshaped;
	}
    
    public final static Typeface GetTypefaceUy(Context _context)
	{
		// Creates a new Typeface from the bundled font file on every call.
		return Typeface.createFromAsset(_context.getAssets(),"fonts/ALKATIP Tor.TTF");
	}
    
    public boolean onOptionsItemSelected(MenuItem item)
    {
    	switch(item.getItemId())
		{
		case R.id.settings:
			Intent i=new Intent(WesiyetMain.this, Settings.class);
        	startActivity(i);
        	return true;
			
		case R.id.quit:
			finish();
			return false;
			
		case R.id.about:
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle(R.string.app_name).setMessage(getResources().getString(R.string.app_name)+"\n\n"+GetReshaped(getResources().getString(R.string.progdesc))
					+"\n\n"+getResources().getString(R.string.email)+"\n\n"+getResources().getString(R.string.builddate)).setCancelable(false).setIcon(R.drawable.icon)
					.setPositiveButton(R.string.alert_dialog_ok,new DialogInterface.OnClickListener() 
				{
			           public void onClick(DialogInterface dialog, int id)
			           {
					                dialog.cancel();
			           }
			   });
			AlertDialog alert1 = builder1.create();
			alert1.show();
			
			return true;
			
		}
		
    	return false;
    }
}
