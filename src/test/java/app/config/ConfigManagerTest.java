/*
 * Robolectric tests that pin ConfigManager's text parsing, config text building, writing to the
 * data and backup files, and its document-access path for writing and reading. Each test gets a
 * fresh activity and manager from the field initialisers; one test lowers SDK_INT to pick the
 * plain-file path, and the @After hook raises it back so the setting does not carry into the next
 * test.
 */
package app.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;

import androidx.documentfile.provider.DocumentFile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ConfigManager manager = new ConfigManager(activity);

    /**
     * Runs after every test and sets SDK_INT to 35, undoing the 29 that the applyConfig test sets.
     */
    @After
    public void sdkBack() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    @Test
    public void parseContentKeepsOnlyThePartBeforeTheHiddenMarker() {
        // the marker is hidden (empty), so it stands at 0: the part before it is empty and overwrites the part after it
        Map<String, String> parts = manager.parseContent("first\nsecond");
        assertEquals(1, parts.size());
        assertEquals("", parts.get(""));
    }

    @Test
    public void buildConfigTextHasFiveLinesForEachOfTheSixFirstOptionsAndNoneOtherwise() {
        // Every first-option value from 1 to 6 is asserted to give the same five line breaks,
        // whatever the value, with the other two options held at 5.
        for (int sp1 = 1; sp1 <= 6; sp1++) {
            assertEquals("\n\n\n\n\n", manager.buildConfigText("", sp1, 5, 5));
        }
        // the hidden type picks the EC text, which the second and third options do not touch
        assertEquals("", manager.buildConfigText("", 0, 3, 4));
    }

    @Test
    public void applyConfigWritesTheEncodedTextToTheDataFileThenToTheBackupFile() throws Exception {
        // Lowering SDK_INT to 29 makes StoragePaths resolve a plain file path under rootDirectory,
        // which the next assertion pins.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        assertEquals(StoragePaths.rootDirectory() + "Android/data/game/files/data/data.txt", StoragePaths.dataFilePath());

        // The first call must write the encoded line with a CRLF ending into the data file, read
        // back here as UTF-8.
        manager.applyConfig(activity, 1, 1);
        File data = new File(StoragePaths.dataFilePath());
        assertEquals("CgoKCgo=\r\n", new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));

        // The test creates the backup file itself before the second call, then expects it to hold
        // line breaks followed by the same encoded line.
        new File(StoragePaths.backupFilePath()).createNewFile();
        manager.applyConfig(activity, 2, 1);
        assertEquals("\n\n\n\n\n\nCgoKCgo=\r\n", new String(Files.readAllBytes(new File(StoragePaths.backupFilePath()).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void documentModeWritesTheDataFileInTheDataDirectory() {
        List<String> written = new ArrayList<>();
        // fileHelper is swapped for a StorageAccess subclass that records each document write as
        // dir|name|text and reports success, so nothing reaches storage.
        manager.fileHelper = new StorageAccess(activity, 11) {
            @Override
            public boolean writeDocumentFile(String dir, String name, String mime, byte[] bytes) {
                written.add(dir + "|" + name + "|" + new String(bytes, StandardCharsets.UTF_8));
                return true;
            }
        };
        // Guards the premise: without document access the recording override would never be
        // called.
        assertTrue(StoragePaths.usesDocumentAccess());

        manager.applyConfig(activity, 3, 2);

        // Exactly one write, to the relative data directory, and the text ends in LF alone, unlike
        // the CRLF the plain-file path writes.
        assertEquals(List.of("Android/data/game/files/data|data.txt|CgoKCgo=\n"), written);
    }

    @Test
    public void aDocumentIsReadWholeWhenItsStreamReportsFewerBytesThanItHas() {
        // 22 bytes of text, while the stream below claims only 4 are available, so a reader that
        // trusted available() would stop short.
        byte[] text = "first line\nsecond line".getBytes(StandardCharsets.UTF_8);
        String dir = "content://docs.test/tree/root/document/";
        // The fake cursor and stream are both registered on the tree-document URI for data.txt;
        // the one cursor row answers the lookup as if the document exists.
        Uri uri = DocumentFile.fromTreeUri(activity, Uri.parse(dir + "data.txt")).getUri();
        RoboCursor found = new RoboCursor();
        found.setResults(new Object[][] {{"root"}});
        shadowOf(activity.getContentResolver()).setCursor(uri, found);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(text) {
            @Override
            public synchronized int available() {
                return 4;
            }
        });

        assertArrayEquals(text, manager.fileHelper.readDocumentBytes(dir, "data.txt"));
    }
}
