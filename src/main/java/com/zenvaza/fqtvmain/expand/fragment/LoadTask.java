/*
 * Simulates loading for an IndexedFragment: doInBackground sleeps about two seconds on a worker
 * thread, then onPostExecute on the main thread shows the fragment's text and marks it loaded.
 */
package com.zenvaza.fqtvmain.expand.fragment;

import android.os.AsyncTask;
import android.util.Log;

class LoadTask extends AsyncTask<Void, Void, Boolean> {

    final IndexedFragment fragment;

    LoadTask(IndexedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Log.e("开始加载", "开始加载...");
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return simulateLoad(voids);
    }

    protected Boolean simulateLoad(Void... voids) {
        try {

            // An interrupted sleep is only logged and still yields true, so the content is shown
            // anyway.
            Thread.sleep(2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onLoaded(result);
    }

    protected void onLoaded(Boolean result) {
        if (result) {
            fragment.showContent();
            fragment.dataLoaded = true;
        }

        Log.e("加载完成", "加载完成...");

    }
}
