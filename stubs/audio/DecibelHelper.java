// Stand-in: the decibel calibration of the recorder library; no device offset is known, so it keeps the value.
package audio;

public class DecibelHelper {

    public static float calibrate(float db) {
        return db;
    }
}
