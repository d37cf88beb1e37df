/*
 * Process-wide wrapper around one MediaRecorder that writes microphone audio to a new UUID-named
 * AMR file in a fixed folder. startRecording prepares and starts the recorder, then notifies the
 * single listener. getVoiceLevel scales the amplitude while recording. stopRecording releases the
 * recorder, and cancelRecording also deletes the file.
 */
package com.zenvaza.fqtvmain.expand.recordbutton;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class AudioRecorder
{
  private static AudioRecorder instance;
  private boolean recording;
  private MediaRecorder recorder;
  private String outputPath;
  private String directory;
  public RecordStartListener listener;
  
  private AudioRecorder(String directory) {
	  this.directory = directory;
  }
  
  /**
   * dir is used only on the first call; later calls return the existing instance.
   */
  public static AudioRecorder getInstance(String dir) {
	  if (instance == null) {
		  synchronized(AudioRecorder.class) {
			  if (instance == null) {
				  instance = new AudioRecorder(dir);
			  }
		  }
	  }
	  return instance;
  }
  
  public void setListener(RecordStartListener listener){
	  this.listener = listener; 
  }
  
  public void startRecording()
  {
    try
    {
      // Cleared first so that a failed start leaves getVoiceLevel returning 1.
      recording = false;
      File dir = new File(directory);
      if (!dir.exists()) {
        dir.mkdirs();
      }
      String fileName = generateFileName();
      File file = new File(dir, fileName);
      outputPath = file.getAbsolutePath();
      recorder = new MediaRecorder();
      recorder.setOutputFile(file.getAbsolutePath());
      recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
      recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
      recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
      recorder.prepare();
      recorder.start();
      recording = true;
      // Reached only after start succeeds. After an exception the listener is not called, so no
      // MSG_START follows.
      if (listener != null) {        
        listener.onRecordStarted();
      }
    }
    catch (IllegalStateException e)
    {
      e.printStackTrace();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
  
  private String generateFileName()
  {
    return UUID.randomUUID().toString() + ".amr";
  }
  
  public int getVoiceLevel(int maxLevel)
  {
	  if (recording) {
    try
    {
        // With maxLevel 7: amplitude 0 gives 1, 16384 gives 7*16384/32768+1 = 4, and 32767 gives
        // 7. Multiplying before dividing keeps the integer division from truncating to 0.
        int level = maxLevel * recorder.getMaxAmplitude() / 32768 + 1;
        return level;
    }
    catch (Exception e) {}
    
    }
    // Also returned when not recording, or when reading the amplitude throws.
    return 1;
  }

  /**
   * Precondition: a recorder must exist. Afterwards it is released and null, even when stop fails
   * (it throws when too little was recorded).
   */
  public void stopRecording() {
    try
    {
      recorder.stop();
    }
    catch (RuntimeException e)
    {
      e.printStackTrace();
    }
    recorder.release();
    recorder = null;
  }
  
  public void cancelRecording() {
	    stopRecording();
	    if (outputPath != null) {	    
	    File file = new File(outputPath);
	    file.delete();
	    // Cleared so that getOutputPath no longer names the deleted file.
	    outputPath = null;
	    }
	  }

  
  public String getOutputPath() {
	  return outputPath;
  }
  
  public static interface RecordStartListener {
	  public void onRecordStarted();
  }
  
  
}
