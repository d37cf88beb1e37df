/*
 * Opens a clicked topic according to its type. Type 100100000 opens WebActivity with the topic's
 * link URL. Type 100100002 opens ChoiceActivity with the topic's id and title. Any other type does
 * nothing.
 */
package com.zenvaza.fqtvmain.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvaza.fqtvmain.activity.ChoiceActivity;
import com.zenvaza.fqtvmain.activity.WebActivity;
import com.zenvaza.fqtvmain.holder.BaseHolder;
import com.zenvaza.fqtvmain.model.Topic;

class TopicItemClickListener implements AdapterView.OnItemClickListener {
    final ChoiceFragment choice;

    TopicItemClickListener(ChoiceFragment choice) {
        this.choice = choice;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Rows without a view tag, such as the loading footer, are skipped. For other rows, the
        // holder's tag must be the row's Topic.
        if (v.getTag() != null) {
            Topic topic = (Topic) ((BaseHolder) v.getTag()).getTag();
            switch (topic.getTopicType()) {
                case 100100000:
                    Intent web = new Intent(choice.getActivity(), WebActivity.class);
                    web.putExtra("url", topic.getLinkUrl());
                    choice.getActivity().startActivity(web);
                    break;
                case 100100002:
                    Intent list = new Intent(choice.getActivity(), ChoiceActivity.class);
                    // The id is narrowed with intValue, so ChoiceActivity receives topicId as an
                    // int extra.
                    list.putExtra("topicId",topic.getId().intValue());
                    list.putExtra("title",topic.getTitle());
                    choice.getActivity().startActivity(list);
                    break;
                default:
                    break;
            }
        }
    }
}
