/*
 * Clicks each search listener once with a null view and checks, in order, what its delegate
 * received: SearchBtnClickListner reports true and YouTubeSearchListener reports index 0. It runs
 * under plain JUnit, with no Android runner.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading;

import static org.junit.Assert.assertEquals;

import com.renvora.hdtubevideodownloader.youtubedatareading.listeners.SearchBtnClickListner;
import com.renvora.hdtubevideodownloader.youtubedatareading.listeners.YouTubeSearchListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ClickHandlersTest {

    @Test
    public void searchHandlersCallTheirDelegates() {
        List<Object> calls = new ArrayList<Object>();
        new SearchBtnClickListner(isClicked -> calls.add(isClicked)).onClick(null);
        new YouTubeSearchListener(index -> calls.add(index)).onClick(null);
        assertEquals(List.of(true, 0), calls);
    }
}
