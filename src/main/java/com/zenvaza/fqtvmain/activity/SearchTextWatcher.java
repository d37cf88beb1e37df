/*
 * Keeps the search screen in step with the input field. Blank text clears the results and hides
 * the clear button, and any other text shows the button.
 */
package com.zenvaza.fqtvmain.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is read again from searchInput instead of from s and then trimmed, so input
        // made only of spaces counts as blank.
        String content = activity.searchInput.getText().toString().trim();
        if (content.equals("")) {
            // Passing null to showResults is how the results get cleared.
            activity.showResults(null);
            activity.clearButton.setVisibility(View.INVISIBLE);
        } else {
            activity.clearButton.setVisibility(View.VISIBLE);
        }
    }
}
