// Stand-in: the sound recorder the decibel meter reads its volume from, over the platform's MediaRecorder.
package audio;

import android.media.MediaRecorder;

import java.io.File;

public class AudioRecorder {

    private MediaRecorder recorder;
    private File outputFile;

    public void setOutputFile(File file) {
        outputFile = file;
    }

    public boolean startRecording() {
        stopRecording();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            return true;
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            return false;
        }
    }

    /** The largest amplitude since the last call, 0 when not recording. */
    public float getVolume() {
        return recorder == null ? 0 : recorder.getMaxAmplitude();
    }

    public void stopRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // stopped before any sound was taken
            }
            recorder.release();
            recorder = null;
        }
    }
}
