/*
 * Live wallpaper that plays a looping bundled video on its surface. Each time the engine becomes
 * visible, it discards any current MediaPlayer and builds a new one from the raw video matching
 * PREF_SELECTED_VIDEO, so a new choice takes effect at the next visibility. Hiding or destroying
 * the engine stops and releases the player, and old players are always released on a separate
 * thread after the field is cleared. A double tap opens the settings activity when
 * prefSettingsShortcut is on.
 */
package com.jalbeza.lw.videowallpaper.wallpaper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.jalbeza.lw.videowallpaper.Const;
import com.jalbeza.lw.videowallpaper.helpers.VideoHelper;

public class VideoWallpaperService extends WallpaperService implements Const {

	@Override
	public Engine onCreateEngine() {
		return new VideoWallpaperServiceEngine();
	}

	private class VideoWallpaperServiceEngine extends Engine {

		/**
		 * Null whenever no player is live; every release path clears it before passing the old
		 * instance to a thread, so later callbacks never touch a released player.
		 */
		MediaPlayer player = null;
		GestureDetector mGestureDetector;

		private void prepareVideo() {
			try {
				if (player != null) {
					final MediaPlayer mp = player;
					player = null;

					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								mp.release();
							} catch (Exception e) {
								Log.e("videowallpaper",
										"Error releasing old media player in prepareVideo",
										e);
							}
						}
					}).start();
				}

				player = new MediaPlayer();

				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(getApplicationContext());
				isPreview();

				int sourceVideo = VideoHelper.getVideoForBackground(
						prefs.getString("PREF_SELECTED_VIDEO", "Background 1"));

				// The video is read from the app's raw resources through a descriptor, start
				// offset and length within the package file.
				AssetFileDescriptor afd = getResources().openRawResourceFd(
						sourceVideo);

				player.setDataSource(afd.getFileDescriptor(),
						afd.getStartOffset(), afd.getLength());
				afd.close();
				// Wrapped so the player cannot set keep-screen-on on the wallpaper surface.
				player.setDisplay(new VideoSurfaceHolder(getSurfaceHolder()));

				player.setOnErrorListener(new MediaPlayer.OnErrorListener() {

					@Override
					public boolean onError(MediaPlayer mp, int what, int extra) {
						return false;
					}
				});

				// Looping and start happen in this callback, which is set before prepare() so it
				// is in place when preparation finishes.
				player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

					@Override
					public void onPrepared(MediaPlayer mp) {
						mp.setLooping(true);
						mp.start();
					}
				});

				// prepare() blocks the engine thread until the video is ready. Any failure above
				// is only logged; the player may then stay non-null but unprepared until the next
				// visibility change or destroy releases it.
				player.prepare();
			} catch (Exception e) {
				Log.e("videowallpaper", "error", e);
			}
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);

			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

			// Required for onTouchEvent to receive touches, which feed the gesture detector.
			setTouchEventsEnabled(true);

			mGestureDetector = new GestureDetector(getApplicationContext(),
					new GestureDetector.SimpleOnGestureListener() {

						@Override
						public boolean onDoubleTap(MotionEvent e) {

							SharedPreferences prefs = PreferenceManager
									.getDefaultSharedPreferences(getApplicationContext());
							if (prefs.getBoolean("prefSettingsShortcut",
									true)) {
								Intent preferencesIntent = new Intent(
										getApplicationContext(),
										VideoPreferenceActivity.class);
								// This action makes the settings screen skip its interstitial;
								// NEW_TASK is needed because the start comes from a service
								// context.
								preferencesIntent.setAction("com.jalbeza.lw.videowallpaper.wallpaper.SKIP_ADS");
								preferencesIntent
										.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(preferencesIntent);
							}
							// The double tap is reported as handled whether or not settings were
							// opened.
							return true;
						}
					});
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			Log.d("videowallpaper", "onDestroy");
			if (player != null) {
				final MediaPlayer mp = player;
				player = null;

				new Thread(new Runnable() {

					@Override
					public void run() {

						try {
							mp.release();

						} catch (Exception e) {
							Log.e("videowallpaper",
									"Error releasing media player in onDestroy",
									e);
						}
					}
				}).start();
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);

		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);

		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			super.onTouchEvent(event);

			mGestureDetector.onTouchEvent(event);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			Log.d("videowallpaper", "onVisibilityChanged: " + visible);
			if (visible) {
				prepareVideo();
			} else {
				try {
					// isPlaying can throw IllegalStateException when the player is in an error
					// state; the finally block releases the player either way.
					if (player != null && player.isPlaying()) {
						player.stop();
						Log.d("videowallpaper",
								"Media player stopped...");
					}
				} catch (IllegalStateException ex) {
					Log.e("videowallpaper", "Media player not playing...", ex);
				} finally {
					if (player != null) {
						final MediaPlayer mp = player;
						player = null;

						new Thread(new Runnable() {

							@Override
							public void run() {

								try {
									mp.release();
									Log.d("videowallpaper",
											"Media player released in background...");

								} catch (Exception e) {
									Log.e("videowallpaper",
											"Error releasing media player", e);
								}
							}
						}).start();
					}
				}
			}
		}
	}
}
