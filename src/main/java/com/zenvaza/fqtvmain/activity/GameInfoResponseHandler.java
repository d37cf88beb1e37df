/*
 * Fills GameActivity's header from the game info response. It stores the game and starts the logo
 * download, whose listener later sets the logo and blurred background. It shows the download
 * button when allowed and writes name, score, rating, type, video count and follow count into
 * their views. A transport failure leaves the page unchanged.
 */
package com.zenvaza.fqtvmain.activity;

import android.view.View;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.model.Game;
import com.zenvaza.fqtvmain.model.ResponseGame;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.follow.FollowRequests;

import cz.msebera.android.httpclient.Header;

class GameInfoResponseHandler extends TextHttpResponseHandler {  
	final GameActivity activity;
	
	GameInfoResponseHandler(GameActivity activity){ 
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) { 
		ResponseGame responseObj = GsonHolder.getGson().fromJson(response, ResponseGame.class);
		// A null body, a status other than 1 or no data object leaves the page as it is.
		if(responseObj != null && responseObj.getStatus() == 1
			&& responseObj.getData() != null){ 
			
			// The logo loads asynchronously; GameLogoLoadListener reaches the activity back
			// through this handler's activity field.
			FQTVApplication.getInstance().getImageLoader().loadImage(responseObj.getData().getLogo(), new GameLogoLoadListener(this));
			
			activity.game = responseObj.getData();
			
			// The download button is shown only when the game has a non-blank URL and
			// isDownloadEnabled is true.
			if(activity.game != null && activity.game.getUrl() != null && !activity.game.getUrl().trim().equals("")){
				// If either check fails, the download button's visibility is left as it was.
				if(FollowRequests.isDownloadEnabled(activity)){
					activity.findViewById(R.id.game_iv_download).setVisibility(View.VISIBLE);
				}
			}
			
			activity.gameName.setText(responseObj.getData().getName());
			activity.starScore.setText(responseObj.getData().getStar() + "分");
			// A star of 4.5 shows as "4.5分" while the bar gets intValue 4; a null star gives
			// rating 0.
			activity.ratingBar.setRating(responseObj.getData().getStar() == null ? 0 : responseObj.getData().getStar().intValue());
			// Only the first game type's text is shown; a null or empty list shows an empty
			// string.
			activity.typeContent.setText(responseObj.getData().getGameType() == null || responseObj.getData().getGameType().size() < 1 ? "" : ((Game.GameType) responseObj.getData().getGameType().get(0)).getText());
			activity.sizeContent.setText("" + responseObj.getData().getVideoNum());
			activity.followContent.setText("" + responseObj.getData().getFocusNum());
  		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String response,
			Throwable throwable) {
		
	} 
}
