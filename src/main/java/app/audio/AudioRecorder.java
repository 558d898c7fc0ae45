/*
 * Records microphone audio to a timestamped AAC file through a single shared MediaRecorder,
 * reporting elapsed time and completion to one listener. start opens the recorder and a 60-second
 * countdown; stop, the countdown's end or a start failure release the recorder and report to the
 * listener. getDuration probes the most recent file with a throwaway MediaPlayer.
 */
package app.audio;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.text.TextUtils;

import util.AppPaths;
import log.Logger;

public class AudioRecorder {
  private static final String TAG = "a";

  private static final AudioRecorder INSTANCE = new AudioRecorder();

  private AudioRecorder() {
  }

  public static AudioRecorder getInstance() {
    return INSTANCE;
  }

  private static final String AUTO_PREFIX = AppPaths.getRootPath() + "auto_";

  public String getOutputPath() {
    return outputPath;
  }

  private String outputPath;

  /**
   * Returns 0 before any recording, when the file cannot be opened or prepared, and when the
   * player reports a negative length; the player is released in every case.
   */
  public int getDuration() {
    if (TextUtils.isEmpty(outputPath)) {
      return 0;
    } else {
      MediaPlayer audioPlayer = null;
      try {
        int duration = 0;
        audioPlayer = new MediaPlayer();
        audioPlayer.setDataSource(outputPath);
        audioPlayer.prepare();
        duration = audioPlayer.getDuration();
        return duration < 0 ? 0 : duration;
      } catch (Exception e) {
        Logger.error(TAG, e.toString());
        return 0;
      } finally {
        if (audioPlayer != null) {
          audioPlayer.release();
        }
      }
    }
  }

  private MediaRecorder recorder;

  private void finishRecording(boolean success) {
    if (listener != null) {
      listener.onRecordStopped(success);
    }
    recorder = null;
  }

  private RecordListener listener;
  /**
   * Ticks every 100 ms; onTick reports elapsed milliseconds, so 45000 ms left gives progress
   * 15000.
   */
  private final CountDownTimer timer = new CountDownTimer(60000L, 100L) {
    //60s停止
    @Override
    public void onTick(long millisUntilFinished) {

      long progress = 60000L - millisUntilFinished;
      if (listener != null) {
        listener.onProgress(progress);
      }
    }

    @Override
    public void onFinish() {
      //60s停止
      releaseRecorder();
      // Reaching 60 seconds counts as a successful recording, the same as calling stop.
      finishRecording(true);
      listener = null;
    }
  };

  public void start(RecordListener listener) {
    this.listener = listener;
    try {
      // A new path is chosen on each start, so outputPath and getDuration always refer to the
      // latest attempt, even a failed one.
      outputPath = AUTO_PREFIX + System.currentTimeMillis() + ".aac";

      recorder = new MediaRecorder();
      recorder.setAudioSource(MediaRecorder.AudioSource.MIC);

      recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
      recorder.setOutputFile(outputPath);
      recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

      recorder.prepare();
      recorder.start();
      timer.start();
    } catch (Exception e) {
      Logger.error(TAG, e.toString());
      releaseRecorder();
      finishRecording(false);
    }
  }

  private void releaseRecorder() {
    // The timer is cancelled before the null check so progress callbacks stop even when no
    // recorder exists.
    timer.cancel();
    if (recorder == null) {
      return;
    }

    recorder.release();
    recorder = null;
  }

  public void stop() {
    releaseRecorder();
    finishRecording(true);
    //释放listener
    listener = null;
  }

  public interface RecordListener {
    void onProgress(long progress);

    void onRecordStopped(Boolean success);
  }
}
