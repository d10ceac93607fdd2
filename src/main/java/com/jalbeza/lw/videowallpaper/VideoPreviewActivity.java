/*
 * Preview screen that lists bundled wallpaper videos from an XML resource and plays the selected
 * one in a loop on a SurfaceView. onCreate parses the list, registers for surface callbacks and
 * loads a banner. Playback starts when the surface is created, or again in onResume if the surface
 * survived a pause. Previous and next buttons step through the list with wrap-around, and the
 * store button opens a link built from the selected video's package. The selected index and the
 * single mediaPlayer are shared by these paths, and each start first stops and releases the
 * previous player.
 */
package com.jalbeza.lw.videowallpaper;

import android.content.res.AssetFileDescriptor;
import android.content.res.XmlResourceParser;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;

import com.tellato.android.crosspromoviewer.CCViewerLog;
import com.tellato.android.crosspromoviewer.domain.Video;
import com.jalbeza.lw.videowallpaper.databinding.ActivityVideoPreviewBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class VideoPreviewActivity extends BaseActivity implements SurfaceHolder.Callback{

    ActivityVideoPreviewBinding activityVideoPreviewBinding;
    private MediaPlayer mediaPlayer;
    /**
     * Filled by parseMovies in reverse document order and indexed by selected.
     */
    List<Video> videos = new ArrayList<Video>();
    /**
     * Index of the video shown. playVideo keeps it within bounds by wrapping around, and it is
     * reused when the surface is recreated.
     */
    int selected = 0;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed, so onResume knows whether it must
     * restart playback itself.
     */
    private boolean hasSurface;

    private void parseMovies(){
        XmlResourceParser xmlResourceParser = getResources().getXml(R.xml.video_list);
        try {
            int eventType = xmlResourceParser.getEventType();
            Video currentVideo = null;
            // Holds the last start tag other than video. Each TEXT event is assigned to a field of
            // the current video according to this name.
            String currentStartTag = "";
            // Find Tags
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_DOCUMENT) {
                    // nothing to read yet

                } else if (eventType == XmlPullParser.START_TAG) {
                    // Each video element begins a new record, which its name, package and asset
                    // children then fill through the TEXT branch.
                    if (xmlResourceParser.getName().equals("video")) {
                        currentVideo = new Video();

                    } else {
                        currentStartTag = xmlResourceParser.getName();
                    }

                } else if (eventType == XmlPullParser.END_TAG) {
                    if (xmlResourceParser.getName().equals("video")) {
                        // Entries whose package equals this app's own package are dropped, so the
                        // list never offers the running app itself.
                        if (!getApplicationContext().getPackageName().equals(currentVideo.pckg)) {
                            CCViewerLog.i("Adding: " + currentVideo);
                            // Inserting at index 0 reverses the order: XML entries A, B, C end up
                            // as C, B, A.
                            videos.add(0, currentVideo);
                        }
                    }

                } else if (eventType == XmlPullParser.TEXT) {
                    if (currentStartTag.equals("name")) {
                        currentVideo.name = xmlResourceParser.getText();
                    }
                    if (currentStartTag.equals("package")) {
                        currentVideo.pckg = xmlResourceParser.getText();
                    }
                    if (currentStartTag.equals("asset")) {
                        currentVideo.assetName = xmlResourceParser.getText();
                    }
                }
                eventType = xmlResourceParser.next();
            }
        } catch (Exception e) {
            CCViewerLog.e("Failed to parse videos", e);
        } finally {
            xmlResourceParser.close();
        }
    }

    private void playVideo(int index){
        // Wrap-around example with three videos: from selected 0, prev passes -1 and selects 2;
        // from 2, next passes 3 and selects 0. With no videos the get below fails, and the catch
        // only logs it.
        if(index < 0){
            selected = videos.size() - 1;
        } else if(index >= videos.size()){
            selected = 0;
        } else {
            selected = index;
        }
        CCViewerLog.i("Selected: " + selected);
        try {
            stopPlayer();

            Video video = videos.get(selected);
            startVideo(video);

        } catch (Exception e) {
            CCViewerLog.e("Failed to play video...", e);
        }
    }

    private void startVideo(Video video) throws IOException {
        activityVideoPreviewBinding.textViewTitle.setText(video.name);

        mediaPlayer = new MediaPlayer();
        // The player draws into the preview surface, so this must run while that surface exists.
        mediaPlayer.setDisplay(activityVideoPreviewBinding.surfacePreViewVideo.getHolder());

        // The asset is read through a descriptor with a start offset and length, because it sits
        // inside the package rather than as a standalone file.
        AssetFileDescriptor assetFileDescriptor = getAssets().openFd(video.assetName);
        mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
        assetFileDescriptor.close();
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                CCViewerLog.e("Failed to run plaeyer: " + what + " extra: " + extra);
                // Returning false lets MediaPlayer go on to call its completion listener, and none
                // is set here.
                return false;
            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();

            }
        });
        // Preparation runs asynchronously; onPrepared turns on looping and starts playback.
        mediaPlayer.prepareAsync();

    }

    private void stopPlayer(){
        if (mediaPlayer != null){
            try {
                if (mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e){
                CCViewerLog.e("Failed to stop player.", e);
            }
            // Released whether or not it was playing; the field is replaced when the next video
            // starts.
            mediaPlayer.release();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        activityVideoPreviewBinding = ActivityVideoPreviewBinding.inflate(getLayoutInflater());
        View view = activityVideoPreviewBinding.getRoot();
        setContentView(view);

        activityVideoPreviewBinding.buttonVideoPreviewPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playVideo(selected - 1);
            }
        });
        activityVideoPreviewBinding.buttonVideoPreviewNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playVideo(selected + 1);
            }
        });

        activityVideoPreviewBinding.imageButtonGetOnGooglePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store link is the url_prev_app string followed by the selected video's
                // package name.
                Video video = videos.get(selected);
                launchLink(getString(R.string.url_prev_app) + video.pckg);
            }
        });

        // Cleared before parsing so the list holds only the entries from this parse.
        videos.clear();
        parseMovies();

        // Playback waits for surfaceCreated, since the player needs the holder's surface.
        activityVideoPreviewBinding.surfacePreViewVideo.getHolder().addCallback(this);

        enableAdmob(activityVideoPreviewBinding.bannerContainer);

    }

    @Override
    public void onDestroy() {
        adsManager.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        adsManager.onPause(this);
        super.onPause();
        // Playback is stopped on pause. It starts again on resume while the surface lasts, or
        // through surfaceCreated when the surface is created anew.
        stopPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adsManager.onResume(this);
        if (hasSurface) {
            // Calling surfaceCreated reuses its stop-then-start path with the current selection.
            surfaceCreated(activityVideoPreviewBinding.surfacePreViewVideo.getHolder());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        hasSurface = true;
        // With an empty list nothing plays; otherwise the current selection restarts on a new
        // player.
        if(videos.size() > 0){
            try {
                stopPlayer();

                Video video = videos.get(selected);
                startVideo(video);

            } catch (Exception e) {
                CCViewerLog.e("Failed to play video...", e);
            }
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
        hasSurface = false;

    }
}
