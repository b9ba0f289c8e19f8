/*
 * Forwards every click on its view to the SearchClickDelegate given at construction, always
 * reporting true; the clicked view itself is ignored, and the delegate must be non-null.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.listeners;

import android.view.View;

import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.SearchClickDelegate;

public class SearchBtnClickListner implements View.OnClickListener {

    private SearchClickDelegate delegate;

    public SearchBtnClickListner(SearchClickDelegate delegate){
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        delegate.searchClickResult(true);
    }
}
