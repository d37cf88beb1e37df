/*
 * Turns a finished voice recording into a comment upload for the current video. When recording
 * succeeded, it builds multipart parameters, shows the loading dialog and posts them.
 * CommentPostResponseHandler then dismisses the dialog and updates the list. When recording
 * failed, the message passed in is shown as a long toast.
 */
package com.zenvaza.fqtvmain.activity;

import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.constant.CodeHolder;
import com.zenvaza.fqtvmain.expand.recordbutton.AudioRecordButton.OnAudioFinishListener;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import java.io.File;

class CommentRecordCallback implements OnAudioFinishListener {
	final VideoPlayActivity activity;
	CommentRecordCallback(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void onAudioFinished(boolean result, String responseString,
			float voiceLength, String filePath) {
		if (result) {
			File file = new File(filePath);
			RequestParams mParams = new RequestParams();
			mParams.put("videoId", activity.videoId);
			mParams.put("type", String.valueOf(CodeHolder.getVoiceCommentType()));
			mParams.put("userId", SharedPrefs.getUserId(activity));
			// Rounded up to whole seconds, so a 2.3 second clip is sent as 3.
			int voiceSecond = (int) Math.ceil(voiceLength);
			mParams.put("commentAudioSize", String.valueOf(voiceSecond));
			// If the file cannot be attached, the error is logged and the request is still sent
			// without the voice part.
			try {
				mParams.put("voice", file);
			} catch (Exception e) {
				Log.e("ddd", "文件不存在----------");
			}
			activity.showLoadingDialog();
			ApiClient.postWithParams(ApiClient.baseUrl + "front/comments",
					mParams, new CommentPostResponseHandler(this));
		} else {
			Toast.makeText(activity, responseString, Toast.LENGTH_LONG).show();
		}
	}
}
