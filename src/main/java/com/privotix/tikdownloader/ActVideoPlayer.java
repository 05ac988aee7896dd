package com.privotix.tikdownloader;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.privotix.tikdownloader.databinding.Album;

import java.io.File;
import java.util.List;

/**
 * Plays one video file whose path arrives in the "url" extra, and resumes at the same position
 * after onStop/onStart or after the activity is recreated.
 */
public class ActVideoPlayer extends AppCompatActivity {

    private VideoView videoView;
    private TextView bufferingText;
    private int playPosition = 0;
    public int playIndex = -1;
    private List<Album> videoFiles;

    /**
     * Fills videoFiles from the download folder. On any exception the error is only printed and
     * videoFiles keeps its earlier value, which is null on the first call.
     */
    private void loadVideoList() {

        File downloadDir = VideoUtils.getDownloadDir(this);
        try {

            videoFiles = VideoUtils.listVideoFiles(downloadDir);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Called from every onStart, because onStop's stopPlayback drops the player and the URI has to
     * be set again.
     */
    private void startPlayback() {

        bufferingText.setVisibility(View.VISIBLE);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                bufferingText.setVisibility(View.INVISIBLE);
                // playPosition is 0 on a fresh start. It is the saved position after onStop or a
                // restored state.
                if (playPosition > 0) {
                    videoView.seekTo(playPosition);
                } else {
                    // Skipping to 1 shows the first frame of the video.
                    videoView.seekTo(1);
                }
                videoView.start();
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Toast.makeText(ActVideoPlayer.this, "Playback completed.", Toast.LENGTH_SHORT).show();
                ActVideoPlayer.this.finish();
            }
        });


        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                // Returning true marks the error as handled, so onCompletion is not called and the
                // activity stays open.
                Toast.makeText(ActVideoPlayer.this, "This Video Not Seen completely .", Toast.LENGTH_SHORT).show();
                return true;
            }
        });


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String filePath = extras.getString("url");
            Log.d("ActVideoPlayer", filePath);


            loadVideoList();
            // On a fresh start the index is looked up from the path (-1 if it is not listed) and
            // that path is played. After a restore, the saved index picks the list entry instead.
            if (playIndex == -1) {
                playIndex = findIndexByPath(filePath);
                videoView.setVideoURI(Uri.fromFile(new File(filePath)));
            } else {
                playAt(playIndex);
            }
        }
    }

    private void stopVideo() {
        videoView.stopPlayback();
    }

    /**
     * Index of the first entry whose path matches url ignoring case, or -1 if none does.
     */
    public int findIndexByPath(String url) {
        int i = 0;
        for (Album album : videoFiles) {
            if (album.getFilePath().equalsIgnoreCase(url)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public void playAt(int i) {

        Album album = videoFiles.get(i);
        setVideoPath(album.getFilePath());
    }

    public void setVideoPath(String path) {

        videoView.setVideoURI(Uri.fromFile(new File(path)));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_player);
        videoView = findViewById(R.id.videoview);
        bufferingText = findViewById(R.id.buffering_textview);

        // Both keys are written in onSaveInstanceState.
        if (savedInstanceState != null) {
            playPosition = savedInstanceState.getInt("play_time");
            playIndex = savedInstanceState.getInt("play_index");
        }
        MediaController mediaController = new MediaController(this);
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Only before Android N is the video paused here. From N on it keeps playing through
        // onPause and is stopped in onStop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            videoView.pause();
        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("play_time", videoView.getCurrentPosition());
        outState.putInt("play_index", playIndex);
    }

    @Override
    protected void onStart() {
        super.onStart();
        startPlayback();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Read before stopPlayback, because after that the current position is gone.
        playPosition = videoView.getCurrentPosition();
        stopVideo();
    }
}
