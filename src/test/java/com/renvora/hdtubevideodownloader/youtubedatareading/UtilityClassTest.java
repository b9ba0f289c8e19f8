/*
 * Checks UtilityClass's static helpers: date and time formatting, email validation, truncation of
 * text, video id and thumbnail URLs taken from site URLs, reading and shrinking image files, and
 * creating and deleting the app folder on external storage.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.KeyValuePairInterface;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.UtilityClass;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import javax.imageio.ImageIO;

public class UtilityClassTest extends AppTestCase {

    @Test
    public void datesAndTimesAreFormatted() {
        // The default locale and time zone are fixed so that the formatted strings do not depend
        // on the machine running the test.
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        assertEquals("Jan 01,1970 12:00 AM", UtilityClass.getDateByMilliSeconds("0"));
        // 5495400000 ms is 63 days plus 52200000 ms; 63 days after Jan 01 1970 is Mar 05, and
        // 52200000 ms is 14.5 hours, so 02:30 pm.
        assertEquals("Mar 05 at 02:30 pm", UtilityClass.getDateForCommentScreen("5495400000"));
        assertEquals("09:05 AM", UtilityClass.getTime("09:05:00"));
        // Input that doesn't parse as a time comes back unchanged.
        assertEquals("soon", UtilityClass.getTime("soon"));
    }

    @Test
    public void emailPatternAndTruncation() {
        assertTrue(UtilityClass.emailValidation("first.last_1@mail.example.com"));
        // Two dots in a row, a domain with no dot and a digit in the last domain part are each
        // rejected.
        assertFalse(UtilityClass.emailValidation("first..last@example.com"));
        assertFalse(UtilityClass.emailValidation("user@localhost"));
        assertFalse(UtilityClass.emailValidation("user@example.c0m"));

        // "\r\n" becomes a single space and only the first 15 characters are kept, "line one line
        // t", followed by "...".
        assertEquals("line one line t...", UtilityClass.getTruncateString("line one\r\nline two and more"));
        // Exactly 15 characters come back unchanged, so only longer text is cut.
        assertEquals("fifteen letters", UtilityClass.getTruncateString("fifteen letters"));
        assertEquals(null, UtilityClass.getTruncateString(null));
    }

    @Test
    public void videoIdAndThumbnailFromUrls() {
        // The id runs up to the next '&' and may hold underscores and hyphens.
        assertEquals("abc_12-x", UtilityClass.getYouTubeIdFromUrl("http://www.youtube.com/watch?v=abc_12-x&t=1"));
        // From a feed path the id ends at '?'.
        assertEquals("abc123", UtilityClass.getYouTubeIdFromUrl("https://gdata.youtube.com/feeds/api/videos/abc123?v=2"));
        assertEquals("", UtilityClass.getYouTubeIdFromUrl("no video here"));
        assertEquals("http://img.youtube.com/vi/abc123/default.jpg",
                UtilityClass.getYouTubeVideoThumbnailUrl("https://gdata.youtube.com/feeds/api/videos/abc123"));
        assertEquals("", UtilityClass.getYouTubeVideoThumbnailUrl("no video here"));
    }

    @Test
    public void imagesAreReadAndShrunkToOneMegabyte() throws Exception {
        // Random noise barely compresses, so this 1000 by 1000 PNG comes out larger than
        // IMAGE_FILE_LIMIT; the fixed seed keeps the file the same on every run.
        BufferedImage noise = new BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < 1000; x++) {
            for (int y = 0; y < 1000; y++) {
                noise.setRGB(x, y, random.nextInt());
            }
        }
        File large = File.createTempFile("noise", ".png");
        ImageIO.write(noise, "png", large);
        assertTrue(large.length() > KeyValuePairInterface.IMAGE_FILE_LIMIT);

        // getCacheImageByte returns the file's bytes unchanged, while getBytesFromFile returns at
        // most IMAGE_FILE_LIMIT bytes for the same file.
        assertArrayEquals(Files.readAllBytes(large.toPath()), UtilityClass.getCacheImageByte(large));
        assertTrue(UtilityClass.getBytesFromFile(large).length <= KeyValuePairInterface.IMAGE_FILE_LIMIT);
        large.delete();
    }

    @Test
    public void appFolderIsCreatedAndDeleted() throws Exception {
        UtilityClass.createAppDataFolderInSDCard();
        assertTrue(new File(KeyValuePairInterface.APP_DATA_PATH + ".nomedia").isFile());
        // APP_DATA_PATH ends in a separator, so its parent is the app folder; that folder still
        // holds the data folder with .nomedia, so deleteAppFolder must remove contents as well as
        // the folder.
        File appFolder = new File(KeyValuePairInterface.APP_DATA_PATH).getParentFile();
        UtilityClass.deleteAppFolder(appFolder);
        assertFalse(appFolder.exists());
    }
}
