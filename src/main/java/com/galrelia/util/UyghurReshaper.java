/*
 * Converts each letter of a string to the presentation form its neighbours call for, using
 * UYGHUR_GLYPHS, and UnReshape maps shaped forms back to base letters. The constructor runs
 * reshapeIt at once and stores the result for getReshapedWord; the other methods use only the
 * static table and constants. A letter's column-5 class (2 or 4) decides whether the letter after
 * it starts a new shape or continues a joined one.
 */
package com.galrelia.util;

/**
 * Converts Uyghur letters to their contextual presentation forms and back, using UYGHUR_GLYPHS as
 * the only source of forms.
 */
public class  UyghurReshaper {
	/**
	 * Appended for a LAM_UNI, ALF_UNI pair that follows a class-4 letter; LAMALF_BASH is used
	 * after a class-2 letter. Neither value is in UYGHUR_GLYPHS, so UnReshape leaves them
	 * unchanged and getHeripUlinishShekli gives them class 2.
	 */
	public static char LAMALF_ULANMA=(char)0xFEFC;
	public static char LAMALF_BASH=(char)0xFEFB;
	public static char LAM_UNI='\u0644';
	public static char ALF_UNI='\u0627';
	/**
	 * These values are column indexes into a UYGHUR_GLYPHS row, so they must follow the table's
	 * column order: 1 AXIR, 2 OTTR, 3 BASH, 4 YALGHZ.
	 */
	public static int CHAR_TYPE_BASH=3;
	public static int CHAR_TYPE_AXIR=1;
	public static int CHAR_TYPE_OTTR=2;
	public static int CHAR_TYPE_YALGHZ=4;
	public static int HERIP_ULINISH_SHEKLI_2=2;
	public static int HERIP_ULINISH_SHEKLI_4=4;
	public static char SPACE=' ';

	/**
	 * Column 0 is the base letter, columns 1 to 4 are its forms indexed by the CHAR_TYPE values,
	 * and column 5 is its joining class cast to char. Every lookup takes the first matching row.
	 * The last row repeats one character with class 4, so it shapes to itself.
	 */
	public static char[][] UYGHUR_GLYPHS = {
		{'\u0626','\ufe8c','\ufe8c','\ufe8b','\ufe8b',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u0627','\ufe8e','\ufe8e','\ufe8d','\ufe8d',(char)HERIP_ULINISH_SHEKLI_2},
		{'\u06d5','\ufeea','\ufeea','\ufee9','\ufee9',(char)HERIP_ULINISH_SHEKLI_2},
		{'\u0628','\ufe90','\ufe92','\ufe91','\ufe8f',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u067e','\ufb57','\ufb59','\ufb58','\ufb56',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u062a','\ufe96','\ufe98','\ufe97','\ufe95',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u062c','\ufe9e','\ufea0','\ufe9f','\ufe9d',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u0686','\ufb7b','\ufb7d','\ufb7c','\ufb7a',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u062e','\ufea6','\ufea8','\ufea7','\ufea5',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u062f','\ufeaa','\ufeaa','\ufea9','\ufea9',(char)HERIP_ULINISH_SHEKLI_2},
		{'\u0631','\ufeae','\ufeae','\ufead','\ufead',(char)HERIP_ULINISH_SHEKLI_2},
		{'\u0632','\ufeb0','\ufeb0','\ufeaf','\ufeaf',(char)HERIP_ULINISH_SHEKLI_2},
		{'\u0698','\ufb8b','\ufb8b','\ufb8a','\ufb8a',(char)HERIP_ULINISH_SHEKLI_2},
		{'\u0633','\ufeb2','\ufeb4','\ufeb3','\ufeb1',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u0634','\ufeb6','\ufeb8','\ufeb7','\ufeb5',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u063a','\ufece','\ufed0','\ufecf','\ufecd',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u0641','\ufed2','\ufed4','\ufed3','\ufed1',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u0642','\ufed6','\ufed8','\ufed7','\ufed5',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u0643','\ufeda','\ufedc','\ufedb','\ufed9',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u06af','\ufb93','\ufb95','\ufb94','\ufb92',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u06ad','\ufbd4','\ufbd6','\ufbd5','\ufbd3',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u0644','\ufede','\ufee0','\ufedf','\ufedd',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u0645','\ufee2','\ufee4','\ufee3','\ufee1',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u0646','\ufee6','\ufee8','\ufee7','\ufee5',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u06be','\ufbab','\ufbad','\ufbac','\ufbaa',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u0648','\ufeee','\ufeee','\ufeed','\ufeed',(char)HERIP_ULINISH_SHEKLI_2},
		{'\u06c7','\ufbd8','\ufbd8','\ufbd7','\ufbd7',(char)HERIP_ULINISH_SHEKLI_2},
		{'\u06c6','\ufbda','\ufbda','\ufbd9','\ufbd9',(char)HERIP_ULINISH_SHEKLI_2},
		{'\u06c8','\ufbdc','\ufbdc','\ufbdb','\ufbdb',(char)HERIP_ULINISH_SHEKLI_2},
		{'\u06cb','\ufbdf','\ufbdf','\ufbde','\ufbde',(char)HERIP_ULINISH_SHEKLI_2},
		{'\u06d0','\ufbe5','\ufbe7','\ufbe6','\ufbe4',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u0649','\ufef0','\ufbe9','\ufbe8','\ufeef',(char)HERIP_ULINISH_SHEKLI_4},
		{'\u064a','\ufef2','\ufef4','\ufef3','\ufef1',(char)HERIP_ULINISH_SHEKLI_4}, 
		{'\u0640','\u0640','\u0640','\u0640','\u0640',(char)HERIP_ULINISH_SHEKLI_4}
	};
   

	private String _returnString;
	public String getReshapedWord(){
		return  _returnString;
	}
	
	/**
	 * Returns column location of target's row; a character with no row, such as a space, comes
	 * back unchanged.
	 */
	private char getReshapedGlyph(char target,int location){
	
		for (int n=0;n<UYGHUR_GLYPHS.length;n++){
			if (UYGHUR_GLYPHS[n][0]==target){
				target=UYGHUR_GLYPHS[n][location];
				break;
			}
		}
		return target;
    }
	
	
	/**
	 * Characters outside column 0, including spaces and already shaped forms, get class 2, so the
	 * letter after them starts a new shape.
	 */
	public int getHeripUlinishShekli(char target){
		for (int n=0;n<UYGHUR_GLYPHS.length;n++)
			if (UYGHUR_GLYPHS[n][0]==target)
				return UYGHUR_GLYPHS[n][5];
		
		return HERIP_ULINISH_SHEKLI_2;
	}
	
	
	
	public UyghurReshaper(String unshapedWord){
		_returnString=reshapeIt(unshapedWord);
	}
	
	
	private static boolean isUyghurCharacter(char target){
		for (int i=0;i<UYGHUR_GLYPHS.length;i++)
				if (UYGHUR_GLYPHS[i][0]==target)
					return true;
		
		return false;
	}
	
	/**
	 * Returns the base letter of the first row holding target in columns 1 to 4; anything else,
	 * such as a ligature, comes back unchanged.
	 */
	private char getUnShapedGlyph(char target){
		for (int i=0;i<UYGHUR_GLYPHS.length;i++)
			for (int k=1;k<=4;k++){
				if (UYGHUR_GLYPHS[i][k]==target) {
					target=UYGHUR_GLYPHS[i][0];
					return target;
				}							
			}
		return target;
	}
	

	/**
	 * Works character by character with no context, so the output has the input's length. A null
	 * argument throws NullPointerException at the equals call.
	 */
	public String UnReshape(String shapedWord){
		
		if (shapedWord.equals(""))
			return "";
		
		StringBuffer UnShapedWord=new StringBuffer("");
		
		int wordLength=shapedWord.length();
				
		for (int i=0;i<wordLength;i++)
			UnShapedWord.append(getUnShapedGlyph(shapedWord.charAt(i)));
			
		return UnShapedWord.toString();
	}
	
	/**
	 * A single letter takes column 4; in a longer string the first letter always takes column 3.
	 * Each middle letter depends on the previous letter's joining class and on whether the next
	 * one is a table letter. The last letter is handled after the loop.
	 */
	public String reshapeIt(String unshapedWord){
		
		if (unshapedWord.equals(""))
			return "";
		
		StringBuffer reshapedWord=new StringBuffer("");
		
		int wordLength=unshapedWord.length();		
		char[] wordLetters=new char[wordLength];
        unshapedWord.getChars(0, wordLength, wordLetters, 0);
		
		// a single letter has no neighbours and stands alone
		if (wordLength==1)
			return String.valueOf(getReshapedGlyph(wordLetters[0],CHAR_TYPE_YALGHZ));
		
		// Column 3 is chosen without looking at the next character.
		reshapedWord.append(getReshapedGlyph(wordLetters[0],CHAR_TYPE_BASH));
		
		// set when a lam-alef ligature already consumed the last letter
		boolean lastLetterJoined=false;
		// Covers only the middle letters, indexes 1 to wordLength-2. For a three-letter word of
		// class-4 letters, index 0 takes column 3, index 1 (previous class 4, next a table letter)
		// takes column 2, and the last letter takes column 1 after the loop.
		for (int i=1;i<wordLength-1;i++){
			int prevcharindex=i-1;
			int nextcharindex=i+1;			
			char nextchar=wordLetters[nextcharindex];					
			// A class-2 predecessor does not join forward, so this letter takes column 3 if the
			// next character is a table letter, else the standalone column 4.
			if (getHeripUlinishShekli(wordLetters[prevcharindex])==HERIP_ULINISH_SHEKLI_2){
				if (isUyghurCharacter(nextchar) && nextchar!=SPACE){
					// The pair becomes one ligature; incrementing i here and again in the for step
					// skips the alef, and the next letter then sees the alef as its class-2
					// predecessor.
					if (wordLetters[i]==LAM_UNI && nextchar==ALF_UNI){
						reshapedWord.append(LAMALF_BASH);
						i++;
						// Without this flag the post-loop step would append the already consumed
						// alef a second time.
						if (i==wordLength-1)
							lastLetterJoined=true;
					}
					else
						reshapedWord.append(getReshapedGlyph(wordLetters[i],CHAR_TYPE_BASH));
				}					
				else
					reshapedWord.append(getReshapedGlyph(wordLetters[i],CHAR_TYPE_YALGHZ));								
			}
			else 
				if (isUyghurCharacter(nextchar) && nextchar!=SPACE){
					if (wordLetters[i]==LAM_UNI && wordLetters[nextcharindex]==ALF_UNI){
						reshapedWord.append(LAMALF_ULANMA);
						i++;
						if (i==wordLength-1)
							lastLetterJoined=true;
					}
					else reshapedWord.append(getReshapedGlyph(wordLetters[i],CHAR_TYPE_OTTR));
				}
				else
					reshapedWord.append(getReshapedGlyph(wordLetters[i],CHAR_TYPE_AXIR));				
		}

		//last letter of the word
		if (!lastLetterJoined) {
			// The last letter takes column 4 after a class-2 letter and column 1 after a class-4
			// letter.
			if (getHeripUlinishShekli(wordLetters[wordLength-2])==HERIP_ULINISH_SHEKLI_2)
				reshapedWord.append(getReshapedGlyph(wordLetters[wordLength-1],CHAR_TYPE_YALGHZ));
			else
			   reshapedWord.append(getReshapedGlyph(wordLetters[wordLength-1],CHAR_TYPE_AXIR));
		}
		
		return reshapedWord.toString();
	}
	
}
