/*
 * Shows message rows with the content text and a formatted creation time, and keeps each row's
 * SimpleHolder, which holds its MessageUser, on the row's tag. The constructor keeps the caller's
 * list. setMessages clears that list and copies the new items in, so the caller's list changes
 * too. The holder also caches an icon view, which getView does not fill.
 */
package com.zenvaza.fqtvmain.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.holder.SimpleHolder;
import com.zenvaza.fqtvmain.model.MessageUser;
import com.zenvaza.fqtvmain.util.ConvertUtils;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
	List<MessageUser> messages;
	Context context;

	public MessageAdapter(Context context, List<MessageUser> messages) {
		this.messages = messages;
		this.context = context;
	}
	public void setMessages(List<MessageUser> messages){
		this.messages.clear();
		this.messages.addAll(messages);
	}
	@Override
	public int getCount() {
		// A null list counts as zero rows. setMessages still needs a non-null list, since it calls
		// clear on it.
		if (messages != null) {
			return messages.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("InflateParams") @Override
    public View getView(int position, View convertView, ViewGroup parent) {
		SimpleHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.message_item, null);
			holder = new SimpleHolder();
			holder.setIcon((ImageView) convertView.findViewById(R.id.msgitem_tv_cur));
			holder.setTitle((TextView) convertView.findViewById(R.id.msgitem_tv_title));
			holder.setSubtitle((TextView) convertView.findViewById(R.id.msgitem_tv_time));
		}else{
			holder = (SimpleHolder) convertView.getTag();
		}
		holder.getTitle().setText(messages.get(position).getMessage().getContent());
		holder.getSubtitle().setText(ConvertUtils.formatDateTime(messages.get(position).getMessage().getCreateTime().longValue()));

		// The holder carries the MessageUser, so code reading the row's tag can reach the message
		// behind it.
		holder.setTag(messages.get(position));
		convertView.setTag(holder);
	    return convertView;
    }

}
