/*
 * Turns a stream info response into a playlist URL for VideoPlayActivity. It picks a stream type
 * and has the owning decoder resolve a signature from the response's encrypt string. It then
 * formats the URL from the signature, IP, token, token key, type and video id, and starts
 * playback. When no listed stream matches, it only logs an error.
 */
package com.zenvaza.fqtvmain.activity;

import android.util.Log;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseYouKu;
import com.zenvaza.fqtvmain.util.GsonHolder;

import java.text.MessageFormat;

import cz.msebera.android.httpclient.Header;

/**
*  优酷视频地址解析显示解析处理类定义
*/
class PlayUrlResponseHandler extends TextHttpResponseHandler {  
	final VideoPlayActivity.VideoUrlDecoder owner;
	private final String videoId;
	 
	/**
	 * 优酷视频地址解析，显示解析
	 */
	PlayUrlResponseHandler(VideoPlayActivity.VideoUrlDecoder owner, String videoId){
		this.owner = owner;
		this.videoId = videoId;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) {
		ResponseYouKu responseObj = GsonHolder.getGson().fromJson(response, ResponseYouKu.class);
		boolean hasSupportedStream = false;
		String streamType = "";
		// The first stream in response order whose type is one of the five known names wins, so
		// list order decides, not quality. mp4hd2 maps to hd2 and mp4hd maps to mp4; the other
		// three keep their names.
		for(ResponseYouKu.YouKuStream stream:responseObj.getData().getStream()){
			if(stream.getStream_type().equals("mp4hd2")){
				hasSupportedStream = true;
				streamType = "hd2";
				break;
			}
			else if(stream.getStream_type().equals("mp4hd")){
				hasSupportedStream = true;
				streamType = "mp4";
				break;
			}
			else if(stream.getStream_type().equals("flvhd")){
				hasSupportedStream = true;
				streamType = "flvhd";
				break;
			}
			else if(stream.getStream_type().equals("flv")){
				hasSupportedStream = true;
				streamType = "flv";
				break;
			}
			else if(stream.getStream_type().equals("3gphd")){
				hasSupportedStream = true;
				streamType = "3gphd";
				break;
			}
		}
		if(!hasSupportedStream){
			Log.e("tag", "没有支持的格式");
		}
		else{
			String encryptString = responseObj.getData().getSecurity().getEncrypt_string();
			// Concatenating with an empty string makes the IP text, so MessageFormat applies no
			// number formatting to it.
			String ip = responseObj.getData().getSecurity().getIp() + "";
			// resolveSignature runs before the URL is formatted, and the format then reads
			// owner.signature, owner.token and owner.tokenKey.
			owner.resolveSignature(videoId, encryptString);
			
			owner.activity.videoUrl 
			= MessageFormat.format("http://pl.youku.com/playlist/m3u8?ctype=12&ep={0}&ev=1&keyframe=1&oip={1}&sid={2}" +
					"&token={3}&type={4}&vid={5}", owner.signature, ip, owner.token, owner.tokenKey, streamType, videoId);
			owner.activity.startPlayback();
		}
	}
	 
	@Override
	public void onFailure(int statusCode, Header[] headers, String response,
			Throwable throwable) { 
	}
}
