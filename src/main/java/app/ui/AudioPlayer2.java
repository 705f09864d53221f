/*
 * Plays back the file or URL held by an AudioPlayer on a thread of its own. play() names the
 * thread, stores the button and starts it. run() then opens the stream, converts it to the default
 * format, opens a source line, waits the configured delay and copies data to the line in chunks
 * until the stream ends. Every exit path restores the button's background colour, and every path
 * after the stream is opened closes it.
 */
package app.ui;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.swing.JButton;

import app.prefs.AppPreferences;

/**
 * This thread actually performs the playback.
 */
public final class AudioPlayer2 extends Thread
{

  private AudioPlayer source;
  private AudioInputStream audioStream = null;
  private SourceDataLine line;
  private boolean stopped;
  /**
   * Kept as a plain Object; only a JButton gets its background reset.
   */
  private Object button;

  public AudioPlayer2(final AudioPlayer source)
  {
    super();
    this.source = source;
  }

  public final void play(Object button)
  {
    setName("Playback");
    stopped = false;
    this.button = button;
    // Thread.start may be called only once per thread, so each instance plays back one time.
    start();
  }

  @Override
  public final void run()
  {
    AudioFormat audioFormat = null;
    // Open stream.
    if (source.file != null)
    {
      // A file wins over a URL when both are set.
      audioStream = AudioUtil.openFileStream(source.file);
    }
    else if (source.url != null)
    {
      audioStream = AudioUtil.openUrlStream(source.url);
    }
    if (audioStream == null)
    {
      System.out.println("No loaded audio to play back");
      resetButtonColor();
      return;
    }
    // Convert stream.
    audioFormat = AudioUtil.defaultFormat();
    AudioInputStream playbackStream = null;
    try
    {
      // Throws IllegalArgumentException when this conversion is not supported, which leaves
      // playbackStream null.
      playbackStream = AudioSystem.getAudioInputStream(
	  audioFormat, audioStream);
    }
    catch (IllegalArgumentException ex)
    {
      // No conversion to the default format: playbackStream stays null.
    }
    if (null == playbackStream)
    {
      System.out.println("Unable to convert stream of format " + audioStream
	  + " to format " + audioFormat);
      closeAudioStream();
      resetButtonColor();
      return;
    }
    // Open line.
    try
    {
      line = AudioUtil.openSourceLine(audioFormat);
      line.open(audioFormat);
    }
    catch (LineUnavailableException ex)
    {
      System.out.println("Unable to open the line: " + ex);
      closeAudioStream();
      resetButtonColor();
      return;
    }
    try
    {
      // Waits the configured delay in milliseconds before sound starts; an interruption only cuts
      // the wait short.
      Thread.sleep(AppPreferences.getAudioDelay());
    }
    catch (Exception ecx)
    {
    }
    // Start playback.
    line.start();
    int numBytesRead = 0;
    // Reads at most 163,840 bytes (1024 * 160) per pass.
    byte[] audioData = new byte[1024 * 160];
    while (numBytesRead != -1)
    {
      try
      {
	numBytesRead = playbackStream.read(audioData, 0, audioData.length);
      }
      catch (IOException e)
      {
	e.printStackTrace();
	numBytesRead = -1;
      }
      // read returns -1 at end of stream, which ends the loop; a read error also sets -1, so
      // nothing is written for it.
      if (numBytesRead >= 0)
      {
	line.write(audioData, 0, numBytesRead);
      }
    }
    // Close line.
    line.drain();
    line.close();
    line = null;
    closeAudioStream();
    try
    {
      // A second delay runs before the button colour is restored.
      Thread.sleep(AppPreferences.getAudioDelay());
    }
    catch (Exception ecx)
    {
    }
    resetButtonColor();
  }
  
  private void closeAudioStream()
  {
    try
    {
      audioStream.close();
    }
    catch (IOException ex)
    {
      Logger.getLogger(AudioPlayer.class.getName()).log(
	  Level.SEVERE, null, ex);
    }
  }

  private void resetButtonColor()
  {    
    // Restores the default colour stored by AudioRecorder.
    if (button != null && button instanceof JButton)
    {
      ((JButton)button).setBackground(AudioRecorder.buttonBackground);
    }
  }

}
