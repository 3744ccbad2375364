// Stand-in: the recorder library's file helper: the recording goes to the app's temporary directory.
package audio;

import java.io.File;

public class RecordFileHelper {

    public static File createFile(String name) {
        return new File(System.getProperty("java.io.tmpdir"), name);
    }
}
