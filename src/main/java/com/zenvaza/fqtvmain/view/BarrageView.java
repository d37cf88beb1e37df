package com.zenvaza.fqtvmain.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.animation.ScaleFadeInAnimation;
import com.zenvaza.fqtvmain.animation.ScaleFadeOutAnimation;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.constant.CodeHolder;
import com.zenvaza.fqtvmain.model.Comment;
import com.zenvaza.fqtvmain.util.ResourceUtils;

import java.util.List;

public class BarrageView
{
    View rootView;
    ScaleImageView videoImage;
    FrameLayout topLayout;
    FrameLayout bottomLayout;
    TextView topCommentLabel;
    TextView topCommentText;
    TextView bottomCommentLabel;
    TextView bottomCommentText;
    RoundedImageView topHeadImage;
    RoundedImageView bottomHeadImage;
    
    int index = 0;
    Handler handler = new BarrageHandler(this);
    Runnable scrollTask = new BarrageTimerRunnable(this);
    
    ScaleFadeOutAnimation topAnimation;
    ScaleFadeInAnimation bottomAnimation;
    
    float barrageHeight;
    float barrageMargin;
    Context context;
    String videoId;
    List<Comment> comments;
    
    public BarrageView(String videoId, List<Comment> comments, Context context)
    {
        this.context = context;
        barrageHeight = ResourceUtils.getDimensionPixelSize(context, R.dimen.barrage_height);
        barrageMargin = ResourceUtils.getDimensionPixelSize(context, R.dimen.barrage_margin);
        initViews();
        setData(videoId, comments);
        new Thread(scrollTask).start();
    }
    
    public void initViews()
    {
        rootView = LayoutInflater.from(context).inflate(R.layout.barrage_view, null);
        videoImage = (ScaleImageView)rootView.findViewById(R.id.barrage_siv_videoimg);
        topLayout = (FrameLayout)rootView.findViewById(R.id.barrage_fl_viewtop);
        bottomLayout = (FrameLayout)rootView.findViewById(R.id.barrage_fl_viewbottom);
        
        topCommentLabel = (TextView)rootView.findViewById(R.id.barrage_tv_commenttop);
        topCommentText = (TextView)rootView.findViewById(R.id.barrage_tv_comment_text_top);
        bottomCommentLabel = (TextView)rootView.findViewById(R.id.barrage_tv_commentbottom);
        bottomCommentText = (TextView)rootView.findViewById(R.id.barrage_tv_comment_text_bottom);
        topHeadImage = (RoundedImageView)rootView.findViewById(R.id.home_rv_barragevideoheadimgTop);
        bottomHeadImage = (RoundedImageView)rootView.findViewById(R.id.home_rv_barragevideoheadimgBottom);
        topAnimation = new ScaleFadeOutAnimation(context, barrageHeight + barrageMargin, true);
        bottomAnimation = new ScaleFadeInAnimation(context, barrageHeight + barrageMargin, true);
        
    }
    
    public void setData(String videoId, List<Comment> comments)
    {
        this.videoId = videoId;
        this.comments = comments;
        FQTVApplication.getInstance().displayImage(videoId, videoImage, R.drawable.default_720x360);
        topAnimation.cancel();
        bottomAnimation.cancel();
        topLayout.clearAnimation();
        bottomLayout.clearAnimation();
        if (comments != null && comments.size() > 0)
        {
            topLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.INVISIBLE);
            bindComment(topCommentText, topCommentLabel, topHeadImage, 0);
        }
        else
        {
            topLayout.setVisibility(View.INVISIBLE);
            bottomLayout.setVisibility(View.INVISIBLE);
        }
            
        index = 0;
    }
    
    /**
     * 获取根布局
     */
    public View getView()
    {
        return rootView;
    }
    
    final void switchComment()
    {
        index++;
        index = index % comments.size();
        topLayout.startAnimation(topAnimation);
        topAnimation.setAnimationListener(new BarrageTopAnimationListener(this));
        bottomLayout.startAnimation(bottomAnimation);
        bottomAnimation.setAnimationListener(new BarrageAnimationListener(this));
    }
    
    final void bindComment(TextView commentTextView, TextView commentLabel, RoundedImageView headView, int index)
    {
        if (comments.get(index).getCommentType().intValue() == CodeHolder.getVoiceCommentType())
        {
            commentLabel.setVisibility(View.VISIBLE);
            commentTextView.setVisibility(View.GONE);
            commentLabel.setText(comments.get(index).getCommentAudioSize() + "\"");
        }
        else
        {
            commentLabel.setVisibility(View.GONE);
            commentTextView.setVisibility(View.VISIBLE);
            commentTextView.setText(comments.get(index).getCommentText());
        }
        FQTVApplication.getInstance().displayImage(comments.get(index).getUser().getPhoto(), headView);
    }
}
