/*
 * Shows a looping preview of a raw-resource video on a SurfaceView and lets the user choose
 * between four background buttons. Picking a button stores its tag string under
 * "PREF_SELECTED_VIDEO" in the default shared preferences. It then maps that name through
 * VideoHelper.getVideoForBackground to a raw resource id and restarts playback. surfaceCreated
 * reads the stored name, falling back to "Background 1", and starts the player; onPause releases
 * it. mHasSurface records whether the surface is alive, and onResume uses it to restart playback.
 * The button container pulses its alpha for as long as the activity is shown.
 */
package com.jalbeza.lw.videowallpaper;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jalbeza.lw.videowallpaper.databinding.ActivityVideoSelectorBinding;
import com.jalbeza.lw.videowallpaper.helpers.VideoHelper;

import java.io.IOException;

public class VideoSelector extends BaseActivity implements SurfaceHolder.Callback {
	ActivityVideoSelectorBinding activityVideoSelectorBinding;

	/**
	 * The player bound to the surface; each startVideo call replaces it, and stopPlayer releases
	 * it while the field keeps the released instance until the next startVideo.
	 */
	private MediaPlayer mediaPlayer;
	
	/**
	 * Defaults of 320 by 480 stand until calculateVideoSize overwrites them from the video's
	 * metadata.
	 */
	private int mVideoWidth = 320;
	private int mVideoHeight = 480;
	/**
	 * True from surfaceCreated until surfaceDestroyed; onResume reads it to decide whether it must
	 * restart playback itself.
	 */
	private boolean mHasSurface;

	/**
	 * Calculates displayed video size.
	 */
	private void calculateVideoSize() {
		String videoWidth;
		String videoHeight;

		// A raw resource lives inside the package file, so the descriptor comes with a start
		// offset and length, and the retriever must be told that exact range.
		AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.film63);
		try {
			MediaMetadataRetriever rev = new MediaMetadataRetriever();
			rev.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			videoHeight = rev.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
			videoWidth = rev.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);

			// Metadata arrives as text and is parsed as a float, then truncated, so "720" becomes
			// 720. A missing key gives null, which makes parseFloat throw; the exception is caught
			// below.
			mVideoHeight = (int) Float.parseFloat(videoHeight);
			mVideoWidth = (int) Float.parseFloat(videoWidth);

			Log.i("videowallpaper", "Video size: " + mVideoWidth + " extra: " + mVideoHeight);

			// These replace the old params outright, so the surface gets the video's pixel size,
			// pinned to the parent's top-left.
			RelativeLayout.LayoutParams videoViewLockParams = new RelativeLayout.LayoutParams(mVideoWidth, mVideoHeight);
			videoViewLockParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			videoViewLockParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			activityVideoSelectorBinding.surfaceViewVideo.setLayoutParams(videoViewLockParams);

		} catch (Exception ex) {
			Log.e("videowallpaper", "Failed to calculate video size", ex);
		} finally {
			// Closing in finally frees the descriptor whether the metadata read succeeded or not.
			if (afd != null) {
				try {
					afd.close();
				} catch (IOException e) {
					Log.e("videowallpaper", "Failed to close stream", e);
				}
			}
		}
	}

	/**
	 * Starts video playback. Video should be in /res/raw
	 * 
	 * @param aResourceID
	 *            raw resource id of the video.
	 * @throws IOException
	 */
	private void startVideo(int aResourceID) throws IOException {
		
		// A fresh player is built on every call; pickVideo releases the previous one before
		// calling here.
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setDisplay(activityVideoSelectorBinding.surfaceViewVideo.getHolder());

		AssetFileDescriptor afd = getResources().openRawResourceFd(aResourceID);
		mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());

		// The player has already taken the source from the descriptor, so the descriptor can be
		// closed before preparation starts.
		afd.close();

		mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				Log.e("videowallpaper", "Failed to run plaeyer: " + what + " extra: " + extra);

				// Returning false marks the error as unhandled; no completion listener is set, so
				// nothing else runs.
				return false;
			}

		});
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				// A player may only start once it is prepared, so looping and start wait for this
				// callback.
				mp.setLooping(true);
				mp.start();
			}

		});
		// Preparation runs off the UI thread and returns at once; failures during it reach the
		// error listener above.
		mediaPlayer.prepareAsync();
	}

	/**
	 * Stops media player.
	 */
	private void stopPlayer() {
		if (mediaPlayer != null) {
			try {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
				}
			} catch (IllegalStateException ex) {
				Log.e("videowallpaper", "Failed to stop player.", ex);
			}
			// Release runs even when stop threw, so the player's resources are always freed once a
			// player exists.
			mediaPlayer.release();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityVideoSelectorBinding = ActivityVideoSelectorBinding.inflate(getLayoutInflater());
		setContentView(activityVideoSelectorBinding.getRoot());
		activityVideoSelectorBinding.buttonSetWallpaper.setOnClickListener(setWallpaperListener);
				
		activityVideoSelectorBinding.buttonBackground1.setOnClickListener(view -> pickVideo((Button) view));
		activityVideoSelectorBinding.buttonBackground2.setOnClickListener(view -> pickVideo((Button) view));
		activityVideoSelectorBinding.buttonBackground3.setOnClickListener(view -> pickVideo((Button) view));
        activityVideoSelectorBinding.buttonBackground4.setOnClickListener(view -> pickVideo((Button) view));

		enableAdmob(activityVideoSelectorBinding.bannerContainer);

		// Registering here is what makes surfaceCreated start the first playback once the surface
		// exists.
		activityVideoSelectorBinding.surfaceViewVideo.getHolder().addCallback(this);

		// The alpha fades from 1 to 0.3 over 900 ms and back again, so one bright-dim-bright cycle
		// takes 1800 ms and repeats forever.
		Animation ani = new AlphaAnimation(1, 0.3f);
		ani.setDuration(900);
		ani.setInterpolator(new LinearInterpolator());
		ani.setRepeatCount(Animation.INFINITE);
		ani.setRepeatMode(Animation.REVERSE);
		activityVideoSelectorBinding.btnContainer.startAnimation(ani);
			
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The player is released on pause. Playback starts again on resume while the surface lasts,
		// or from surfaceCreated when the surface comes back.
		stopPlayer();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The system fires surfaceCreated only for a newly made surface, so a surface that
		// outlived the pause needs this direct call to restart playback.
		if (mHasSurface) {
			surfaceCreated(activityVideoSelectorBinding.surfaceViewVideo.getHolder());
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		
	
	}

	@Override
	protected void onStop() {
		super.onStop();
	
	}

	/**
	 * Triggered when button selected.
	 */
	public void pickVideo(Button button) {
		Toast.makeText(this, (String) button.getTag(), Toast.LENGTH_SHORT).show();
		// The button's tag holds the background name that is shown in the toast, stored in
		// preferences and passed to VideoHelper.
		String name = (String) button.getTag();
		// commit writes synchronously, so the new name is stored before a later surfaceCreated
		// reads it back.
		PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("PREF_SELECTED_VIDEO", name).commit();
		int id = VideoHelper.getVideoForBackground(name);
		try {
			stopPlayer();
			startVideo(id);
		} catch (Exception ex) {
			Log.e("videowallpaper", "Failed to play video...", ex);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		Log.d("videowallpaper", "Surface size: " + width + " extra: " + height);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mHasSurface = true;
		try {
			// "Background 1" is used until the user has picked anything.
			String backgroundName = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("PREF_SELECTED_VIDEO",
					"Background 1");
			startVideo(VideoHelper.getVideoForBackground(backgroundName));
		} catch (Exception ex) {
			Log.d("videowallpaper", "Failed to play video...", ex);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// After this, onResume no longer restarts playback; it waits for the next surfaceCreated.
		mHasSurface = false;
	}
}
