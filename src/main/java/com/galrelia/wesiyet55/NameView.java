/*
 * Shows one of 56 entries: a caption from WesiyetMain.wesiyetcap and a body from string resources,
 * both passed through WesiyetMain.GetReshaped and drawn in the typeface from
 * WesiyetMain.GetTypefaceUy. selectedindex starts from the launching intent's "index" extra. It is
 * moved by the two image buttons and by horizontal flings, each wrapping between 0 and MAX_VALUE
 * before LoadNamesData redraws. The body is stretched to the view's width:
 * GenerateStringWithTatweel breaks it into measured rows, InsertTatweel shares each row's spare
 * tatweels among its words by length, and getWithTat places them after the link points that
 * getLinkedPoints finds with UyghurReshaper's joining classes.
 */
package com.galrelia.wesiyet55;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrelia.util.UyghurReshaper;

import java.util.ArrayList;

public class NameView extends Activity implements GestureDetector.OnGestureListener {
	GestureDetector mGestureDetector;
	private ImageView buttonleft;
	private ImageView buttonright;
    
	private int selectedindex;
	/**
	 * This is the highest valid index, so indices 0 to 55 cover the 56 entries of
	 * CONTEXT_OF_WESIYET.
	 */
	private static int MAX_VALUE=55;
	
	private static int[] CONTEXT_OF_WESIYET={		
		R.string.c01,
		R.string.c02,
		R.string.c03,
		R.string.c04,
		R.string.c05,
		R.string.c06,
		R.string.c07,
		R.string.c08,
		R.string.c09,
		R.string.c10,
		R.string.c11,
		R.string.c12,
		R.string.c13,
		R.string.c14,
		R.string.c15,
		R.string.c16,
		R.string.c17,
		R.string.c18,
		R.string.c19,
		R.string.c20,
		R.string.c21,
		R.string.c22,
		R.string.c23,
		R.string.c24,
		R.string.c25,
		R.string.c26,
		R.string.c27,
		R.string.c28,
		R.string.c29,
		R.string.c30,
		R.string.c31,
		R.string.c32,
		R.string.c33,
		R.string.c34,
		R.string.c35,
		R.string.c36,
		R.string.c37,
		R.string.c38,
		R.string.c39,
		R.string.c40,
		R.string.c41,
		R.string.c42,
		R.string.c43,
		R.string.c44,
		R.string.c45,
		R.string.c46,
		R.string.c47,
		R.string.c48,
		R.string.c49,
		R.string.c50,
		R.string.c51,
		R.string.c52,
		R.string.c53,
		R.string.c54,
		R.string.c55,
		R.string.c56
	};
	
	@Override
	public void onCreate(Bundle bundle){
		super.onCreate(bundle);
        setContentView(R.layout.namesview);
        
        buttonleft=(ImageView)findViewById(R.id.imageleft);
        buttonright=(ImageView)findViewById(R.id.imageright);
        Bundle extras=getIntent().getExtras();
        
        if (extras!=null){
        	// Bundle.getInt gives 0 when the key is absent, and with no extras the field keeps its
        	// default 0.
        	selectedindex=extras.getInt("index");
        }
                
        // The text is padded to the view's width, so the entry is loaded once it is laid out.
        findViewById(R.id.txtwesiyet).post(new Runnable() {
			@Override
			public void run() {
				LoadNamesData(selectedindex);
			}
		});
        View.OnClickListener _onRightClick= new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
        		// Wraps past MAX_VALUE back to 0, so the entries form a ring; the left button
        		// wraps the other way.
        		selectedindex++;
        		if (selectedindex>MAX_VALUE)
        			selectedindex=0;
        		LoadNamesData(selectedindex);
			}
		};
        
			buttonright.setOnClickListener(_onRightClick);
        View.OnClickListener _onLeftClick= new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
        		selectedindex--;
        		if (selectedindex<0)
        			selectedindex=MAX_VALUE;
        		LoadNamesData(selectedindex);
			}
		};
        
        			buttonleft.setOnClickListener(_onLeftClick);
        mGestureDetector = new GestureDetector(this);
	}
	
	
	
	
	private void LoadNamesData(int nameindex){
		
		
		TextView wesiyetcap=(TextView)findViewById(R.id.txtcap);		
		// nameindex must be a valid index for both WesiyetMain.wesiyetcap and CONTEXT_OF_WESIYET.
		wesiyetcap.setText(WesiyetMain.GetReshaped(WesiyetMain.wesiyetcap[nameindex]));
		wesiyetcap.setTypeface(WesiyetMain.GetTypefaceUy(getApplicationContext()));
		
		TextView wesiyettv=(TextView)findViewById(R.id.txtwesiyet);
		// The typeface is set before padding because GenerateStringWithTatweel measures with this
		// view's Paint, so the widths must come from the font that will draw the text.
		wesiyettv.setTypeface(WesiyetMain.GetTypefaceUy(getApplicationContext()));
		String Wesiyet=WesiyetMain.GetReshaped(getResources().getString(CONTEXT_OF_WESIYET[nameindex]));
		String strwithtatweel=(String)GenerateStringWithTatweel(Wesiyet, wesiyettv);	
		wesiyettv.setText(strwithtatweel);
	}
	
	// pads every full line with tatweel characters so it fills the width of the view
	public CharSequence GenerateStringWithTatweel(String text,TextView textview){
		char Tatweel='\u0640';
    	Paint mPaint = textview.getPaint();
    	// Usable row width in pixels, kept 10 below the view's width.
    	int textShowWidth = textview.getWidth() - 10;
    	float tatweelW=mPaint.measureText(String.valueOf(Tatweel));

    	char space =' ';

    	String mystr[] = text.split(String.valueOf(space));

    	float drawedw = 0;
    	int rowcount = 0;

    	String Lastrow="";
    	String TatedString="";

    	for (int i = 0; i < mystr.length; i++) {
    		float curstrw=mPaint.measureText(mystr[i] + space);
    		float nextStrW;
    		if (i + 1 == mystr.length)
    			nextStrW = 0;
    		else
    			nextStrW = mPaint.measureText(mystr[i + 1] + space);

    		drawedw += curstrw;
    		Lastrow += mystr[i] + space;
    		// A row closes once the next word would not fit in what is left. For example, with
    		// textShowWidth 290, drawedw 262 and a tatweel 8 wide, 28 is left, so floor(28/8)
    		// gives 3 tatweels. The last word has nextStrW 0, so the final row normally stays
    		// open.
    		if (textShowWidth-drawedw < nextStrW){
    			rowcount++;
    			double tatCount=Math.floor((textShowWidth-drawedw)/tatweelW);   
    			String strwithtatweel=InsertTatweel(Lastrow,tatCount);
    			TatedString+=strwithtatweel;
    			Log.e("TEST",String.valueOf(rowcount) + ":" + String.valueOf(mPaint.measureText(strwithtatweel)));
    			Lastrow="";
    			drawedw = 0;
    		}
    	}
    	rowcount++;
    	// The final row gets no tatweel and loses its trailing space, while each closed row keeps
    	// the space InsertTatweel appends after its last word.
    	TatedString+=Lastrow.trim();
    	return TatedString;
    }

	
	
	
	
	/**
	 * Gives each word ceil(tatCount * wordLength / rowLength), cut back so the running total stops
	 * at tatCount. For the row "ab cdef " (length 8) and tatCount 3, the words get ceil(0.75)=1
	 * and ceil(1.5)=2. String.split drops the row's trailing empty string, and strlen counts the
	 * spaces, so the shares add up to less than 1.
	 */
	private String InsertTatweel(String target,double tatCount){
		String splitchar=" ";
		String[] words=target.split(splitchar);
		int strlen=target.length();	
		String strWithTatweel="";				

		int tatAdded=0;
		for (int i=0;i<words.length;i++){
			double widthpercent=((double)words[i].length()/strlen);		
			int tatforthisword=(int)Math.ceil(tatCount*widthpercent);

			int willoutrange=(int)tatCount-(tatAdded + tatforthisword);
			if (willoutrange<0)
				tatforthisword+=willoutrange;

			// Words with a zero share, including empty ones, are copied unchanged, so getWithTat
			// always receives a non-empty word.
			if (tatAdded>=tatCount || tatforthisword==0)
				strWithTatweel+=words[i] + splitchar;
			else
			{
				strWithTatweel+=getWithTat(words[i],tatforthisword) + splitchar;
				tatAdded+=tatforthisword;
			}
		}
		return strWithTatweel;
	}
	
	/**
	 * Puts tatperlink tatweels after each link point, left to right, and never after the last
	 * letter, until tatPerWord are in. Example: tatPerWord 5 over 2 points gives 3 and then 2.
	 */
	private String getWithTat(String untatedstring,double tatPerWord){
		char Tatweel='\u0640';
		StringBuffer tatedWord=new StringBuffer("");
		
		
		
			boolean addcomplete=false;
			int wordLength=untatedstring.length();
			char[] wordletters=new char[wordLength];
			untatedstring.getChars(0, wordLength, wordletters, 0);
		
			ArrayList linkedPositions=getLinkedPoints(untatedstring);
			
			int addedtat=0;
			// With no link points the division gives a non-finite value, but then no index
			// matches, so the word comes back unchanged.
			int tatperlink=(int)Math.ceil(tatPerWord/(linkedPositions.size()));
			
			for (int i=0;i<wordletters.length-1;i++)
			{
				if (linkedPositions.contains(i) && !addcomplete){
					int tatforthislink=Math.min(tatperlink,(int)tatPerWord-addedtat);
					tatedWord.append(String.valueOf(wordletters[i]) + 
										repeat(String.valueOf(Tatweel),tatforthislink));
				addedtat+=tatforthislink;
				if (addedtat==tatPerWord)
					addcomplete=true;
				}
				else {		
					tatedWord.append(wordletters[i]);
				}
			}		
			tatedWord.append(wordletters[wordletters.length-1]);
		return tatedWord.toString();
	}
	
	private String repeat(String tatweel,int tatperlink){
		String s="";
		for (int i=0;i<tatperlink;i++){
			s+=tatweel;
		}
		return s;
	}
	
	/**
	 * Collects every index except the last whose character, or its base letter from UnReshape, has
	 * class 4, skipping a lam directly before an alef. The text is already shaped and
	 * getHeripUlinishShekli gives shaped forms class 2, so for those only the base-letter test can
	 * match.
	 */
	private ArrayList getLinkedPoints(String untatedstring) {

		// Built with an empty word only to reach the instance lookup methods; reshapeIt returns at
		// once for "".
		UyghurReshaper uyreshape=new UyghurReshaper("");
		char LAM_UNI='\u0644';
		char ALF_UNI='\u0627';
		
		int wordLength=untatedstring.length();
		char[] wordletters=new char[wordLength];
		untatedstring.getChars(0, wordLength, wordletters, 0);
	
		ArrayList Positions=new ArrayList();
				
		for (int i=0;i<wordLength-1;i++){

			char nextchar=wordletters[i + 1];	
			char curchar=wordletters[i];
			char basechar=uyreshape.UnReshape(String.valueOf(curchar)).charAt(0);
			if (((uyreshape.getHeripUlinishShekli(curchar)==UyghurReshaper.HERIP_ULINISH_SHEKLI_4) || (uyreshape.getHeripUlinishShekli(basechar)==UyghurReshaper.HERIP_ULINISH_SHEKLI_4))
					&& 
					!(curchar==LAM_UNI && nextchar==ALF_UNI))
					Positions.add(i);
		}
		
		return Positions;
	
	}
	   
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		return mGestureDetector.onTouchEvent(event);
	}
	
	
	
	@Override
	public boolean onDown(MotionEvent e) {
		// Returning true makes the detector's onTouchEvent report the down event as handled.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, 
			float velocityX, float velocityY) {

		
		     final float FLING_MIN_DISTANCE = 100;
		      final float FLING_MIN_VELOCITY = 200;
		       // A leftward swipe longer than 100 px and faster than 200 px/s horizontally steps
		       // back, a rightward one steps forward; both wrap like the buttons.
		       if(e1.getX() - e2.getX() > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY){
		    	   selectedindex--;
		    	   if (selectedindex<0)
		    		   selectedindex=MAX_VALUE;
		           	LoadNamesData(selectedindex);
		        } else if (e2.getX() - e1.getX() > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY){
		        	selectedindex++;
		        	if (selectedindex>MAX_VALUE)
		        		selectedindex=0;
		        	LoadNamesData(selectedindex);
		        }
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {


		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	 
	

	
	

}
