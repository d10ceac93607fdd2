/*
 * Passes every SurfaceHolder call through to the wrapped holder except setKeepScreenOn, which is
 * dropped. The wallpaper engine hands this wrapper, not its own holder, to MediaPlayer.setDisplay,
 * so the player's screen-on requests never reach the wallpaper surface.
 */
package com.jalbeza.lw.videowallpaper.wallpaper;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

public class VideoSurfaceHolder implements SurfaceHolder {

	private SurfaceHolder surfaceHolder;

	/**
	 * The wrapped holder must not be null; every forwarding method dereferences it without a
	 * check.
	 */
	public VideoSurfaceHolder(SurfaceHolder surfaceHolder) {
		this.surfaceHolder = surfaceHolder;
	}

	@Override
	public void addCallback(Callback callback) {
		surfaceHolder.addCallback(callback);

	}

	@Override
	public Surface getSurface() {
		return surfaceHolder.getSurface();
	}

	@Override
	public Rect getSurfaceFrame() {
		return surfaceHolder.getSurfaceFrame();
	}

	@Override
	public boolean isCreating() {
		return surfaceHolder.isCreating();
	}

	@Override
	public Canvas lockCanvas() {
		return surfaceHolder.lockCanvas();
	}

	@Override
	public void removeCallback(Callback callback) {
		surfaceHolder.removeCallback(callback);

	}

	@Override
	public void setFixedSize(int width, int height) {
		surfaceHolder.setFixedSize(width, height);

	}

	@Override
	public void setFormat(int format) {
		surfaceHolder.setFormat(format);

	}

	@Override
	public void setKeepScreenOn(boolean screenOn) {
		// deliberately not forwarded
	}

	@Override
	public void setSizeFromLayout() {
		surfaceHolder.setSizeFromLayout();

	}

	@Override
	public void setType(int type) {
		surfaceHolder.setType(type);

	}

	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
		surfaceHolder.unlockCanvasAndPost(canvas);

	}

	@Override
	public Canvas lockCanvas(Rect dirty) {
		return surfaceHolder.lockCanvas(dirty);
	}
}
