/*
 * Robolectric tests for FileUtils' write, read, create, exists and delete helpers, each on paths
 * under a per-instance temp directory. Writes go through writeTextToFile with the mode
 * ConfigManager uses and reads through readFileBytes, so the tests pin the CRLF ending the writer
 * adds, which paths delete accepts, and that a read leaves no descriptor open.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileNotFoundException;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    private final String dir = System.getProperty("java.io.tmpdir") + "/files-" + System.nanoTime() + "/";

    @Test
    public void writeAsConfigManagerDoesCreatesTheFileThenOverwritesIt() throws Exception {
        // ConfigManager passes the hidden mode text, which is the overwrite mode
        assertTrue(FileUtils.writeTextToFile("first", dir + "data/config.txt", ""));
        assertTrue(FileUtils.writeTextToFile("second", dir + "data/config.txt", ""));
        // Only the second text remains, with CRLF appended, so the writer overwrites and also made
        // the missing data directory.
        assertEquals("second\r\n", new String(FileUtils.readFileBytes(new File(dir + "data/config.txt"))));
    }

    @Test
    public void readOfAMissingFileFailsAndDeleteTakesOnlyFiles() throws Exception {
        assertThrows(FileNotFoundException.class, () -> FileUtils.readFileBytes(new File(dir + "none")));
        assertTrue(FileUtils.createFileInDir(dir, "a.txt"));
        // Deleting the directory path is refused even though it exists; only a regular file is
        // removed, and a second delete reports false.
        assertFalse(FileUtils.deleteFileAtPath(dir));
        assertTrue(FileUtils.deleteFileAtPath(dir + "a.txt"));
        assertFalse(FileUtils.fileExists(new File(dir + "a.txt")));
        assertFalse(FileUtils.deleteFileAtPath(dir + "a.txt"));
    }

    @Test
    public void createInDirMakesTheDirectoryAndRefusesAnExistingFile() {
        assertTrue(FileUtils.createFileInDir(dir + "backup/", "data.txt"));
        assertTrue(new File(dir + "backup/data.txt").isFile());
        // The first call also creates the missing backup directory; a second call fails because
        // the file already exists.
        assertFalse(FileUtils.createFileInDir(dir + "backup/", "data.txt"));
    }

    @Test
    public void aReadLeavesTheFileClosed() throws Exception {
        assertTrue(FileUtils.writeTextToFile("text", dir + "read.txt", ""));
        assertEquals("text\r\n", new String(FileUtils.readFileBytes(new File(dir + "read.txt"))));
        String read = new File(dir + "read.txt").getCanonicalPath();
        // Each entry in /proc/self/fd links to a file this process holds open; none may resolve to
        // the file just read.
        for (File open : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(read, open.getCanonicalPath());
        }
    }
}
