/*
 * A GSY video player that spins a round avatar image while the video is shown, using one layout
 * for the normal view and another for fullscreen. init finds the avatar in whichever layout was
 * inflated and builds its rotation animator. Views and animators sit in static fields, so every
 * instance shares one normal and one fullscreen pair, and the latest init of a layout replaces
 * them. Detaching releases the pair this instance owns, and reattaching takes it back, so callers
 * drive rotation through the start, pause, resume and end methods.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.calmeno.clb.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class LandLayoutVideo extends StandardGSYVideoPlayer {
  /**
   * Static, so the normal player and its fullscreen copy reach each other's animators.
   */
  private static ObjectAnimator objectAnimator_land, objectAnimator;
  private static CircleImageView circleImageView, circleImageView_land;
  private boolean isLinkScroll = false;
  /**
   * Records whether this instance's rotation was running when onDetachedFromWindow ended it, so
   * onAttachedToWindow restarts only a rotation that was really going.
   */
  private boolean animEndedOnDetach = false;

  public LandLayoutVideo(Context context, Boolean fullFlag) {
    super(context, fullFlag);
  }

  public LandLayoutVideo(Context context) {
    super(context);
  }

  public LandLayoutVideo(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getLayoutId() {
    // Each layout must contain the avatar id that init looks up: iv_anim1 in fullscreen, iv_anim
    // otherwise.
    return mIfCurrentIsFullscreen ? R.layout.sample_video_land : R.layout.sample_video_normal;
  }

  @Override
  protected void init(Context context) {
    super.init(context);
    if (mIfCurrentIsFullscreen) {
      Log.e("print", "init:=========== ");

      // 横屏
      circleImageView_land = findViewById(R.id.iv_anim1);
      // 0 to 360 degrees over 8000 ms with a linear interpolator and infinite RESTART repeats
      // gives one even turn every 8 seconds.
      objectAnimator_land =
              ObjectAnimator.ofFloat(circleImageView_land, "rotation", 0.0F, 360.0F);
      objectAnimator_land.setDuration(8000);
      objectAnimator_land.setInterpolator(new LinearInterpolator());
      objectAnimator_land.setRepeatCount(ObjectAnimator.INFINITE);
      objectAnimator_land.setRepeatMode(ObjectAnimator.RESTART);
      // Only the fullscreen rotation starts here. The normal one waits for setImgAnimStart or
      // isVisibleImg(true).
      objectAnimator_land.start();

    } else {
      // 竖屏
      circleImageView = findViewById(R.id.iv_anim);
      objectAnimator = ObjectAnimator.ofFloat(circleImageView, "rotation", 0.0F, 360.0F);
      objectAnimator.setDuration(8000);
      objectAnimator.setInterpolator(new LinearInterpolator());
      objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Take the shared views back after a detach and restart a rotation that the detach ended.
    if (mIfCurrentIsFullscreen) {
      // A null view with a live animator means a detach released the pair. The animator is pointed
      // at this instance's freshly found view so rotation shows up on screen again.
      if (circleImageView_land == null && objectAnimator_land != null) {
        circleImageView_land = findViewById(R.id.iv_anim1);
        objectAnimator_land.setTarget(circleImageView_land);
        if (animEndedOnDetach) {
          objectAnimator_land.start();
        }
      }
    } else if (circleImageView == null && objectAnimator != null) {
      circleImageView = findViewById(R.id.iv_anim);
      objectAnimator.setTarget(circleImageView);
      if (animEndedOnDetach) {
        objectAnimator.start();
      }
    }
    // Cleared on every attach, so a stale flag never restarts the rotation on a later attach.
    animEndedOnDetach = false;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Let go of the shared views owned by this instance and end their rotation.
    if (circleImageView_land != null && circleImageView_land == findViewById(R.id.iv_anim1)) {
      // Read before end(), because end() stops the animator and isStarted() would then report
      // false.
      animEndedOnDetach = objectAnimator_land.isStarted();
      objectAnimator_land.end();
      circleImageView_land = null;
    }
    if (circleImageView != null && circleImageView == findViewById(R.id.iv_anim)) {
      animEndedOnDetach = objectAnimator.isStarted();
      objectAnimator.end();
      circleImageView = null;
    }
  }

  /**
   * 是否 开始 旋转头像--竖屏
   *
   * @param isVisible
   */
  public void isVisibleImg(boolean isVisible) {
    // The view is null after this instance's detach, or before any init found it. The call then
    // does nothing.
    if (circleImageView == null) {
      return;
    }
    if (isVisible) {
      circleImageView.setVisibility(VISIBLE);
      setImgAnimStart();
    } else {
      circleImageView.setVisibility(GONE);
      setImgAnimEnd();
    }
  }

  /**
   * 是否 开始 旋转头像--横屏
   *
   * @param isVisible
   */
  public void isVisibleImg_land(boolean isVisible) {
    if (circleImageView_land == null) {
      return;
    }
    if (isVisible) {
      circleImageView_land.setVisibility(VISIBLE);
      setImgAnimStartLand();
    } else {
      circleImageView_land.setVisibility(GONE);
      setImgAnimEndLand();
    }
  }

  /**
   * ---- 对应两个启动、动画结束、动画继续 方法
   */
  public void setImgAnimStart() {
    // start() restarts from 0 degrees, while resume() continues a paused animator from its current
    // angle.
    objectAnimator.start();
  }

  public void setImgAnimStartLand() {
    objectAnimator_land.start();
  }

  public void setImgAnimResume() {
    objectAnimator.resume();
  }

  public void setImgAnimResumeLand() {
    objectAnimator_land.resume();
  }

  public void setImgAnimEnd() {
    objectAnimator.end();
  }

  public void setImgAnimEndLand() {
    // Does nothing if no fullscreen player has built its animator yet.
    if (objectAnimator_land != null) {
      objectAnimator_land.end();
    }
  }

  public void setImgAnimPause() {
    objectAnimator.pause();
  }

  public void setImgAnimPauseLand() {
    objectAnimator_land.pause();
  }


  /**
   * Shows the fullscreen avatar without starting its rotation.
   */
  public void setCircleImageView_landVisibility() {
    circleImageView_land.setVisibility(VISIBLE);
  }

  /**
   * 判断正在播放还是暂停状态
   *
   * @return
   */
  public boolean getmCurrentState() {
    // Only CURRENT_STATE_PLAYING returns true. Every other state, such as preparing, error or
    // complete, is reported as paused.
    if (mCurrentState == CURRENT_STATE_PLAYING) {
      Log.e("print", "getmCurrentState: 播放中");
      return true;
    } else {
      Log.e("print", "getmCurrentState: 暂停中");
      return false;
    }
  }

  /**
   * 全屏时按播放状态更换开始按钮的图标
   */
  @Override
  protected void updateStartImage() {
    if (mIfCurrentIsFullscreen) {
      // A start button that is not an ImageView keeps its image.
      if (mStartButton instanceof ImageView) {
        ImageView imageView = (ImageView) mStartButton;
        // The pause icon appears only while playing. Error and every other state show the play
        // icon.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
          imageView.setImageResource(R.drawable.video_click_pause_selector);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
          imageView.setImageResource(R.drawable.video_click_play_selector);
        } else {
          imageView.setImageResource(R.drawable.video_click_play_selector);
        }
      }
    } else {
      super.updateStartImage();
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    //解决和scrollview嵌套后滑动view和父布局滑动的问题
    if (isLinkScroll && (!isIfCurrentIsFullscreen()))
      getParent().requestDisallowInterceptTouchEvent(true);
    // Skipped in fullscreen. With link scroll on, this asks the parent not to intercept, so drags
    // reach the player and not the enclosing scroll view, then the normal interception runs.
    return super.onInterceptTouchEvent(ev);
  }

  /**
   * 处理竖屏返回的逻辑
   *
   * @param v
   * @param vp
   * @param gsyVideoPlayer
   */
  @Override
  protected void resolveNormalVideoShow(View v, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
    // The cast needs the fullscreen player passed in to be a LandLayoutVideo. The dialogs are
    // closed before super hands the view back to the normal layout.
    LandLayoutVideo gsyVideoPlayer1 = (LandLayoutVideo) gsyVideoPlayer;
    //隐藏加载动画
    gsyVideoPlayer1.dismissProgressDialog();
    //隐藏音量动画
    gsyVideoPlayer1.dismissVolumeDialog();
    //隐藏亮度动画
    gsyVideoPlayer1.dismissBrightnessDialog();
    super.resolveNormalVideoShow(v, vp, gsyVideoPlayer);
  }

  public void setLinkScroll(boolean linkScroll) {
    isLinkScroll = linkScroll;
  }

  @Override
  public int getEnlargeImageRes() {
    return R.drawable.custom_enlarge;
  }

  @Override
  public int getShrinkImageRes() {
    return R.drawable.custom_shrink;
  }
}
