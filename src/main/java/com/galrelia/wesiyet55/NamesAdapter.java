/*
 * Backs a list with NamesRowText items kept in the order addItem receives them, inflating the
 * namesrow layout for each new row. getView reuses a recycled row's ViewHolder, stored as the
 * view's tag, to avoid repeated findViewById lookups. It then fills the caption and a 1-based
 * number.
 */
package com.galrelia.wesiyet55;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NamesAdapter extends BaseAdapter {
	private List<NamesRowText> mItems = new ArrayList<NamesRowText>();
	private LayoutInflater mInflater;
	private Context _context;
	
	public NamesAdapter(Context context) {
		mInflater = (LayoutInflater) context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		_context=context;
		
	}
	
	public int getCount() {
		
		return mItems.size();
	}
	
	
	public Object getItem(int position) {
		return mItems.get(position);
	}
	
	
	public long getItemId(int position) {
		// Uses the item's own id, not its position.
		return mItems.get(position).getId();
	}
	
	
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		ViewHolder holder;
		
		if (convertView == null) {
			v = mInflater.inflate(R.layout.namesrow, null);
			holder=new ViewHolder();
			holder.wesiyetCap=(TextView)v.findViewById(R.id.wesiyetcap);
			holder.wesiyetOrder=(TextView)v.findViewById(R.id.WesiyetNo);
			v.setTag(holder);
		}
		else 
			holder=(ViewHolder)convertView.getTag();
		
		
		NamesRowText data = mItems.get(position);
		
		// Concatenating with "" shows a null caption as the text null.
		holder.wesiyetCap.setText(data.getwesiyetCap() + "");
		// Order is stored 0-based, so order 0 shows as 1.
		holder.wesiyetOrder.setText((data.getwesiyetOrder()+1) + "");
		
		holder.wesiyetCap.setTypeface(WesiyetMain.GetTypefaceUy(_context));
		
		return v;
	}
	
	public void addItem(NamesRowText it) {
		    mItems.add(it);
	}
	
	
	public void clear() {
	    mItems.clear();
	}
	
	
	static class ViewHolder {
	    TextView wesiyetCap;
	    TextView wesiyetOrder;
	}
	
	
}
