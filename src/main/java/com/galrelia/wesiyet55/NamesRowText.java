/*
 * Mutable holder read by NamesAdapter, which shows the order plus one and reports the id as the
 * item id.
 */
package com.galrelia.wesiyet55;

/**
 * Holds one list row: id, caption and 0-based order.
 */
public class NamesRowText {
	/**
	 * The only constructor sets all three fields, so these initial values are never seen.
	 */
	private long id=-1;
	private int wesiyetOrder=0;
	private String wesiyetCap=null;
	
	
	public NamesRowText(long _id,String _title,int _order) {
		id=_id;
		wesiyetOrder=_order;
		wesiyetCap=_title;
		
	}
	
	
	public void setId(long _id) {
		id=_id;
	}
	
	public void setwesiyetCap(String _title) {
		wesiyetCap=_title;
	}
	
	public void setwesiyetOrder(int _order){
		wesiyetOrder=_order;
	}
	
	public long getId() {
	    return id;
	}
	
	public String getwesiyetCap() {
	    return wesiyetCap;
	}
	
	public int getwesiyetOrder() {
	    return wesiyetOrder;
	}

}
