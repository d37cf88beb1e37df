/*
 * AsyncTask that serves either a ReviewFragment or a VideoReviewFragment, chosen by the
 * constructor, with the other field left null. onPreExecute marks the video fragment busy and
 * doInBackground returns true. onPostExecute then either stores that result in the review
 * fragment's allLoaded or clears the video fragment's reviewsLoading.
 */
package com.zenvaza.fqtvmain.fragment;

import android.os.AsyncTask;
import android.util.Log;

/**
 * 评论加载任务 review load task of ReviewFragment / VideoReviewFragment, built like LoadTask: the
 * work runs off the main thread and the fragment's flags are set on the main thread.
 */
class ReviewLoadTask extends AsyncTask<Void, Void, Boolean> {

    final ReviewFragment reviewFragment;
    final VideoReviewFragment videoReviewFragment;

    ReviewLoadTask(ReviewFragment fragment) {
        reviewFragment = fragment;
        videoReviewFragment = null;
    }

    ReviewLoadTask(VideoReviewFragment fragment) {
        reviewFragment = null;
        videoReviewFragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Log.e("开始加载", "开始加载...");
        // 加载中 blocks a second task while this one runs
        if (videoReviewFragment != null) {
            videoReviewFragment.reviewsLoading = true;
        }
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // Each constructor sets exactly one fragment, so the else branch can dereference
        // videoReviewFragment.
        if (reviewFragment != null) {
            // 全部评论已加载 all loaded, so loadData starts no further task
            reviewFragment.allLoaded = result;
        } else {
            videoReviewFragment.reviewsLoading = false;
        }
        Log.e("加载完成", "加载完成...");
    }
}
