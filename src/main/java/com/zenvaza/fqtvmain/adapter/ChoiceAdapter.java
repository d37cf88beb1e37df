/*
 * Fills a list of topic rows, each a preview image and a title whose left icon depends on the
 * topic type. The constructor keeps the caller's list by reference, and addTopics and clearTopics
 * change that same list in place, so caller and adapter always see the same contents. getView
 * caches the child views in a TopicHolder stored on the row's tag, so recycled rows skip the
 * lookups. It also stores the topic and its id in that holder so code reading the tag can reach
 * them.
 */
package com.zenvaza.fqtvmain.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.holder.TopicHolder;
import com.zenvaza.fqtvmain.model.Topic;
import com.zenvaza.fqtvmain.view.ScaleImageView;

import java.util.List;

public class ChoiceAdapter extends BaseAdapter {

	private Context context;
	private List<Topic> topics;

	public ChoiceAdapter(Context context, List<Topic> topics) {
		this.context = context;
		this.topics = topics;
	}

	public void addTopics(List<Topic> topics) {
		this.topics.addAll(topics);
	}

	public void clearTopics() {
		this.topics.clear();
	}

	@Override
	public int getCount() {
		return topics.size();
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

		// A fresh row gets a new holder with its child views found once. A recycled row reuses the
		// holder already on its tag.
		TopicHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fragment_home_choice_item, null);
			holder = new TopicHolder();
			holder.setPreview((ScaleImageView) convertView
					.findViewById(R.id.choice_si_img));
			holder.setTitle((TextView) convertView
					.findViewById(R.id.choice_tv_titlename));

		} else {
			holder = (TopicHolder) convertView.getTag();
		}

		Topic topic = topics.get(position);
		FQTVApplication.getInstance().displayImage(topic.getLogo(),
				holder.getPreview(),R.drawable.default_720x360);
		holder.getTitle().setText(topic.getTitle());
		// The icon goes to the left of the title. Only these two topic types have one; other types
		// clear the one a recycled row may still show.
		switch (topic.getTopicType()) {
		case 100100000:
			holder.getTitle().setCompoundDrawablesWithIntrinsicBounds(
					FQTVApplication.getInstance().getResources().getDrawable(
							R.drawable.banner_link), null, null, null);
			break;
		case 100100002:

			holder.getTitle().setCompoundDrawablesWithIntrinsicBounds(
					FQTVApplication.getInstance().getResources().getDrawable(
							R.drawable.banner_special), null, null, null);
			break;

		default:
			holder.getTitle().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			break;
		}
		// The topic id is narrowed with intValue, so a topic whose id is null throws here.
		holder.setPosition(topic.getId().intValue());
		holder.setTag(topic);
		// The tag is set on every call, so a newly inflated row gets its holder attached before it
		// is returned.
		convertView.setTag(holder);

		return convertView;

	}

}
