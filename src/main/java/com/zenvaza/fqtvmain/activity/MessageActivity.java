/*
 * Shows the users that the signed-in user has messages with, and opens whatever a tapped message
 * points to. onCreate inflates the layout, finds the back button and the list, and attaches their
 * listener objects. It then installs an empty adapter and requests the list from the server using
 * the stored user id. openMessage marks the message as opened, then starts one of five screens
 * chosen by the message's topic type, passing either its URL or its related id.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.adapter.MessageAdapter;
import com.zenvaza.fqtvmain.model.MessageUser;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.follow.FollowRequests;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity
{

	TextView backButton;
	ListView messageList;
	MessageAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);
		initViews();
		bindListeners();
		setupAdapter();
	}

	private void initViews()
	{
		backButton = (TextView) findViewById(R.id.game_tv_back);
		messageList = (ListView) findViewById(R.id.message_lv_msgcontent);
	}

	private void bindListeners()
	{
		backButton.setOnClickListener(new MessageCloseListener(this));
		messageList.setOnItemClickListener(new MessageItemClickListener(this));
	}

	private void setupAdapter()
	{
		// The adapter starts with an empty list and is attached to the ListView before
		// loadMessages sends any request.
		adapter = new MessageAdapter(this, new ArrayList<MessageUser>());
		messageList.setAdapter(adapter);
		loadMessages();
	}

	private void loadMessages()
	{
		showLoadingDialog();
		// The path ends with the user id read from SharedPrefs; for example, user 42 gives
		// front/message/users/42.
		ApiClient.get(ApiClient.baseUrl + "front/message/users/" + SharedPrefs.getUserId(this), new MessageResponseHandler(this));
	}

	final void openMessage(MessageUser messageUser)
	{
		if (messageUser != null)
			FollowRequests.markMessageOpened(messageUser.getMessage().getId());
		// Any topic type other than the five cases below starts no screen, though the opened mark
		// above has already been sent.
		switch (messageUser.getMessage().getTopicType())
		{
			// web page
			case 100100000:
				Intent intent0 = new Intent(this, WebActivity.class);
				intent0.putExtra("url", messageUser.getMessage().getUrl());
				startActivity(intent0);
				break;
			// topic
			case 100100001:
				Intent intent1 = new Intent(this, ChoiceActivity.class);
				// relationId is converted with 0 as the fallback, so an id that cannot be
				// converted is passed as 0; the three cases below do the same.
				intent1.putExtra("topicId", ConvertUtils.objectToInt(messageUser.getMessage().getRelationId(),0));
				intent1.putExtra("title", "番茄TV");
				startActivity(intent1);
				break;
			// video
			case 100100002:
				Intent intent2 = new Intent(this, VideoPlayActivity.class);
				intent2.putExtra("videoid", ConvertUtils.objectToInt(messageUser.getMessage().getRelationId(),0));
				startActivity(intent2);
				break;
			// talent
			case 100100003:
				Intent intent3 = new Intent(this, TalentActivity.class);
				intent3.putExtra("authorsId", ConvertUtils.objectToInt(messageUser.getMessage().getRelationId(),0));
				startActivity(intent3);
				break;
			// game
			case 100100004:
				Intent intent4 = new Intent(this, GameActivity.class);
				intent4.putExtra("gameid", ConvertUtils.objectToInt(messageUser.getMessage().getRelationId(),0));
				startActivity(intent4);
				break;
		}
	}
}
