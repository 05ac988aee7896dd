package com.privotix.tikdownloader;

import static org.junit.Assert.*;

import java.util.NoSuchElementException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VideoUtilsTest {

    @Test
    public void extractFirstLinkTakesTheFirstOrReportsNone() {
        // Only the first url is returned, trailing slash kept, even when more links follow.
        assertEquals("https://vm.tiktok.com/ZM1/",
                VideoUtils.extractFirstLink("tiktok https://vm.tiktok.com/ZM1/ and https://t.co/2"));
        // No link gives "" rather than an exception. The NoSuchElementException is logged under
        // "Crashlytics" instead.
        assertEquals("", VideoUtils.extractFirstLink("tiktok without a link"));
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").stream()
                .anyMatch(log -> log.throwable instanceof NoSuchElementException));
    }

    @Test
    public void pageMetasGiveVideoAndImageOrThrow() {
        Document page = Jsoup.parse("<head><meta property=\"og:image\" content=\"http://h/c.jpg\">"
                + "<meta property=\"og:video:url\" content=\"http://h/v.mp4\"></head>");
        assertEquals("http://h/v.mp4", VideoUtils.getVideoUrl(page));
        assertEquals("http://h/c.jpg", VideoUtils.getImageUrl(page));
        Document bare = Jsoup.parse("<head><meta property=\"og:title\" content=\"t\"></head>");
        // A page with no matching og meta throws NullPointerException instead of returning null.
        assertThrows(NullPointerException.class, () -> VideoUtils.getVideoUrl(bare));
        assertThrows(NullPointerException.class, () -> VideoUtils.getImageUrl(bare));
    }

    @Test
    public void videoIdIsTheLastPathPart() {
        assertEquals("6789", VideoUtils.getVideoId("https://www.tiktok.com/@u/video/6789/"));
        // A trailing slash and a query string are both stripped from the id.
        assertEquals("6789", VideoUtils.getVideoId("https://www.tiktok.com/@u/video/6789?lang=en&x=1"));
    }

    @Test
    public void sizeRatioInMegabytes() {
        // 524288/1048576 = 0.50 and 2359296/1048576 = 2.25, shown with two decimals and "Mb".
        assertEquals("0.50Mb/2.25Mb", VideoUtils.formatSizeRatio(524288, 2359296));
    }
}
