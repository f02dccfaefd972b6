/*
 * Checks the CSV log in the Download folder. Menu item 7 starts the log once an interval has been
 * picked from a list, and the same item stops a running log. cycle feeds three channels, and the
 * tests read the file back. mount creates any missing folders before starting the app;
 * removeTheLog deletes the log file and only the folders the test created.
 */
package renravel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogTest {
    static final File DIR = new File("/storage/emulated/0/Download");
    main m;
    File made;

    @Before
    public void mount() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Walks up from DIR to the highest missing folder, so teardown knows where to stop; made
        // stays null when DIR already exists.
        for (File f = DIR; !f.exists(); f = f.getParentFile()) {
            made = f;
        }
        DIR.mkdirs();
        m = App.start();
    }

    @After
    public void removeTheLog() {
        if (!main._hlg_filename.isEmpty()) {
            new File(DIR, main._hlg_filename).delete();
        }
        // Deletes DIR and then its parents until it reaches made; File.delete fails on a folder
        // that is not empty, which also ends the loop.
        for (File f = DIR; made != null && f.delete() && !f.equals(made); f = f.getParentFile()) {
            // removes the folders that the test made
        }
    }

    static void cycle(String o2, String third) throws Exception {
        // A third channel named X carries the value X; the one-minute test expects its header
        // entry to be left out and its column to stay empty.
        App.receive(App.message(0, "O2", o2, 'D', " 00"), App.message(1, "Temp", "25", 'D', " 00"),
                App.message(2, third, third.equals("X") ? "X" : "1.25", 'D', " 00"));
    }

    List<String> lines() throws Exception {
        return Files.readAllLines(new File(DIR, main._hlg_filename).toPath());
    }

    @Test
    public void logsEveryCycleAtMaximumSpeed() throws Exception {
        // Picks the first interval in the list.
        App.answerList(0);
        App.menu(m, 7);
        // Log_, eight digits, an underscore, four digits, then .csv.
        assertTrue(main._hlg_filename.matches("Log_\\d{8}_\\d{4}\\.csv"));
        for (int i = 0; i < 6; i++) {
            cycle("20.5", "Offset");
            App.idle(1000);
        }
        // Writing now puts 6 records and a file size in MB into the version label.
        main._call_logschreiben();
        assertTrue(m._lversion.getText().matches("Log Record Nr\\.=: 6   Filesize = 0(\\.\\d+)? MB"));
        App.menu(m, 7);
        assertFalse(main._hlg_flag);
        assertEquals("Log stopped", shadowMessage());
        List<String> lines = lines();
        // The header plus four data lines, although 6 records are counted.
        assertEquals(5, lines.size());
        assertTrue(lines.get(0).startsWith("O2"));
        assertTrue(lines.get(0).contains(" [P00];Temp [P01];Offset [P02];"));
        assertTrue(lines.get(0).endsWith(";Date/Time"));
        for (String line : lines.subList(1, 5)) {
            // Decimal commas (20,5 and 1,25), one or more semicolons, then the time stamp.
            assertTrue(line, line.matches("20,5;25;1,25;+\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        }
        // a second log in the same minute opens the same file and follows the first
        String first = main._hlg_filename;
        App.answerList(0);
        App.menu(m, 7);
        // The new start adds no second header: the file still has five lines.
        assertEquals(5, Files.readAllLines(new File(DIR, first).toPath()).size());
        new File(DIR, first).delete();
    }

    /** The message of the last message box shown. */
    static String shadowMessage() {
        String message = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            CharSequence text = org.robolectric.Shadows.shadowOf((AlertDialog) d).getMessage();
            // Dialogs with no message are skipped, so the last shown dialog that has a message
            // wins.
            message = text == null || text.length() == 0 ? message : text.toString();
        }
        return message;
    }

    /** The log reads the wall clock; a minute passes for it when its last write moves back. */
    static void minutes(double minutes) {
        main._hlg_letztesdatum -= (long) (minutes * 60_000);
    }

    @Test
    public void oneMinuteIntervalHeaderOnceAndSkippedColumns() throws Exception {
        // Picks the second interval in the list, the one-minute setting this test is named for.
        App.answerList(1);
        App.menu(m, 7);
        cycle("1", "X");
        cycle("2", "X");
        cycle("3", "X");
        minutes(1.1);
        cycle("4", "X");
        cycle("5", "X");
        minutes(0.9);
        cycle("6", "X");
        minutes(0.2);
        // a jumper change counts the packets from 0 again
        App.receive(App.message(7, "Jumper", DisplayTest.JUMPER, 'D', " 00"));
        cycle("7", "X");
        minutes(1.1);
        cycle("8", "X");
        cycle("9", "X");
        minutes(1.1);
        cycle("10", "X");
        List<String> lines = lines();
        // Of the ten cycles only 4 and 10 reach the file: 4 is the first after 1.1 minutes, and 6
        // comes only 0.9 minutes after 4.
        assertEquals(3, lines.size());
        // P02, the X channel, gets no header entry, and P03 appears with an empty name.
        assertTrue(lines.get(0).contains("[P00];Temp [P01]; [P03];"));
        assertFalse(lines.get(0).contains("[P02]"));
        // The skipped channel still leaves an empty field.
        assertTrue(lines.get(1).startsWith("4;25;;"));
        assertTrue(lines.get(2).startsWith("10;25;;"));
    }

    @Test
    public void unwritableStorageOpensNoFile() throws Exception {
        // With storage removed, the app shows a message, opens no file and sets no flag.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        App.answerList(0);
        App.menu(m, 7);
        assertEquals("Cannot write on storage card.", shadowMessage());
        assertEquals("", main._hlg_filename);
        assertFalse(main._hlg_flag);
    }
}
