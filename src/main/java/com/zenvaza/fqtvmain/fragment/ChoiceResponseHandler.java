/*
 * Handles one topic-page response for ChoiceFragment. Both outcomes clear loading and stop the
 * pull-refresh spinner. A parsed page with status 1 is appended to the adapter. A short page, any
 * other status, or JSON that fails to parse marks the list finished and shows the no-more footer.
 * A failed request undoes the page increment.
 */
package com.zenvaza.fqtvmain.fragment;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.ResponseChoiceTopic;
import com.zenvaza.fqtvmain.util.GsonHolder;

import cz.msebera.android.httpclient.Header;

class ChoiceResponseHandler extends TextHttpResponseHandler {
    final ChoiceFragment choice;

    ChoiceResponseHandler(ChoiceFragment choice) {
        this.choice = choice;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse) {
        choice.loading = false;
        choice.choiceList.onRefreshComplete();
        try {
            ResponseChoiceTopic choiceTopic = GsonHolder.getGson().fromJson(rawJsonResponse, ResponseChoiceTopic.class);
            if (choiceTopic != null && choiceTopic.getStatus() == 1) {
                // With pageSize 20, a page of 12 topics is taken as the last page; those 12 are
                // still appended below.
                if (choiceTopic.getData().getContent().size() < choice.pageSize) {
                    choice.footer.showNoMore();
                    choice.finished = true;
                }
                choice.adapter.addTopics(choiceTopic.getData().getContent());
                choice.adapter.notifyDataSetChanged();
            } else {
                choice.footer.showNoMore();
                choice.finished = true;
            }
        } catch (Exception e) {
            choice.footer.showNoMore();
            choice.finished = true;
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String rawJsonData, Throwable throwable) {
        choice.loading = false;
        choice.page--;
        choice.choiceList.onRefreshComplete();
    }
}
