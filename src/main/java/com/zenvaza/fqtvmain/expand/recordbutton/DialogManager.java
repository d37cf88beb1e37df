/*
 * Owns the recording overlay dialog. show builds it from a layout and caches its icon, level image
 * and hint views; the other methods restyle those views or swap the level image. Each update
 * method does nothing unless the dialog exists and is showing. dismiss drops the dialog, so every
 * recording needs a new show.
 */
package com.zenvaza.fqtvmain.expand.recordbutton;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;

public class DialogManager
{
  private Dialog dialog;
  private Context context;
  private ImageView icon;
  private ImageView voiceView;
  private TextView hintText;
  
  public DialogManager(Context context) {
	    this.context = context;
	  }
  
  public void show()
  {
    dialog = new Dialog(context, R.style.Theme_audioDialog);
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_manager, null);
    dialog.setContentView(view);
    icon = (ImageView)dialog.findViewById(R.id.dialog_icon);       
    voiceView = (ImageView)dialog.findViewById(R.id.dialog_voice);
    hintText = (TextView)dialog.findViewById(R.id.recorder_dialogtext);
    dialog.show();
  }
  
  
  public void showRecording() {
	  // Only the recording look shows the level image; the cancel and too-short looks hide it.
	  if (dialog != null&&dialog.isShowing()) {	    
		  icon.setVisibility(View.VISIBLE);
		  voiceView.setVisibility(View.VISIBLE);
		  hintText.setVisibility(View.VISIBLE);
		  icon.setImageResource(R.drawable.recorder);
		  hintText.setText(R.string.shouzhishanghua);
	  }
  }

  public void showCancel() {
	  if (dialog != null&&dialog.isShowing()) {	    
		  icon.setVisibility(View.VISIBLE);
		  voiceView.setVisibility(View.GONE);
		  hintText.setVisibility(View.VISIBLE);
		  icon.setImageResource(R.drawable.cancel);
		  hintText.setText(R.string.want_to_cancle);
	  }
  }

  public void showTooShort() {
	  if (dialog != null&&dialog.isShowing()) {	    
		  icon.setVisibility(View.VISIBLE);
		  voiceView.setVisibility(View.GONE);
		  hintText.setVisibility(View.VISIBLE);
		  icon.setImageResource(R.drawable.voice_to_short);
		  hintText.setText(R.string.tooshort);
	  }
  }

  
  public void dismiss() {
    // A dialog that exists but is not showing is left in place.
    if (dialog != null&&dialog.isShowing()) {
      dialog.dismiss();
      dialog =null;
    }
  }
  
  
  
  public void setVoiceLevel(int level) {
    if (dialog != null&&dialog.isShowing()) {
      // The resource name is v plus the level, so level 4 loads v4; a name that is not found
      // yields id 0.
      int resId = context.getResources().getIdentifier("v" + level, "drawable", context
        .getPackageName());
      voiceView.setImageResource(resId);
    }
  }
}
